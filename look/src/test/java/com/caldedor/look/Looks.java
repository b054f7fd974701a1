/*
 * Shared helpers for the Robolectric tests. They pump the main looper until a condition holds,
 * pick up the activities that an activity or the application started, and open screens so they can
 * be torn down later. They also reset and fill the app's user singletons through the backend API,
 * and read views and private fields. Screens opened with open() go into one static list that only
 * closeAll() empties, so a test that uses open() needs closeAll() in its teardown. login() stores
 * the user before it asks for the config with that user's id, and a VIP bought with becomeVip()
 * only shows up in user data fetched by a later login().
 */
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

import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.RetrofitClient;
import com.ck.basemodel.utils.KVUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Waiting on the main looper while the backend answers, and following the screens the app starts. */
public final class Looks {
    /**
     * Holds the controllers built by open(). It is static, so it keeps its entries from one test
     * to the next in the same class loader until closeAll() clears it.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private Looks() {
    }

    // clock: 应用的时钟也往前走（延时任务会跑）
    public static void waitUntil(boolean clock, BooleanSupplier condition) {
        // The deadline is ten seconds of wall-clock time, not looper time, because backend answers
        // arrive on other threads and real time has to pass for them.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // fail throws an AssertionError, and that is what ends the loop on timeout.
                fail("timed out");
            }
            // With clock true, each round moves the looper clock 10 ms, so postDelayed work comes
            // due. For example, a task posted 300 ms ahead runs after about 30 rounds. With clock
            // false, only tasks already due run, and such a task never runs.
            advance(clock ? 10 : 0);
            try {
                // Gives background threads real time to post their results to the main looper
                // before the next check.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One last pass runs whatever is already due, such as callbacks queued in the same turn
        // that made the condition true.
        advance(0);
    }

    /**
     * Robolectric's main looper stays paused until told. This moves its clock forward by millis
     * and runs every task due by then; 0 runs only what is already due.
     */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next activity the given one started, created and shown. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so a second call returns the
        // following start, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        // Compares fully qualified class names, so a subclass of the expected type still fails.
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " but got " + intent.getComponent().getClassName());
        }
        // setup() takes the new activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The class name of the next activity the given one started (not created). */
    static String nextStartedName(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Returns null when nothing was started; like next(), it consumes the intent it reads.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    public static Intent nextStarted() {
        // Activities started with the application as context are queued on the application's
        // shadow, not on any activity's shadow.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // 打开的页面在 closeAll() 时销毁
    public static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        // Tracked so closeAll() can end it; activities built directly with Robolectric are not in
        // the list.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller;
    }

    public static void closeAll() {
        // Each tracked screen goes through pause, stop and destroy in lifecycle order, in the
        // order the screens were opened.
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        // Emptied so the next test starts with no controllers and none is destroyed a second time.
        opened.clear();
    }

    /** The app's singletons outlive a test: start each test as a new install. */
    static void forgetUser() {
        // Static fields such as UPDATE_ISFORCE keep their value across tests in one class loader,
        // so that flag is zeroed here along with the saved user and config.
        UserBiz.getInstance().saveUserMes(null);
        UserBiz.getInstance().saveAppInit(null);
        AppConfig.UPDATE_ISFORCE = 0;
    }

    public static DataManager api() {
        // Builds a new DataManager over RetrofitClient's API on every call; callers block on the
        // observables it returns.
        return new DataManager(RetrofitClient.createApi());
    }

    // 同启动页：取用户和 App 配置
    public static UserMesBean login() {
        // blockingFirst waits on the calling thread for the first emission, so the user's id is
        // ready before the config request needs it.
        UserMesBean me = api().getMe().blockingFirst().getData();
        UserBiz.getInstance().saveUserMes(me);
        AppConfigBean config = api().getAppConfigInfo(me.getId()).blockingFirst().getData();
        UserBiz.getInstance().saveAppInit(config);
        // Copies config values into the static AppConfig fields and the UnlockIndexMap key of
        // KVUtils, so code that reads them sees this user's config.
        AppConfig.AD_UNLOCK_NUM = config.getAd_unlock_num();
        AppConfig.IS_POP_AGREEMENT = config.getFee_price_pop();
        KVUtils.get().putInt("UnlockIndexMap", config.getDrama_num());
        return me;
    }

    // 买会员，订单由测试标成已付；之后 login() 才是会员
    public static void becomeVip(BackendRule backend) {
        // The order fields are sent as given; the purchase itself is finished by marking the order
        // paid on the backend, not by any payment screen.
        HashMap<String, Object> order = new HashMap<>();
        order.put("pay_type", 2);
        order.put("vip_level", 1);
        order.put("app_pay", 1);
        // blockingSubscribe returns only after the request ends, so lastOrderNo() already names
        // this order.
        api().buyVip(order).blockingSubscribe();
        backend.server().markOrderPaid(backend.server().lastOrderNo());
    }

    /** A private field of the object, for what the screens keep to themselves. */
    public static Object field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField searches only the runtime class itself, so a field declared in a
        // superclass throws NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    public static void layout(View view) {
        // Forces a fixed 1080×1920 pixel size so that children such as RecyclerView and ViewPager2
        // lay out and bind items. The 16 ms advance, about one frame, runs work posted during
        // layout.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        advance(16);
    }

    public static View row(RecyclerView rv, int position) {
        // A 20000 px height lets the RecyclerView bind many more rows than a screen would. The
        // requested position must be bound by this layout, or there is no view holder to return.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Texts of the shown TextViews under the view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /**
     * Walks the tree depth-first in child order, so texts come out in layout order, and subclasses
     * of TextView such as buttons count too.
     */
    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE hides its whole subtree, so its children are skipped as well.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts are trimmed, and a text that is empty after trimming, such as only spaces,
            // adds nothing.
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
