/*
 * Singleton over a key-value store that holds the user record, the app init config and a device
 * id, plus a statistics request. Beans are stored as JSON strings and parsed again on every read,
 * so getUid, getToken and isVip each reparse the saved user. A null bean is handed to the store as
 * null.
 */
package com.caldedor.look.biz;

import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.utils.GsonUtils;
import com.ck.basemodel.utils.KVUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.UUID;

public class UserBiz {
    private static final String KEY_USER = "user_mes";
    private static final String KEY_APP_INIT = "app_init";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final UserBiz INSTANCE = new UserBiz();

    public static UserBiz getInstance() {
        return INSTANCE;
    }

    /** 设备标识，作为请求头 uuid */
    public synchronized String getDeviceId() {
        // The first call makes a random UUID and stores it; later calls read the stored value.
        // synchronized keeps two concurrent first calls in this process from creating two ids.
        String id = KVUtils.get().getString(KEY_DEVICE_ID);
        if (id == null) {
            id = UUID.randomUUID().toString();
            KVUtils.get().putString(KEY_DEVICE_ID, id);
        }
        return id;
    }

    public void saveUserMes(UserMesBean bean) {
        KVUtils.get().putString(KEY_USER, bean == null ? null : GsonUtils.toJson(bean));
    }

    public UserMesBean getUserMes() {
        String json = KVUtils.get().getString(KEY_USER);
        return json == null ? null : GsonUtils.fromJson(json, UserMesBean.class);
    }

    public String getUid() {
        UserMesBean bean = getUserMes();
        // Returns an empty string, never null, when no user or id is stored.
        return bean == null || bean.getId() == null ? "" : bean.getId();
    }

    public String getToken() {
        UserMesBean bean = getUserMes();
        // Same empty-string rule as getUid, for the token.
        return bean == null || bean.getToken() == null ? "" : bean.getToken();
    }

    /** vip_end 未到期即为会员 */
    public boolean isVip() {
        UserMesBean bean = getUserMes();
        if (bean == null || bean.getVip_end() == null || bean.getVip_end().isEmpty()) {
            return false;
        }
        // trim removes surrounding spaces before parsing.
        String end = bean.getVip_end().trim();
        try {
            // A fresh formatter on each call avoids sharing SimpleDateFormat, which is not
            // thread-safe. It parses yyyy-MM-dd HH:mm:ss in the device's default time zone. Text
            // that does not match throws ParseException and counts as not VIP. The end must be
            // strictly after the current time.
            long endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(end).getTime();
            return endTime > System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }

    public void saveAppInit(AppConfigBean bean) {
        KVUtils.get().putString(KEY_APP_INIT, bean == null ? null : GsonUtils.toJson(bean));
    }

    public AppConfigBean getAppInit() {
        String json = KVUtils.get().getString(KEY_APP_INIT);
        return json == null ? null : GsonUtils.fromJson(json, AppConfigBean.class);
    }

    /** 埋点: page, type, event, content -> /api/v1/statistics */
    public void ig(String page, String type, String event, String content) {
        // Forwards its four arguments unchanged.
        sendUserData(page, type, event, content);
    }

    public void sendUserData(String page, String type, String event, String content) {
        // sendDataInfo receives device id, page, event, type, content, so event and type swap
        // places relative to this method's parameters. A new DataManager and API object are built
        // on each call.
        RetrofitClient.request(new DataManager(RetrofitClient.createApi()).sendDataInfo(getDeviceId(), page, event, type, content),
                new OnLoadDataListener<BaseBean>() {
                    // Success, failure and completion are all ignored, so the request is
                    // fire-and-forget.
                    @Override
                    public void onSuccess(BaseBean data) {
                    }

                    @Override
                    public void onFailure(String msg) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
