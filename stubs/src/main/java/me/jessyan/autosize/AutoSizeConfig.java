// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize): the design width and the screen's initial metrics.
package me.jessyan.autosize;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeConfig {
    private static final int DEFAULT_DESIGN_WIDTH_IN_DP = 360;
    private static AutoSizeConfig instance;
    private final Application application;
    private final int designWidthInDp;
    private final int screenWidth;
    private final int initScreenWidthDp;
    private final float initDensity;
    private final float initScaledDensity;

    private AutoSizeConfig(Application application) {
        this.application = application;
        Resources resources = application != null ? application.getResources() : Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Captured once here and never updated, while AndroidAutoSize refreshes the screen size on
        // configuration changes.
        screenWidth = metrics.widthPixels;
        initDensity = metrics.density;
        initScaledDensity = metrics.scaledDensity;
        initScreenWidthDp = resources.getConfiguration().screenWidthDp;
        // Falls back to 360 when the manifest has no design_width_in_dp, while AndroidAutoSize
        // requires that meta-data and fails its initialization check without it.
        int width = DEFAULT_DESIGN_WIDTH_IN_DP;
        if (application != null) {
            try {
                ApplicationInfo info = application.getPackageManager()
                        .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null) width = info.metaData.getInt("design_width_in_dp", width);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        designWidthInDp = width;
    }

    /** Set up from the running application. */
    public static synchronized AutoSizeConfig getInstance() {
        if (instance == null) instance = new AutoSizeConfig(currentApplication());
        return instance;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public Application getApplication() {
        return application;
    }

    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getInitScreenWidthDp() {
        return initScreenWidthDp;
    }

    public float getInitDensity() {
        return initDensity;
    }

    public float getInitScaledDensity() {
        return initScaledDensity;
    }
}
