// Stand-in for XPopup 2.10's BasePopupView: a full-screen FrameLayout that show() adds to the activity's decor view.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.XPopup;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private View contentView;
    private boolean created, showing, destroyed;
    private OnBackPressedCallback backCallback;
    // the host activity's end removes the popup and destroys it, shown or not (as the library does)
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            if (backCallback != null) backCallback.remove();
            showing = false;
            destroy();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    /** Layout of a popup that extends BasePopupView directly; it is added to this view as it is. */
    protected int getInnerLayoutId() {
        return 0;
    }

    /** Layout of a Center/Bottom/FullScreen popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    public void onDestroy() {
    }

    /** Return true to consume the back press (the popup then stays). */
    protected boolean onBackPressed() {
        return false;
    }

    /** Builds the popup's content once, before onCreate; returns the content view. */
    protected View initPopupContent() {
        View view = LayoutInflater.from(getContext()).inflate(getInnerLayoutId(), this, false);
        addView(view);
        return view;
    }

    /** Adds impl into a holder placed by gravity (Gravity.FILL: full screen) and limited to getMaxWidth/getMaxHeight. */
    protected View addInnerContent(View impl, int gravity) {
        boolean fill = gravity == Gravity.FILL;
        FrameLayout holder = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                ViewGroup.LayoutParams lp = impl.getLayoutParams();
                super.onMeasure(limit(widthSpec, getMaxWidth(), lp.width == LayoutParams.MATCH_PARENT),
                        limit(heightSpec, getMaxHeight(), lp.height == LayoutParams.MATCH_PARENT));
            }
        };
        if (impl.getLayoutParams() == null) impl.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        holder.addView(impl);
        int size = fill ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        addView(holder, new LayoutParams(size, size, fill ? Gravity.NO_GRAVITY : gravity));
        return holder;
    }

    private static int limit(int spec, int max, boolean fill) {
        if (max <= 0) return spec;
        int mode = MeasureSpec.getMode(spec);
        int size = mode == MeasureSpec.UNSPECIFIED ? max : Math.min(MeasureSpec.getSize(spec), max);
        return MeasureSpec.makeMeasureSpec(size, fill || mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public BasePopupView show() {
        Activity activity = getActivity();
        if (showing || activity == null || activity.isFinishing() || activity.isDestroyed()) return this;
        showing = true;
        destroyed = false;
        setBackgroundColor(popupInfo.hasShadowBg ? XPopup.getShadowBgColor() : Color.TRANSPARENT);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    handleBack();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (activity instanceof LifecycleOwner) ((LifecycleOwner) activity).getLifecycle().addObserver(hostObserver);
        requestFocus();
        if (!created) {
            created = true;
            contentView = initPopupContent();
            onCreate();
        }
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        // Removal and doAfterDismiss happen at once here, while XPopup plays its dismiss animation
        // first and only then runs doAfterDismiss.
        showing = false;
        if (backCallback != null) backCallback.remove();
        backCallback = null;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        doAfterDismiss();
    }

    /** Runs once the popup is gone: onDismiss, the callback, then onDestroy if isDestroyOnDismiss. */
    protected void doAfterDismiss() {
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    private void destroy() {
        Activity activity = getActivity();
        if (activity instanceof LifecycleOwner) ((LifecycleOwner) activity).getLifecycle().removeObserver(hostObserver);
        if (destroyed) return;
        destroyed = true;
        onDestroy();
    }

    private void handleBack() {
        if (!onBackPressed() && popupInfo.isDismissOnBackPressed) dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_UP) handleBack();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) {
            Rect rect = new Rect();
            if (contentView != null) contentView.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }

    /** XPopup's main-thread handler; popups post on it and clear it when they go. */
    protected final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    /** Stands for the dialog XPopup hosts the popup in: not cancelable = back and outside taps leave it up. */
    protected final HostDialog dialog = new HostDialog();

    public class HostDialog {
        public void setCancelable(boolean cancelable) {
            popupInfo.isDismissOnBackPressed = cancelable;
            popupInfo.isDismissOnTouchOutside = cancelable;
        }
    }
}
