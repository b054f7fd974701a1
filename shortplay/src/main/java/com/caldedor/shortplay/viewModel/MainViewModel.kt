/*
 * Sends a login request with fixed open_id, nickname and avatar values through wxLogin. On success
 * it stores the returned user and token with UserManage.
 */
package com.caldedor.shortplay.viewModel

import com.caldedor.basemodel.base.BaseObserver
import com.caldedor.basemodel.base.BaseViewModel
import com.caldedor.basemodel.bean.WxLogin
import com.caldedor.basemodel.bean.Weixin
import com.caldedor.basemodel.net.ApiFactory
import com.caldedor.basemodel.util.UserManage

class MainViewModel : BaseViewModel() {

    fun login(weixin: Weixin) {
        // LinkedHashMap keeps the parameters in the order they are added.
        val params: MutableMap<String?, Any?> = LinkedHashMap()
        params["open_id"] = "888888888888888888"
        params["nickname"] = "微信用户昵称"
        params["avatar"] = "我是头像"
        val observable = ApiFactory.getApi().wxLogin(params)
        addSubscribe(
            observable,
            object : BaseObserver<WxLogin>() {
                override fun onSuccess(data: WxLogin?) {
                    // A null response saves nothing, so the earlier user and token stay in place.
                    data?.let {
                        //保存获取到的token和user信息
                        UserManage.getInstance().saveUser(it.user)
                        UserManage.getInstance().saveToken(it.token)
                    }
                }
            })
    }


}
