package com.base.http;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.common.Constant;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Requests to the backend: each url is relative to Constant.APP_BASE_URL, and the answer, or the
 * failure, is handed back on the main thread.
 */
public class OkHttp {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * GETs url; a successful body is handed back with its parse into clazz (null without one). A
     * body that clazz can't be parsed from is handed back as a failure.
     */
    public static void GetRequset(IHttpRequest request, String url, Class<?> clazz, Object object, int type) {
        send(request, new Request.Builder().url(Constant.APP_BASE_URL + url).build(), clazz, type);
    }

    /**
     * POSTs the form to url and hands the body back.
     */
    public static void PostRequest(IHttpRequest request, String url, FormBody body, int type) {
        send(request, new Request.Builder().url(Constant.APP_BASE_URL + url).post(body).build(), null, type);
    }

    private static void send(final IHttpRequest request, Request httpRequest, final Class<?> clazz, final int type) {
        CLIENT.newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> request.requestFailure(call.request(), e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                final String body = response.body().string();
                final Object parsed;
                try {
                    parsed = clazz == null ? null : JSON.parseObject(body, clazz);
                } catch (JSONException e) {
                    onFailure(call, new IOException(e));
                    return;
                }
                MAIN.post(() -> request.responseSucceed(type, body, parsed));
            }
        });
    }
}
