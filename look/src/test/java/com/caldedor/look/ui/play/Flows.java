package com.caldedor.look.ui.play;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.utils.KVUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.rxjava3.core.Observable;

// What the launcher does before these screens (user and app config from the backend), and waiting helpers.
final class Flows {
    private Flows() {
    }

    static DataManager api() {
        return new DataManager(RetrofitClient.createApi());
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T> T call(Observable<BaseBean<T>> request) {
        AtomicReference<BaseBean<T>> result = new AtomicReference<>();
        RetrofitClient.request(request, new OnLoadDataListener<BaseBean<T>>() {
            @Override
            public void onSuccess(BaseBean<T> bean) {
                result.set(bean);
            }

            @Override
            public void onFailure(String msg) {
                throw new AssertionError(msg);
            }

            @Override
            public void onComplete() {
            }
        });
        waitFor(() -> result.get() != null);
        return result.get().getData();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static void send(Observable<BaseBean> request) {
        call((Observable) request);
    }

    /** Signs in (user/me) and applies the app config as the launcher does; trial = price type "试用价". */
    static UserMesBean login(boolean trial) {
        UserMesBean me = call(api().getMe());
        UserBiz.getInstance().saveUserMes(me);
        AppConfigBean config = call(api().getAppConfigInfo(me.getId()));
        config.setK_text_status(trial ? 1 : 0);
        UserBiz.getInstance().saveAppInit(config);
        AppConfig.AD_UNLOCK_NUM = config.getAd_unlock_num();
        AppConfig.IS_POP_AGREEMENT = config.getFee_price_pop();
        KVUtils.get().putInt("UnlockIndexMap", config.getDrama_num());
        return me;
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Starts an activity (intent may be null) and keeps it, so that closeAll() can destroy it after the test. */
    static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller;
    }

    static void closeAll() {
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        opened.clear();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T popup(Activity activity, Class<T> type) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(decor.getChildAt(i))) return (T) decor.getChildAt(i);
        }
        return null;
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(RecyclerView rv, int position) {
        layout(rv.getRootView());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
