package com.caldedor.look;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.ck.basemodel.base.BaseBean;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Waiting on the main looper while the backend answers, and following the screens the app starts. */
public final class Looks {
    private Looks() {
    }

    /** Runs the main looper (real time passes for the network threads) until the condition holds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Lets the app's clock move on (posted delays run). */
    static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next activity the given one started, created and shown. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " but got " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The class name of the next activity the given one started (not created). */
    static String nextStartedName(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The app's singletons outlive a test: start each test as a new install. */
    static void forgetUser() {
        UserBiz.getInstance().saveUserMes(null);
        UserBiz.getInstance().saveAppInit(null);
        AppConfig.UPDATE_ISFORCE = 0;
    }

    /** Signs in as the launcher does (user/me) and stores the user. */
    static UserMesBean login() {
        AtomicReference<UserMesBean> me = new AtomicReference<>();
        RetrofitClient.request(new DataManager(RetrofitClient.createApi()).getMe(), new OnLoadDataListener<BaseBean<UserMesBean>>() {
            @Override
            public void onSuccess(BaseBean<UserMesBean> bean) {
                me.set(bean.getData());
            }

            @Override
            public void onFailure(String msg) {
                throw new AssertionError(msg);
            }

            @Override
            public void onComplete() {
            }
        });
        waitUntil("user/me", () -> me.get() != null);
        UserBiz.getInstance().saveUserMes(me.get());
        return me.get();
    }

    /** Buys VIP on the backend (an order the test marks paid) and signs in again. */
    static void becomeVip(BackendRule backend) {
        HashMap<String, Object> order = new HashMap<>();
        order.put("pay_type", 2);
        order.put("vip_level", 1);
        order.put("app_pay", 1);
        new DataManager(RetrofitClient.createApi()).buyVip(order).blockingSubscribe();
        backend.server().markOrderPaid(backend.server().lastOrderNo());
        login();
    }

    /** Texts of the shown TextViews under the view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
