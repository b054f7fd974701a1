/*
 * Checks that UserBiz.isVip() follows the vip_end time of the saved user: users are built from
 * JSON with Gson and saved through UserBiz over a KVUtils store set up on the Robolectric
 * application.
 */
package com.caldedor.look.biz;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.caldedor.look.bean.UserMesBean;
import com.ck.basemodel.utils.KVUtils;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserBizTest {
    /**
     * 86,400,000 ms; the L makes the last multiplication a long one.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    @Before
    public void setUp() {
        KVUtils.get().init(RuntimeEnvironment.getApplication());
    }

    private static void saveUser(String vipEnd) {
        // A null vipEnd leaves the field out of the JSON entirely, so that case checks a missing
        // vip_end rather than an empty one.
        String json = vipEnd == null ? "{\"id\":\"10001\"}" : "{\"id\":\"10001\",\"vip_end\":\"" + vipEnd + "\"}";
        UserBiz.getInstance().saveUserMes(new Gson().fromJson(json, UserMesBean.class));
    }

    private static String at(String pattern, long millis) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    @Test
    public void vipOnlyWhileVipEndLiesAhead() {
        saveUser(null);
        assertFalse(UserBiz.getInstance().isVip());

        saveUser(at("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis() + DAY));
        assertTrue(UserBiz.getInstance().isVip());

        // One minute in the past must already count as expired, while the future case allows a
        // full day so it holds on a slow run.
        saveUser(at("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis() - 60_000));
        assertFalse(UserBiz.getInstance().isVip());
    }
}
