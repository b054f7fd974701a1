// Stand-in for the Pangle short-drama SDK's content service: the catalogue of dp/dramas.json (paged, filtered by
// category, looked up by id), the in-memory watch history and the widgets. Results arrive on the main looper.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class DPWidgetFactoryImpl implements IDPWidgetFactory {
    private static final int HISTORY_PAGE_SIZE = 20;

    private final Context context;
    private List<DPDrama> catalogue;
    /** drama id -> drama with the last watched episode as index, oldest first */
    private final LinkedHashMap<Long, DPDrama> history = new LinkedHashMap<>();

    DPWidgetFactoryImpl(Context context) {
        this.context = context;
    }

    private List<DPDrama> catalogue() {
        if (catalogue == null) {
            try (Reader in = new InputStreamReader(DPWidgetFactoryImpl.class.getResourceAsStream("/dp/dramas.json"), StandardCharsets.UTF_8)) {
                catalogue = Arrays.asList(new Gson().fromJson(in, DPDrama[].class));
            } catch (Exception e) {
                throw new IllegalStateException("dp/dramas.json unreadable", e);
            }
        }
        return catalogue;
    }

    private DPDrama find(long id) {
        for (DPDrama e : catalogue()) {
            if (e.id == id) return e.copy();
        }
        return null;
    }

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        List<DPDrama> feed = new ArrayList<>();
        for (DPDrama e : catalogue()) feed.add(e.copy());
        for (DPDrama d : feed) d.index = Math.max(1, d.index);
        DPDramaDetailConfig config = params.dramaDetailConfig;
        IDPDramaListener dramaListener = params.dramaListener != null ? params.dramaListener : config != null ? config.listener : null;
        return DPPlayerFragment.create(feed, true, params.listener, dramaListener, config != null ? config.enterDelegate : null, this);
    }

    @Override
    public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
        DPDrama drama = params.drama != null ? params.drama.copy() : find(params.id);
        List<DPDrama> one = new ArrayList<>();
        if (drama != null) {
            if (params.index > 0) drama.index = params.index;
            drama.index = Math.max(1, Math.min(drama.index, drama.total));
            one.add(drama);
        }
        IDPDramaListener listener = params.listener != null ? params.listener : params.detailConfig != null ? params.detailConfig.listener : null;
        DPPlayerFragment player = DPPlayerFragment.create(one, false, null, listener, null, this);
        if (params.showClose) player.closeListener = v -> {
            if (params.closeListener != null) params.closeListener.onClick(v);
        };
        return player;
    }

    @Override
    public void requestAllDrama(int page, int count, DramaCallback callback) {
        // Never fails here; the SDK fetches over the network and can call onError.
        deliver(callback, page(new ArrayList<>(catalogue()), page, count));
    }

    @Override
    public void requestDramaByCategory(String category, int page, int count, DramaCallback callback) {
        List<DPDrama> matching = new ArrayList<>();
        for (DPDrama e : catalogue()) {
            if (category.equals(e.type)) matching.add(e);
        }
        deliver(callback, page(matching, page, count));
    }

    @Override
    public void requestDrama(List<Long> ids, DramaCallback callback) {
        List<DPDrama> found = new ArrayList<>();
        for (Long id : ids) {
            DPDrama d = id == null ? null : find(id);
            if (d != null) found.add(d);
        }
        deliver(callback, found);
    }

    @Override
    public void getDramaHistory(int page, DramaCallback callback) {
        List<DPDrama> latestFirst = new ArrayList<>(history.values());
        Collections.reverse(latestFirst);
        deliver(callback, page(latestFirst, page, HISTORY_PAGE_SIZE));
    }

    void recordWatched(DPDrama drama) {
        history.remove(drama.id);
        history.put(drama.id, drama.copy());
    }

    @Override
    public void loadDramaCard(DPWidgetDramaCardParams params, long dramaId, Callback callback) {
        DPDrama drama = find(dramaId);
        post(() -> {
            if (context == null) callback.onError(-1, "DPSdk not initialised");
            else if (drama == null) callback.onError(-2, "drama " + dramaId + " not found");
            else callback.onSuccess(new DramaCard(context, drama, params));
        });
    }

    /** page counts from 1 (0 is taken as 1); copies, since callers set index on them */
    private static List<DPDrama> page(List<? extends DPDrama> all, int page, int count) {
        int from = (Math.max(page, 1) - 1) * count;
        List<DPDrama> out = new ArrayList<>();
        for (int i = from; i < Math.min(from + count, all.size()); i++) out.add(all.get(i).copy());
        return out;
    }

    private static void deliver(DramaCallback callback, List<DPDrama> dramas) {
        Map<String, Object> extra = new HashMap<>();
        extra.put("count", dramas.size());
        post(() -> callback.onSuccess(dramas, extra));
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** a drama card: a plain view with the drama's title */
    private static class DramaCard implements IDPElement {
        private final TextView view;

        DramaCard(Context context, DPDrama drama, DPWidgetDramaCardParams params) {
            view = new TextView(context);
            view.setText(drama.title);
            view.setGravity(Gravity.CENTER);
            int width = params.widthDp > 0 ? Math.round(params.widthDp * context.getResources().getDisplayMetrics().density) : ViewGroup.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setOnClickListener(v -> {
                if (params.clickListener != null) params.clickListener.onClick();
            });
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public void destroy() {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
