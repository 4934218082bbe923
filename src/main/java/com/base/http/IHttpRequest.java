package com.base.http;

import java.io.IOException;

import okhttp3.Request;

/**
 * Receives a request's answer on the main thread.
 */
public interface IHttpRequest {
    void responseSucceed(int type, String json, Object mClass);

    void requestFailure(Request request, IOException e);
}
