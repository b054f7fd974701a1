package com.caldedor.look.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RetrofitClientTest {
    private final List<String> calls = new ArrayList<>();

    private <T> OnLoadDataListener<T> recorder(List<T> results) {
        return new OnLoadDataListener<T>() {
            @Override
            public void onSuccess(T data) {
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

    private void awaitCalls(int n) throws InterruptedException {
        for (int i = 0; i < 500 && calls.size() < n; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static BaseBean<String> envelope(String json) {
        return new Gson().fromJson(json, new TypeToken<BaseBean<String>>() { }.getType());
    }

    @Test
    public void envelopeWithCode200GoesToOnSuccessOnTheMainThread() throws Exception {
        List<BaseBean<String>> results = new ArrayList<>();
        RetrofitClient.request(Observable.just(envelope("{\"code\":200,\"msg\":\"ok\",\"data\":\"x\"}")), recorder(results));
        awaitCalls(2);
        assertEquals(List.of("success", "complete"), calls);
        assertEquals("x", results.get(0).getData());
    }

    @Test
    public void envelopeWithAnotherCodeGoesToOnFailureWithItsMessage() throws Exception {
        RetrofitClient.request(Observable.just(envelope("{\"code\":404,\"msg\":\"用户不存在\",\"data\":null}")), recorder(new ArrayList<>()));
        awaitCalls(2);
        assertEquals(List.of("failure:用户不存在", "complete"), calls);
    }

    @Test
    public void transportErrorsGoToOnFailure() throws Exception {
        RetrofitClient.request(Observable.<BaseBean<String>>error(new IOException("connection refused")), recorder(new ArrayList<>()));
        awaitCalls(2);
        assertEquals(List.of("failure:connection refused", "complete"), calls);

        calls.clear();
        ResponseBody body = ResponseBody.create(MediaType.get("application/json"), "{\"code\":500,\"msg\":\"服务器错误\"}");
        RetrofitClient.request(Observable.<BaseBean<String>>error(new HttpException(Response.error(500, body))), recorder(new ArrayList<>()));
        awaitCalls(2);
        assertEquals(List.of("failure:服务器错误", "complete"), calls);
    }
}
