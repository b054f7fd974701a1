package com.ck.basemodel.base;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.LinkedHashSet;
import java.util.Set;

public class BasePresenter<V extends BaseView> {
    private V mView;

    public void attachView(V view) {
        mView = view;
    }

    /** After detach, late callbacks reach a view that does nothing instead of the destroyed screen. */
    @SuppressWarnings("unchecked")
    public void detachView() {
        if (mView == null) {
            return;
        }
        Set<Class<?>> views = new LinkedHashSet<>();
        for (Class<?> c = mView.getClass(); c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                if (BaseView.class.isAssignableFrom(i)) {
                    views.add(i);
                }
            }
        }
        mView = (V) Proxy.newProxyInstance(BaseView.class.getClassLoader(), views.toArray(new Class<?>[0]),
                (proxy, method, args) -> method.getReturnType().isPrimitive() && method.getReturnType() != void.class
                        ? Array.get(Array.newInstance(method.getReturnType(), 1), 0) : null);
    }

    public V getView() {
        return mView;
    }
}
