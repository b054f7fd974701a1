/*
 * Helpers for AndroidAutoSize screen adaptation. check reads design_width_in_dp from the app's
 * manifest meta-data and logs an error when it is missing or not positive. adapterDensity converts
 * the given resources' density globally, except for activities that implement CancelAdapt.
 */
package com.caldedor.basemodel.util

import android.app.Activity
import android.content.pm.PackageManager
import android.content.res.Resources
import android.util.Log
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.internal.CancelAdapt

/**
 * 今日头条屏幕适配（AndroidAutoSize）的辅助
 */
object AutoSizeHelper {

    private const val TAG = "AutoSizeHelper"

    /**
     * 检测适配框架是否设置正确：设计图宽度需在 Manifest 的 meta-data design_width_in_dp 中配置
     */
    @JvmStatic
    fun check(activity: Activity) {
        val info = activity.packageManager.getApplicationInfo(activity.packageName, PackageManager.GET_META_DATA)
        // Elvis binds tighter than <=, so missing meta-data counts as 0; a width of 0 or less
        // logs, and a width such as 360 passes.
        if (info.metaData?.getInt("design_width_in_dp", 0) ?: 0 <= 0) {
            Log.e(TAG, "design_width_in_dp is not set in AndroidManifest.xml, ${activity.javaClass.simpleName} uses the default")
        }
    }

    /**
     * 按设计图宽度换算页面密度；实现 CancelAdapt 的页面不适配
     */
    @JvmStatic
    fun adapterDensity(activity: Activity, resources: Resources) {
        // Activities implementing CancelAdapt keep the resources' own density.
        if (activity !is CancelAdapt) {
            AutoSizeCompat.autoConvertDensityOfGlobal(resources)
        }
    }
}
