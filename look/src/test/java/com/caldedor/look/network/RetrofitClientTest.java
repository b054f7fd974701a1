/*
 * Checks how RetrofitClient.request sends a response envelope to an OnLoadDataListener. Code 200
 * calls onSuccess with the envelope, any other code calls onFailure with its msg, and an error
 * from the observable calls onFailure with the exception's message. Each outcome is followed by
 * onComplete. Every listener records into one calls list in order, and the success and failure
 * callbacks assert they run on the main looper, so the tests pump the looper until two entries are
 * recorded.
 */
package com.caldedor.look.network;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.caldedor.look.Looks;
import com.ck.basemodel.base.BaseBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RetrofitClientTest {
    /**
     * JUnit builds a new instance for each test, so this list starts empty every time.
     */
    private final List<String> calls = new ArrayList<>();

    private <T> OnLoadDataListener<T> recorder(List<T> results) {
        return new OnLoadDataListener<T>() {
            @Override
            public void onSuccess(T data) {
                // Fails the test if request delivers the result on any thread other than the main
                // one.
                assertEquals(Looper.getMainLooper(), Looper.myLooper());
                results.add(data);
                calls.add("success");
            }

            @Override
            public void onFailure(String msg) {
                assertEquals(Looper.getMainLooper(), Looper.myLooper());
                calls.add("failure:" + msg);
            }

            @Override
            public void onComplete() {
                calls.add("complete");
            }
        };
    }

    private static BaseBean<String> envelope(String json) {
        // The anonymous TypeToken subclass keeps the generic type, so Gson fills data as a String.
        return new Gson().fromJson(json, new TypeToken<BaseBean<String>>() { }.getType());
    }

    @Test
    public void envelopeWithCode200GoesToOnSuccessOnTheMainThread() {
        List<BaseBean<String>> results = new ArrayList<>();
        RetrofitClient.request(Observable.just(envelope("{\"code\":200,\"msg\":\"ok\",\"data\":\"x\"}")), recorder(results));
        // Two entries mean both the outcome callback and onComplete ran; waitUntil pumps the main
        // looper they run on.
        Looks.waitUntil(false, () -> calls.size() == 2);
        assertEquals(List.of("success", "complete"), calls);
        assertEquals("x", results.get(0).getData());
    }

    @Test
    public void envelopeWithAnotherCodeGoesToOnFailureWithItsMessage() {
        RetrofitClient.request(Observable.just(envelope("{\"code\":404,\"msg\":\"用户不存在\",\"data\":null}")), recorder(new ArrayList<>()));
        Looks.waitUntil(false, () -> calls.size() == 2);
        assertEquals(List.of("failure:用户不存在", "complete"), calls);
    }

    @Test
    public void transportErrorsGoToOnFailure() {
        // With no envelope at all, the exception's message becomes the failure text.
        RetrofitClient.request(Observable.<BaseBean<String>>error(new IOException("connection refused")), recorder(new ArrayList<>()));
        Looks.waitUntil(false, () -> calls.size() == 2);
        assertEquals(List.of("failure:connection refused", "complete"), calls);
    }
}
