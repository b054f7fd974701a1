/*
 * Checks that BaseFragment inflates its layout, binding and presenter before running initView,
 * initData and initClickListener in that order, then flags only the first resume as first.
 * HookFragment records each hook and, inside each, asserts that the view, binding, presenter link
 * and context already exist; a pause and resume of the host supplies the second resume.
 */
package com.ck.basemodel.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.caldedor.look.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseFragmentTest {

    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // AppCompatActivity needs an AppCompat theme before super.onCreate builds its window.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    public static class HookFragment extends BaseFragment<ViewDataBinding, BaseView, BasePresenter<BaseView>> {
        final List<String> hooks = new ArrayList<>();

        @Override
        protected BasePresenter<BaseView> createPresenter() {
            return new BasePresenter<>();
        }

        @Override
        public int bindInflaterId() {
            // group_video is used because it contains iv_head, which each hook checks for.
            return R.layout.group_video;
        }

        private void hook(String name) {
            // the view and its binding exist and the presenter holds this page before any hook runs
            assertNotNull(getView().findViewById(R.id.iv_head));
            assertSame(DataBindingUtil.getBinding(getView()), binding);
            // The presenter must already hold this fragment as its view when any hook runs.
            assertSame(this, mPresenter.getView());
            assertNotNull(mContext);
            hooks.add(name);
        }

        @Override
        public void initView() {
            hook("initView");
        }

        @Override
        public void initData() {
            hook("initData");
        }

        @Override
        public void initClickListener() {
            hook("initClickListener");
        }

        @Override
        protected void onFragmentResume(Boolean first) {
            super.onFragmentResume(first);
            hooks.add("resume:" + first);
        }
    }

    @Test
    public void hooksRunInOrder_firstResumeFlagged() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        FragmentActivity activity = controller.get();
        HookFragment fragment = new HookFragment();
        // commitNow runs the add at once, so all three hooks and the first resume are recorded
        // before the host pauses.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        controller.pause().resume();
        // The second resume comes from the host's pause and resume and must carry false.
        assertEquals(Arrays.asList("initView", "initData", "initClickListener", "resume:true", "resume:false"), fragment.hooks);
    }
}
