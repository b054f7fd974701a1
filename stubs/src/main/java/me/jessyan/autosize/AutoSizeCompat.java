// Stand-in for AndroidAutoSize's AutoSizeCompat: sets the density so that the screen is the design width in dp wide.
package me.jessyan.autosize;

import android.app.Application;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        // Always based on width here, while AndroidAutoSize can base the density on the design
        // height when so configured.
        float density = config.getScreenWidth() * 1.0f / config.getDesignWidthInDp();
        float scaledDensity = density * (config.getInitScaledDensity() / config.getInitDensity());
        int densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        apply(resources.getDisplayMetrics(), density, scaledDensity, densityDpi);
        Application app = config.getApplication();
        if (app != null && app.getResources() != resources) apply(app.getResources().getDisplayMetrics(), density, scaledDensity, densityDpi);
    }

    private static void apply(DisplayMetrics metrics, float density, float scaledDensity, int densityDpi) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = densityDpi;
    }
}
