/*
 * Drives each screen of the app under Robolectric and checks where it goes next: the splash and
 * loading timers, the main menu buttons, the web screens with their JavaScript bridges, the close
 * buttons, and the ad paths. start() creates and resumes a screen. next() takes the next intent
 * the app started, so each assertOpens consumes one intent. Shared preferences carry Next_Window
 * and Course_Number between screens. Ad loads answer by a post on the main looper, and a shown ad
 * reports itself closed at once, so the close paths finish without waiting.
 */
package com.fenvalin.techno_0ap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.SubscribeListener;
import messages.Message;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static final String ERROR_PAGE = "file:///android_asset/error/index.html";

    private final Context app = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs() {
        return app.getSharedPreferences("techno0ap", Context.MODE_PRIVATE);
    }

    private static <T extends Activity> T start(Class<T> screen) {
        // setup() runs the lifecycle through resume, so work done in onCreate, such as loading
        // pages, posting timers and asking for ads, has happened before the test continues.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Runs the main looper until the given time after startedAt, the uptime before a screen started. */
    private static void idleUntil(long startedAt, long millis) {
        // Turns an absolute target into an idle length. With startedAt 100, millis 7000 and the
        // uptime now 150, it idles 6950 ms and lands at uptime 7100.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(startedAt + millis - SystemClock.uptimeMillis()));
    }

    private Intent next() {
        // The intent is removed as it is returned, so the next call sees the following start or
        // null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void assertOpens(Class<?> screen) {
        Intent intent = next();
        assertNotNull("nothing opened, expected " + screen.getSimpleName(), intent);
        // The intent names its target by component, so class names are compared.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static void finishPage(WebView web) {
        // Calls the screen's own WebViewClient with the last loaded URL, as a finished load would.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
    }

    private static void failPage(WebView web) {
        // The error code -2 is WebViewClient.ERROR_HOST_LOOKUP, passed for the page that was last
        // loaded.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "offline", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void splashAsksForBannerAndOpensMainMenuAfterSevenSeconds() {
        // Uptime is read before start(), so the timer posted in onCreate and idleUntil share one
        // base.
        long startedAt = SystemClock.uptimeMillis();
        _SplashScreen splash = start(_SplashScreen.class);
        assertNotNull(splash.adView.request);
        // Nothing is opened at 6999 ms but the menu is opened at 7000 ms, which pins the delay to
        // exactly 7000 ms.
        idleUntil(startedAt, 6999);
        assertNull(next());
        idleUntil(startedAt, 7000);
        assertOpens(MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void privacyOpensPolicyInBrowserAndMenuStays() {
        MainActivity menu = start(MainActivity.class);
        menu.privacyButton.performClick();
        Intent intent = next();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://school-site.example/Privacy_Policy/index.html", intent.getDataString());
        // Opening the browser leaves the menu running, unlike the buttons that open the app's own
        // screens.
        assertFalse(menu.isFinishing());
    }

    @Test
    public void bookSavesNextWindowAndOpensLoading() {
        MainActivity menu = start(MainActivity.class);
        menu.bookButton.performClick();
        // Next_Window tells _Loading where to go: P2 leads to WebMenu and P3 to Webplayer, as the
        // loading tests below show.
        assertEquals("P2", prefs().getString("Next_Window", ""));
        assertOpens(_Loading.class);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void aboutAndOtherAppsOpenTheirScreens() {
        MainActivity menu = start(MainActivity.class);
        menu.aboutButton.performClick();
        assertOpens(about.class);
        assertTrue(menu.isFinishing());
        // A fresh menu is needed because the first one is already finishing.
        start(MainActivity.class).appStoreButton.performClick();
        assertOpens(App_Store.class);
    }

    @Test
    public void loadingShowsAdAfterFourSecondsThenGoesToNextWindow() {
        // commit() writes at once, so _Loading finds the value when it reads it in onCreate.
        prefs().edit().putString("Next_Window", "P2").commit();
        long startedAt = SystemClock.uptimeMillis();
        _Loading loading = start(_Loading.class);
        // The posted load answer has already run by the time setup() returns, so the ad is
        // present.
        assertNotNull(loading.interstitialAd);
        idleUntil(startedAt, 3999);
        assertNull(next());
        // At 4000 ms the delayed step shows the ad. The ad reports itself closed, and the screen
        // then opens WebMenu for P2.
        idleUntil(startedAt, 4000);
        assertOpens(WebMenu.class);
        assertTrue(loading.isFinishing());
    }

    @Test
    public void loadingGoesOnAtOnceWhenAdFailsAndStaysOnUnknownWindow() {
        // P9 matches no window, so after the timer nothing opens and the screen stays.
        prefs().edit().putString("Next_Window", "P9").commit();
        long startedAt = SystemClock.uptimeMillis();
        _Loading stuck = start(_Loading.class);
        idleUntil(startedAt, 4000);
        assertNull(next());
        assertFalse(stuck.isFinishing());

        prefs().edit().putString("Next_Window", "P3").commit();
        _Loading loading = start(_Loading.class);
        // Reporting a load error through this listener clears the ad and opens Webplayer for P3 at
        // once, without waiting for the timer.
        new SubscribeListener(loading, 2).onError(new Message("no fill"));
        assertNull(loading.interstitialAd);
        assertOpens(Webplayer.class);
        assertTrue(loading.isFinishing());
    }

    @Test
    public void courseMenuShowsPageSavesCourseAndClosesThroughAd() {
        WebMenu menu = start(WebMenu.class);
        assertEquals("https://edu-portal.example/apps/0ap/techno/exo/menu/index.html",
                shadowOf(menu.webView).getLastLoadedUrl());
        // The page stays hidden until onPageFinished makes it visible.
        assertEquals(View.GONE, menu.webView.getVisibility());
        finishPage(menu.webView);
        assertEquals(View.VISIBLE, menu.webView.getVisibility());

        ((app.ui.WebMenuBridge) shadowOf(menu.webView).getJavascriptInterface("Android")).showToast("12");
        assertEquals("12", prefs().getString("Course_Number", ""));
        assertEquals("P3", prefs().getString("Next_Window", ""));
        assertOpens(_Loading.class);

        WebMenu again = start(WebMenu.class);
        assertNotNull(again.interstitialAd);
        again.closeButton.performClick();
        // The close click shows the ad. Its close report clears the field, and the screen opens
        // the main menu.
        assertNull(again.interstitialAd);
        assertOpens(MainActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void courseMenuWithFailedAdClosesAtOnce() {
        WebMenu menu = start(WebMenu.class);
        // An error from this listener clears the ad, so the close click takes the direct path to
        // the main menu.
        new SubscribeListener(menu, 0).onError(new Message("no fill"));
        assertNull(menu.interstitialAd);
        menu.closeButton.performClick();
        assertOpens(MainActivity.class);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void playerLoadsSavedCourseAndClosesThroughAdToCourseMenu() {
        // Course_Number fills the course part of the player URL, 7 here.
        prefs().edit().putString("Course_Number", "7").commit();
        Webplayer player = start(Webplayer.class);
        assertEquals("https://edu-portal.example/apps/0ap/techno/exo/7/index.html",
                shadowOf(player.webPlayer).getLastLoadedUrl());
        assertEquals(View.GONE, player.webPlayer.getVisibility());
        finishPage(player.webPlayer);
        assertEquals(View.VISIBLE, player.webPlayer.getVisibility());
        assertNotNull(player.interstitialAd);
        player.closeButton.performClick();
        // The player closes back to the course menu, not to the main menu.
        assertOpens(WebMenu.class);
        assertTrue(player.isFinishing());
    }

    @Test
    public void pageLoadErrorShowsErrorPageOnEachWebScreen() {
        WebMenu menu = start(WebMenu.class);
        Webplayer player = start(Webplayer.class);
        App_Store store = start(App_Store.class);
        // All three screens handle a failed load the same way: they load the error page and become
        // visible, although no page ever finished.
        for (WebView web : new WebView[] {menu.webView, player.webPlayer, store.webView}) {
            failPage(web);
            assertEquals(ERROR_PAGE, shadowOf(web).getLastLoadedUrl());
            assertEquals(View.VISIBLE, web.getVisibility());
        }
    }

    @Test
    public void aboutLinksOpenTheirTargetsAndCloseGoesToMainMenu() {
        about screen = start(about.class);
        assertEquals("file:///android_asset/about/index.html", shadowOf(screen.webView).getLastLoadedUrl());
        app.ui.AboutBridge bridge = (app.ui.AboutBridge) shadowOf(screen.webView).getJavascriptInterface("Android");

        // Each key maps to one action. A link key opens a browser view, "mail" goes through a
        // chooser wrapping a mail intent, and an unknown key opens nothing.
        bridge.showToast("youtube");
        Intent link = next();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.youtube.com/c/schoolchannel", link.getDataString());

        bridge.showToast("mail");
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // getSchemeSpecificPart drops the mailto scheme, leaving just the address.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("info@school-site.example", mail.getData().getSchemeSpecificPart());

        bridge.showToast("unknown");
        assertNull(next());

        screen.closeButton.performClick();
        assertOpens(MainActivity.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void otherAppsShowsStoreOpensListingAndCloses() {
        App_Store store = start(App_Store.class);
        // Like the other web screens, the store page stays hidden until it finishes loading.
        assertEquals("https://edu-portal.example/apps/0ap/store/index.html", shadowOf(store.webView).getLastLoadedUrl());
        assertEquals(View.GONE, store.webView.getVisibility());
        finishPage(store.webView);
        assertEquals(View.VISIBLE, store.webView.getVisibility());

        ((app.ui.StoreBridge) shadowOf(store.webView).getJavascriptInterface("Android")).showToast("com.example.quiz");
        Intent listing = next();
        assertEquals(Intent.ACTION_VIEW, listing.getAction());
        assertEquals("market://details?id=com.example.quiz", listing.getDataString());

        store.closeButton.performClick();
        assertOpens(MainActivity.class);
        assertTrue(store.isFinishing());
    }
}
