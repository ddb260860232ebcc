package cn.i4.mobile.helper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import cn.i4.mobile.commonsdk.app.http.ContentServerInterceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Blocking HTTP calls of the older screens (run them off the main thread). Requests follow the
 * base-URL setting (ContentServerInterceptor), as the app's other clients do.
 */
public class HttpHelper {
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new ContentServerInterceptor())
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /** The body of a GET, or "" when it fails. */
    public static String get(String url) {
        return call(new Request.Builder().url(url).build());
    }

    /** The body of a POST of json, or "" when it fails. */
    public static String post(String url, String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return call(new Request.Builder().url(url).post(body).build());
    }

    private static String call(Request request) {
        try (Response response = client.newCall(request).execute()) {
            return response.isSuccessful() && response.body() != null ? response.body().string() : "";
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean download(String url, String path) {
        return downloadWithProgress(url, path, null);
    }

    /** Saves url to path, telling listener the bytes read; a failed download leaves no file. */
    public static boolean downloadWithProgress(String url, String path, ProgressResponseBody.ProgressListener listener) {
        OkHttpClient c = listener == null ? client : client.newBuilder().addNetworkInterceptor(chain -> {
            Response original = chain.proceed(chain.request());
            return original.newBuilder().body(new ProgressResponseBody(original.body(), listener)).build();
        }).build();
        File file = new File(path);
        try (Response response = c.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) return false;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
            }
            return true;
        } catch (Exception e) {
            file.delete();
            return false;
        }
    }
}
