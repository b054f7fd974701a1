package com.caldedor.look.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.caldedor.look.BackendRule;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.utils.XgAppUtils;
import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.utils.KVUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RetrofitClientBackendTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void setUp() {
        XgAppUtils.init(RuntimeEnvironment.getApplication(), new Handler(Looper.getMainLooper()));
        KVUtils.get().init(RuntimeEnvironment.getApplication());
    }

    private static UserMesBean me() throws InterruptedException {
        List<UserMesBean> result = new ArrayList<>();
        RetrofitClient.request(new DataManager(RetrofitClient.createApi()).getMe(), new OnLoadDataListener<BaseBean<UserMesBean>>() {
            @Override
            public void onSuccess(BaseBean<UserMesBean> bean) {
                result.add(bean.getData());
            }

            @Override
            public void onFailure(String msg) {
                throw new AssertionError(msg);
            }

            @Override
            public void onComplete() {
            }
        });
        for (int i = 0; i < 500 && result.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get(0);
    }

    @Test
    public void theDeviceIdHeaderKeepsTheSameUserAcrossCalls() throws Exception {
        UserMesBean first = me();
        assertNotNull(first.getId());
        assertEquals(first.getId(), me().getId());
    }
}
