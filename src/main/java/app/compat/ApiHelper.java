/*
 * Thin static wrappers that each make exactly one framework call or field assignment, passing
 * their arguments through unchanged. They cover the battery and storage constraints on a job
 * builder, a configuration's color mode, and clipping a rectangle out of a canvas.
 */
package app.compat;

import android.app.job.JobInfo;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;

public abstract class ApiHelper {

    public static void setBatteryNotLowRequired(JobInfo.Builder builder, boolean batteryNotLow) {
        builder.setRequiresBatteryNotLow(batteryNotLow);
    }

    public static void setColorMode(Configuration config, int colorMode) {
        config.colorMode = colorMode;
    }

    public static void clipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    public static void setStorageNotLowRequired(JobInfo.Builder builder, boolean storageNotLow) {
        builder.setRequiresStorageNotLow(storageNotLow);
    }
}
