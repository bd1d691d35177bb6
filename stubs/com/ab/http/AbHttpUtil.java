// Stand-in for AndBase (com.ab.*), a library no package registry serves; written from the app's
// calls only. A real HTTP GET with HttpURLConnection on a background thread; the answer is handed
// to the listener on the main thread. The JVM's proxy settings (http.proxyHost) apply as usual.
package com.ab.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class AbHttpUtil {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "AbHttpUtil");
        t.setDaemon(true);
        return t;
    });

    private static final AtomicInteger PENDING = new AtomicInteger();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int timeout = 10000;

    private AbHttpUtil() {
    }

    /** A new instance; its settings (timeout) belong to it alone. */
    public static AbHttpUtil getInstance(Context context) {
        return new AbHttpUtil();
    }

    /** Connect and read timeout, in milliseconds. */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void get(final String url, final AbStringHttpResponseListener listener) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onStart();
        } else {
            mainHandler.post(listener::onStart);
        }
        final int timeoutNow = timeout;
        PENDING.incrementAndGet();
        EXECUTOR.execute(() -> {
            int status = 0;
            String body = null;
            Throwable error = null;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(escapeUrl(url)).openConnection();
                conn.setRequestMethod("GET");
                conn.setConnectTimeout(timeoutNow);
                conn.setReadTimeout(timeoutNow);
                try {
                    status = conn.getResponseCode();
                    InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
                    body = in == null ? null : readUtf8(in);
                    if (status != 200) {
                        error = new IOException("HTTP " + status + " " + conn.getResponseMessage());
                        if (body == null || body.isEmpty()) {
                            body = conn.getResponseMessage();
                        }
                    }
                } finally {
                    conn.disconnect();
                }
            } catch (IOException | RuntimeException e) {
                error = e;
                body = e.toString();
            }
            final int s = status;
            final String b = body;
            final Throwable err = error;
            mainHandler.post(() -> {
                try {
                    if (err == null) {
                        listener.onSuccess(s, b);
                    } else {
                        listener.onFailure(s, b, err);
                    }
                } finally {
                    PENDING.decrementAndGet();
                    listener.onFinish();
                }
            });
        });
    }

    /** Requests sent whose answer has not been handed to its listener yet. */
    public static int pendingRequests() {
        return PENDING.get();
    }

    private static String readUtf8(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = input.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    /**
     * Percent-encodes (as UTF-8) only the characters a URL cannot carry as they are (spaces,
     * non-ASCII, quotes...), leaving '%' escapes that the caller already made untouched.
     */
    static String escapeUrl(String url) {
        StringBuilder sb = new StringBuilder(url.length());
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xff;
            if (c <= 0x20 || c >= 0x7f || "\"<>\\^`{|}".indexOf(c) >= 0) {
                sb.append('%').append(Character.toUpperCase(Character.forDigit(c >> 4, 16)))
                        .append(Character.toUpperCase(Character.forDigit(c & 0xf, 16)));
            } else {
                sb.append((char) c);
            }
        }
        return sb.toString();
    }
}
