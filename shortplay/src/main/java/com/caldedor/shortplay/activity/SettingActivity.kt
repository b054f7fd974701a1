/*
 * Settings screen that only inflates its view binding. doInit does nothing, so everything shown
 * comes from the layout itself.
 */
package com.caldedor.shortplay.activity

import com.caldedor.basemodel.base.BaseMVVMActivity
import com.caldedor.basemodel.base.BaseViewModel
import com.caldedor.shortplay.databinding.ActivitySettingBinding

class SettingActivity : BaseMVVMActivity<BaseViewModel, ActivitySettingBinding>() {

    override fun getViewBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun doInit() {

    }

}
