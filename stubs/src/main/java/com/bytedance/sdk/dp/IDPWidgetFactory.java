// Stand-in for the Pangle short-drama SDK: catalogue requests and player widgets.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {
    interface DramaCallback {
        void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> extra);

        void onError(int code, String msg);
    }

    interface Callback {
        void onSuccess(IDPElement element);

        void onError(int code, String msg);
    }

    IDPWidget createDraw(DPWidgetDrawParams params);

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    /** page starts at 1 */
    void requestAllDrama(int page, int count, DramaCallback callback);

    void requestDramaByCategory(String category, int page, int count, DramaCallback callback);

    void requestDrama(List<Long> ids, DramaCallback callback);

    /** dramas whose episodes were played in a detail player, last watched first, with the last episode as index */
    void getDramaHistory(int page, DramaCallback callback);

    void loadDramaCard(DPWidgetDramaCardParams params, long dramaId, Callback callback);
}
