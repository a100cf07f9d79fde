/*
 * Tests the app.compat helpers under Robolectric. ApiHelper is checked for job constraints, colour
 * mode and a canvas clip-out. LocaleHelper is checked for copying, reading and setting locale
 * lists. Each test builds plain platform objects, often through config(), calls one helper, and
 * then reads the result back from the platform object, so a pass shows the helper reached the real
 * setter.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.content.ComponentName;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.LocaleList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import locales.LocaleSet;

@RunWith(RobolectricTestRunner.class)
public class CompatHelpersTest {

    /**
     * Builds a Configuration whose locale list is parsed from comma-separated language tags, so
     * "ar-EG,fr" gives two locales in that order.
     */
    private static Configuration config(String tags) {
        Configuration config = new Configuration();
        config.setLocales(LocaleList.forLanguageTags(tags));
        return config;
    }

    @Test
    public void apiHelperSetsJobConstraintsColourModeAndClipOut() {
        // The builder needs a job id and a component, but nothing here schedules the job, so the
        // id 1 and the class name only let build() succeed.
        JobInfo.Builder builder = new JobInfo.Builder(1, new ComponentName("com.fenvalin.techno_0ap", "Job"));
        ApiHelper.setBatteryNotLowRequired(builder, true);
        ApiHelper.setStorageNotLowRequired(builder, true);
        JobInfo job = builder.build();
        // Both getters reading true shows that each helper set its constraint on the builder that
        // was later built.
        assertTrue(job.isRequireBatteryNotLow());
        assertTrue(job.isRequireStorageNotLow());

        Configuration config = new Configuration();
        ApiHelper.setColorMode(config, Configuration.COLOR_MODE_HDR_YES);
        assertEquals(Configuration.COLOR_MODE_HDR_YES, config.colorMode);

        RectF[] clippedOut = new RectF[1];
        // This anonymous Canvas records the rectangle passed to clipOutRect, so assertSame can
        // prove the helper forwards the very same object.
        Canvas canvas = new Canvas() {
            @Override
            public boolean clipOutRect(RectF rect) {
                clippedOut[0] = rect;
                return true;
            }
        };
        RectF rect = new RectF(0, 0, 10, 5);
        ApiHelper.clipOutRect(canvas, rect);
        assertSame(rect, clippedOut[0]);
    }

    @Test
    public void localesAreCopiedOnlyWhenTheyDiffer() {
        // out starts as French so that a skipped copy stays visible.
        Configuration out = config("fr");
        // Old and new both hold "ar", so nothing is copied and out keeps "fr".
        LocaleHelper.copyLocalesIfChanged(config("ar"), config("ar"), out);
        assertEquals("fr", out.getLocales().toLanguageTags());
        // The lists differ, so out takes the new list, and the legacy locale field follows its
        // first entry.
        LocaleHelper.copyLocalesIfChanged(config("ar"), config("en-US"), out);
        assertEquals("en-US", out.getLocales().toLanguageTags());
        assertEquals("en-US", out.locale.toLanguageTag());
    }

    @Test
    public void localeSetsAreReadAndSet() {
        LocaleSet locales = LocaleHelper.getLocales(config("ar-EG,fr"));
        assertEquals("ar-EG,fr", locales.impl.toLanguageTags());

        Configuration config = new Configuration();
        LocaleHelper.setConfigLocales(config, locales);
        assertEquals("ar-EG,fr", config.getLocales().toLanguageTags());

        // The default list is process-wide, so it is saved here and restored on the last line. The
        // assertNotEquals shows the set call really changes the default.
        LocaleList before = LocaleList.getDefault();
        assertNotEquals(locales.impl, before);
        LocaleHelper.setDefaultLocales(locales);
        assertEquals("ar-EG,fr", LocaleList.getDefault().toLanguageTags());
        LocaleList.setDefault(before);
    }
}
