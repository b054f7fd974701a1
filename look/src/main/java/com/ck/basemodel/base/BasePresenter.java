/*
 * Holds one view reference, set by attachView and returned by getView.
 */
package com.ck.basemodel.base;

public class BasePresenter<V extends BaseView> {
    private V mView;

    public void attachView(V view) {
        mView = view;
    }

    public V getView() {
        return mView;
    }
}
