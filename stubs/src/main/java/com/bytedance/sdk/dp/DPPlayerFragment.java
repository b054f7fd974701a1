// Stand-in for the Pangle short-drama SDK's player widget: a plain fragment showing the drama title and episode that
// drives the app's listeners on the main looper. Detail: one drama's episodes; draw: a feed of dramas.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * On first resume it reports the request (start, success/fail), then enters the current episode: onDPPageChange,
 * isNeedBlock; a locked episode goes to showAdIfNeeded and is played when the callback reports the reward, an open
 * one is played (onDPVideoPlay, and recorded in the watch history for a detail player). Pause/resume report
 * onDPVideoPause/onDPVideoContinue; a player taken out of its host and put back enters the episode afresh. A tap on a locked episode asks for the unlock again; otherwise, in a detail
 * player it completes the episode and goes to the next one, in a draw feed it enters the drama through the enter
 * delegate (or moves to the next drama when there is none). A close button, when asked for, calls the host's listener
 * and onDPClose.
 */
public class DPPlayerFragment extends Fragment implements IDPWidget {
    private final List<DPDrama> dramas = new ArrayList<>();
    private boolean draw;
    private int position;
    private IDPDrawListener drawListener;
    private IDPDramaListener dramaListener;
    private DPDramaDetailConfig.IDramaDetailEnterDelegate enterDelegate;
    private DPWidgetFactoryImpl factory;
    private boolean requested, entered, locked, playing, destroyed;
    private TextView textView;
    /** set when the host asked for a close button */
    View.OnClickListener closeListener;

    static DPPlayerFragment create(List<DPDrama> dramas, boolean draw, IDPDrawListener drawListener, IDPDramaListener dramaListener,
                                   DPDramaDetailConfig.IDramaDetailEnterDelegate enterDelegate, DPWidgetFactoryImpl factory) {
        DPPlayerFragment f = new DPPlayerFragment();
        f.dramas.addAll(dramas);
        f.draw = draw;
        f.drawListener = drawListener;
        f.dramaListener = dramaListener;
        f.enterDelegate = enterDelegate;
        f.factory = factory;
        return f;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        if (destroyed || dramas.isEmpty()) return;
        DPDrama d = current();
        d.index = Math.max(1, Math.min(index, d.total));
        entered = false;
        locked = false;
        playing = false;
        render();
        if (isResumed()) post(this::resumePlayback);
    }

    @Override
    public void destroy() {
        destroyed = true;
        playing = false;
        drawListener = null;
        dramaListener = null;
        enterDelegate = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        textView = new TextView(inflater.getContext());
        textView.setGravity(Gravity.CENTER);
        DPSdkConfig config = DPSdk.config;
        textView.setTextSize(config != null && config.fontStyle == DPSdkConfig.ArticleDetailListTextStyle.FONT_XL ? 22 : 18);
        textView.setOnClickListener(v -> onTap());
        render();
        if (closeListener == null) return textView;
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(textView);
        TextView close = new TextView(inflater.getContext());
        close.setText("\u00d7");
        close.setTextSize(24);
        close.setOnClickListener(v -> {
            closeListener.onClick(v);
            if (dramaListener != null) dramaListener.onDPClose();
        });
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        textView = null;
        // a host that takes the player out and puts it back gets a fresh start of the episode
        entered = false;
        locked = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // hosts also call this by hand while the fragment is not attached
        if (getView() != null) post(this::resumePlayback);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playing) {
            playing = false;
            report("pause");
            render();
        }
    }

    private DPDrama current() {
        return dramas.get(position);
    }

    private void resumePlayback() {
        if (destroyed || !isResumed()) return;
        if (!requested) {
            requested = true;
            reportRequest();
        }
        if (dramas.isEmpty()) return;
        if (!entered) {
            enter();
        } else if (!locked && !playing) {
            playing = true;
            report("continue");
            render();
        }
    }

    private void reportRequest() {
        Map<String, Object> request = new HashMap<>();
        List<Map<String, Object>> result = new ArrayList<>();
        for (DPDrama d : dramas) result.add(info(d));
        if (drawListener != null) {
            drawListener.onDPRequestStart(request);
            if (dramas.isEmpty()) drawListener.onDPRequestFail(-1, "no drama", request);
            else drawListener.onDPRequestSuccess(result);
            drawListener.onDPRefreshFinish();
        }
        if (dramaListener != null) {
            dramaListener.onDPRequestStart(request);
            if (dramas.isEmpty()) dramaListener.onDPRequestFail(-1, "drama not found", request);
            else dramaListener.onDPRequestSuccess(result);
        }
        render();
    }

    private void enter() {
        entered = true;
        playing = false;
        DPDrama d = current();
        Map<String, Object> info = info(d);
        if (drawListener != null) drawListener.onDPPageChange(position);
        if (dramaListener != null) dramaListener.onDPPageChange(d.index, info);
        locked = dramaListener != null && dramaListener.isNeedBlock(d, d.index, info);
        render();
        if (locked) askUnlock();
        else play();
    }

    private void askUnlock() {
        DPDrama d = current();
        int episode = d.index;
        dramaListener.showAdIfNeeded(d, () -> {
            if (destroyed || !locked || current() != d || d.index != episode) return;
            locked = false;
            if (isResumed()) play();
            else entered = false;
        }, info(d));
    }

    private void play() {
        playing = true;
        render();
        if (!draw) factory.recordWatched(current());
        report("play");
    }

    private void onTap() {
        if (destroyed || dramas.isEmpty() || !entered) return;
        if (locked) {
            askUnlock();
            return;
        }
        DPDrama d = current();
        if (draw && enterDelegate != null) {
            enterDelegate.onEnter(requireContext(), d.copy(), 0);
            return;
        }
        if (playing) {
            playing = false;
            report("completion");
        }
        if (!draw && d.index < d.total) {
            setCurrentDramaIndex(d.index + 1);
        } else if (draw && position + 1 < dramas.size()) {
            position++;
            if (dramaListener != null) dramaListener.onDramaSwitch(info(current()));
            enter();
        } else {
            render();
        }
    }

    private void report(String event) {
        Map<String, Object> info = info(current());
        IDPDrawListener dl = drawListener;
        IDPDramaListener l = dramaListener;
        switch (event) {
            case "play":
                if (dl != null) dl.onDPVideoPlay(info);
                if (l != null) l.onDPVideoPlay(info);
                break;
            case "pause":
                if (dl != null) dl.onDPVideoPause(info);
                if (l != null) l.onDPVideoPause(info);
                break;
            case "continue":
                if (dl != null) dl.onDPVideoContinue(info);
                if (l != null) l.onDPVideoContinue(info);
                break;
            default:
                if (dl != null) dl.onDPVideoCompletion(info);
                if (l != null) l.onDPVideoCompletion(info);
        }
    }

    private static Map<String, Object> info(DPDrama d) {
        Map<String, Object> m = new HashMap<>();
        m.put("drama_id", d.id);
        m.put("title", d.title == null ? "" : d.title);
        m.put("index", d.index);
        m.put("total", d.total);
        m.put("status", d.status);
        m.put("cover_image", d.coverImage == null ? "" : d.coverImage);
        return m;
    }

    private void render() {
        if (textView == null) return;
        if (dramas.isEmpty()) {
            textView.setText(requested ? "剧集不存在" : "");
            return;
        }
        DPDrama d = current();
        String state = locked ? "未解锁，点击解锁" : playing ? "播放中" : entered ? "已暂停" : "加载中";
        textView.setText(d.title + "\n第" + d.index + "集 / 共" + d.total + "集\n" + state);
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
