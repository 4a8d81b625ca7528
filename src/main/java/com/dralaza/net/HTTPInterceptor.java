/*
 * Runs as an OkHttp interceptor: it lets the chain execute the request, then peeks into the
 * response body and returns the response it received, unchanged.
 */
package com.dralaza.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HTTPInterceptor implements Interceptor {

    private static String TAG = "HTTP-Interceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                .build();

        long t1 = System.nanoTime();

        Response proceed = chain.proceed(chain.request());
        long t2 = System.nanoTime();
        // peekBody buffers a copy of up to the given number of bytes without consuming the real
        // body, so the returned response stays readable by whoever receives it.
        ResponseBody responseBody = proceed.body();
        Long contentLength = responseBody.contentLength();
        // unknown length: peek at most 4 KB
        if (contentLength < 0) {
            responseBody = proceed.peekBody(4 * 1024);
        } else {
            responseBody = proceed.peekBody(contentLength);
        }
        return proceed;
    }
}
