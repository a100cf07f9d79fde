/*
 * Lets page script in the web menu choose a course. The number is kept on the menu and saved in
 * preferences with Next_Window set to P3, then the loading screen opens and the menu closes.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.JavascriptInterface;

import com.fenvalin.techno_0ap.WebMenu;
import com.fenvalin.techno_0ap._Loading;

final public class WebMenuBridge {
    public final WebMenu menu;

    public WebMenuBridge(WebMenu menu) {
        this.menu = menu;
    }

    @JavascriptInterface
    public void showToast(String courseNumber) {
        menu.courseNumber = courseNumber;
        SharedPreferences.Editor editor = menu.prefs.edit();
        editor.putString("Course_Number", menu.courseNumber);
        editor.putString("Next_Window", "P3");
        editor.apply();
        menu.startActivity(new Intent(menu, _Loading.class));
        menu.finish();
    }
}
