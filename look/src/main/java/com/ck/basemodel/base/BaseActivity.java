/*
 * A base for screens that use data binding and a presenter. onCreate inflates the layout from
 * bindLayout, initializes ImmersionBar, creates the presenter and attaches this activity as its
 * view. It then calls initParams, initView, initData and initEvent in that order, so all four
 * hooks see binding set and the presenter already attached.
 */
package com.ck.basemodel.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseActivity<B extends ViewDataBinding, V extends BaseView, P extends BasePresenter<V>>
        extends AppCompatActivity implements BaseView {
    protected B binding;
    protected P mPresenter;
    protected ImmersionBar mImmersionBar;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, bindLayout());
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        mPresenter = createPresenter();
        // createPresenter may return null; then nothing is attached and mPresenter stays null.
        if (mPresenter != null) {
            // The cast to V is unchecked. It holds only when the subclass implements the view
            // interface it names as V.
            mPresenter.attachView((V) this);
        }
        initParams();
        initView();
        initData();
        initEvent();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected abstract P createPresenter();

    public abstract int bindLayout();

    public abstract void initParams();

    public abstract void initView();

    public abstract void initData();

    public abstract void initEvent();
}
