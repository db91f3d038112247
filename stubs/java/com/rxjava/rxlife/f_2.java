package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import k.f.i.r;

/**
 * Stand-in for a request bound to a scope: it runs on a background thread, parses the JSON answer
 * with Gson and delivers it on the main thread, unless the scope's activity is destroyed by then.
 */
public class f_2<T> {
    private final r request;
    private final Class<T> type;
    private h_2 scope;

    public f_2(r request, Class<T> type) {
        this.request = request;
        this.type = type;
    }

    public f_2<T> g(h_2 scope) {
        this.scope = scope;
        return this;
    }

    public void a(g.a.a.g.a<T> observer) {
        new Thread(() -> {
            try {
                T value = new Gson().fromJson(fetch(), type);
                deliver(() -> {
                    observer.e(value);
                    observer.a();
                });
            } catch (Exception e) {
                deliver(() -> observer.onError(e));
            }
        }).start();
    }

    private String fetch() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url()).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                return body.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Unlike RxLife, which disposes the request once the scope's activity is destroyed, this stub
     * lets the download and parse finish and only drops the callback when it is delivered.
     */
    private void deliver(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (scope == null || !scope.activity.isDestroyed()) {
                callback.run();
            }
        });
    }
}
