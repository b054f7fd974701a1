/*
 * Converts a TimerInfo's two int fields to and from the JSON keys "timerName" and "time", casting
 * the generic model argument to TimerInfo.
 */
package com.kwad.sdk.core.holder;

import com.kwad.components.ad.common.handler.timer.model.TimerInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.ModelHolder;

import org.json.JSONObject;

public final class TimerInfoHolder implements ModelHolder {

    @Override
    public final void readFrom(JsonModel model, JSONObject object) {
        // A model that is not a TimerInfo makes this cast throw ClassCastException.
        readFields((TimerInfo) model, object);
    }

    @Override
    public final JSONObject writeTo(JsonModel model, JSONObject object) {
        return writeFields((TimerInfo) model, object);
    }

    private static void readFields(TimerInfo timerInfo, JSONObject object) {
        // A null object leaves the model's fields unchanged.
        if (object == null) {
            return;
        }
        // optInt gives 0 for a missing or non-numeric key, so absent keys reset these fields to 0.
        timerInfo.timerName = object.optInt("timerName");
        timerInfo.time = object.optInt("time");
    }

    // Zero values are left out of the output.
    private static JSONObject writeFields(TimerInfo timerInfo, JSONObject object) {
        if (object == null) {
            // Starting a fresh object means callers always get a non-null result.
            object = new JSONObject();
        }
        // Because readFields reads a missing key back as 0, omitting zeros still round-trips the
        // value.
        if (timerInfo.timerName != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(object, "timerName", timerInfo.timerName);
        }
        if (timerInfo.time != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(object, "time", timerInfo.time);
        }
        return object;
    }
}
