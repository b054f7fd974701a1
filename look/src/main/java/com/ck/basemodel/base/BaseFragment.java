/*
 * Base fragment that ties a data-bound layout to a presenter. onCreate gets the presenter from
 * createPresenter and, if it is not null, attaches this fragment as its view. onCreateView
 * inflates the layout given by bindInflaterId, and onViewCreated then runs initView, initData and
 * initClickListener in that order. onResume tells onFragmentResume whether this is the first
 * resume, and showToast uses the context saved in onAttach.
 */
package com.ck.basemodel.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment<VB extends ViewDataBinding, V extends BaseView, P extends BasePresenter<V>>
        extends Fragment implements BaseView {
    protected VB binding;
    protected P mPresenter;
    protected Context mContext;
    private boolean mFirstResume = true;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            // The cast to V is unchecked under erasure, so a subclass that does not implement its
            // presenter's V fails only later, when the presenter uses the view as V.
            mPresenter.attachView((V) this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, bindInflaterId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initClickListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is read before it is cleared, so the first call passes true and each later call
        // passes false.
        boolean first = mFirstResume;
        mFirstResume = false;
        onFragmentResume(first);
    }

    /** 每次 onResume 回调，first 为是否首次 */
    protected void onFragmentResume(Boolean first) {
    }

    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    protected abstract P createPresenter();

    public abstract int bindInflaterId();

    public abstract void initView();

    public abstract void initData();

    public abstract void initClickListener();
}
