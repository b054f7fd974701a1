/*
 * Launch screen that forwards to MainActivity once privacy consent is stored in SharedPreferences
 * through SPUtils. When consent is missing, it shows a PrivacyDialog that cannot be dismissed by
 * back or outside taps. Confirming saves the flag, starts ad initialisation and opens
 * MainActivity. Refusing opens a confirm popup that either shows the dialog again or closes the
 * screen. Either way the splash finishes itself, so it never stays on the back stack.
 */
package com.caldedor.shortplay.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.SPUtils
import com.caldedor.basemodel.base.BaseActivity
import com.caldedor.basemodel.constant.SpConstant
import com.caldedor.shortplay.MyApplication
import com.caldedor.shortplay.R
import com.caldedor.shortplay.dialog.PrivacyDialog
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import me.jessyan.autosize.internal.CancelAdapt

class SplashActivity : BaseActivity(), CancelAdapt {//控制Activity不进行适配
    override fun onCreate(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        super.onCreate(savedInstanceState)

        //已有任务被带到前台时直接结束
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            // Returning here skips setContentView and the consent check, so an instance that is
            // finishing never inflates the layout or shows the dialog.
            return
        }

        setContentView(R.layout.activity_splash)

        //如果用户没有同意隐私政策，则弹出隐私政策弹窗
        if (!SPUtils.getInstance().getBoolean(SpConstant.privacy)) {
            val privacyDialog = PrivacyDialog(this)
            privacyDialog.setOnDialogClickListener(object : PrivacyDialog.OnDialogClickListener {
                override fun onConfirmClick(dialog: DialogInterface) {
                    dialog.dismiss()
                    // The flag is saved before navigating, so the next launch takes the else
                    // branch and skips the dialog.
                    SPUtils.getInstance().put(SpConstant.privacy, true)
                    // Ad initialisation runs only when the application object is a MyApplication.
                    // Otherwise it is skipped without error.
                    if (this@SplashActivity.application is MyApplication) {
                        (this@SplashActivity.application as MyApplication).initAd()
                    }
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                    finish()
                }

                override fun onCancelClick(dialog: DialogInterface?) {
                    dialog?.dismiss()
                    // The popup's confirm action shows the same privacyDialog again, with its
                    // listener still attached. The cancel action finishes the activity without
                    // saving consent.
                    XPopup.Builder(this@SplashActivity).asConfirm(
                        "温馨提示", "需同意《个人信息保护指引》后我们才能继续为您提供服务",
                        { privacyDialog.show() }, { finish() }
                    ).setCancelText("放弃使用").show()
                }

            })
            // With both of these disabled, only the dialog's own confirm and cancel callbacks can
            // close it.
            privacyDialog.setCancelable(false)
            privacyDialog.setCanceledOnTouchOutside(false)
            privacyDialog.show()
        } else {
            // Consent was already given, so the screen goes straight on and finishes to drop
            // itself from the back stack.
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}
