package com.ck.basemodel.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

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
public class BaseActivityTest {

    interface ICountView extends BaseView {
        int count();
    }

    public static class CountPresenter extends BasePresenter<ICountView> {
    }

    public static class HookActivity extends BaseActivity<ViewDataBinding, ICountView, CountPresenter> implements ICountView {
        final List<String> hooks = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        protected CountPresenter createPresenter() {
            return new CountPresenter();
        }

        @Override
        public int bindLayout() {
            return R.layout.group_video;
        }

        private void hook(String name) {
            // the layout and its binding are set and the presenter holds this screen before any hook runs
            assertNotNull(findViewById(R.id.iv_head));
            assertSame(DataBindingUtil.getBinding(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0)), binding);
            assertSame(this, mPresenter.getView());
            assertNotNull(mImmersionBar);
            hooks.add(name);
        }

        @Override
        public void initParams() {
            hook("initParams");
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
        public void initEvent() {
            hook("initEvent");
        }

        @Override
        public int count() {
            return 7;
        }
    }

    /** A screen that names BaseView and hands back a raw presenter, implementing nothing. */
    public static class PlainActivity extends BaseActivity<ViewDataBinding, BaseView, BasePresenter<BaseView>> {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @SuppressWarnings("rawtypes")
        @Override
        protected BasePresenter createPresenter() {
            return new BasePresenter();
        }

        @Override
        public int bindLayout() {
            return R.layout.item_chat_time;
        }

        @Override
        public void initParams() {
        }

        @Override
        public void initView() {
        }

        @Override
        public void initData() {
        }

        @Override
        public void initEvent() {
        }
    }

    @Test
    public void hooksRunInOrderWithLayoutAndPresenterReady_andDestroyDetaches() {
        ActivityController<HookActivity> controller = Robolectric.buildActivity(HookActivity.class).setup();
        HookActivity activity = controller.get();
        CountPresenter presenter = activity.mPresenter;
        assertEquals(Arrays.asList("initParams", "initView", "initData", "initEvent"), activity.hooks);
        assertEquals(7, presenter.getView().count());

        controller.pause().stop().destroy();
        // a late callback reaches a view that does nothing, never the destroyed screen
        assertNotSame(activity, presenter.getView());
        assertEquals(0, presenter.getView().count());
    }

    @Test
    public void screenNotImplementingItsViewStillStarts() {
        PlainActivity activity = Robolectric.buildActivity(PlainActivity.class).setup().get();
        assertSame(activity, activity.mPresenter.getView());
        assertNotNull(activity.findViewById(R.id.tv_time));
    }
}
