/*
 * Tests MainViewModel.login with a Weixin profile, with no consent stored in either case. With a
 * BackendServer on port 18080, a token appears and the stored user holds the nickname and avatar.
 * With no server, a toast is shown and both the token and the stored user stay empty. await keeps
 * the main looper running because the result arrives asynchronously.
 */
package com.caldedor.shortplay;

import static com.caldedor.shortplay.AppRunner.await;
import static com.caldedor.shortplay.AppRunner.freshPrefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.caldedor.backend.BackendServer;
import com.caldedor.basemodel.bean.Weixin;
import com.caldedor.basemodel.constant.SpConstant;
import com.caldedor.basemodel.util.UserManage;
import com.caldedor.shortplay.viewModel.MainViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainViewModelTest {

    @After
    public void tearDown() {
        AppRunner.clearPrefs();
    }

    @Test
    public void wxLoginStoresTheUserAndToken() throws Exception {
        freshPrefs(false);
        // The server is stopped in finally, so a failed assertion does not leave the port taken
        // for the next test.
        BackendServer server = BackendServer.start(18080);
        try {
            new MainViewModel().login(new Weixin("888888888888888888", "微信用户昵称", "我是头像"));
            assertTrue(await(() -> !UserManage.getInstance().getToken().isEmpty()));
            String user = SPUtils.getInstance().getString(SpConstant.user);
            assertTrue(user.contains("微信用户昵称") && user.contains("我是头像"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void failedLoginStoresNothingAndSaysWhy() throws Exception {
        freshPrefs(false);   // no backend running
        new MainViewModel().login(new Weixin("888888888888888888", "微信用户昵称", "我是头像"));
        assertTrue(await(() -> ShadowToast.getLatestToast() != null));
        // An empty token and an empty stored user show the failed call set neither.
        assertEquals("", UserManage.getInstance().getToken());
        assertEquals("", SPUtils.getInstance().getString(SpConstant.user));
    }
}
