/*
 * Runs every model request. get builds a URL from SERVER, the path, the stored token and
 * name/value pairs, fetches it on one shared background thread, and parses the JSON with Gson into
 * the requested BaseEntity subtype. It then posts the outcome to the main looper, where the
 * Callback gets onSuccess, or else onFailure, and then always onFinish. Subclasses reach their
 * presenter through the presenter field, which only setPresenter fills.
 */
package app.model;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.app.micai.tianwen.entity.BaseEntity;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The models' one request path: a GET with the kept token, answered on the main thread. */
public abstract class BaseModel<P> {
    public static final String SERVER = "http://127.0.0.1:8090/";
    /**
     * A single thread runs requests one at a time in submission order, so a slow request delays
     * every later one across all models.
     */
    private static final Executor WORKER = Executors.newSingleThreadExecutor();

    protected P presenter;

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    public abstract static class Callback<T> {
        public abstract void onSuccess(T entity);

        /**
         * By default a failure shows msg as a short toast; subclasses override this to send it to
         * a presenter instead.
         */
        public void onFailure(String msg) {
            toast(msg);
        }

        public void onFinish() {
        }
    }

    static void toast(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
    }

    protected <T extends BaseEntity> void get(final String path, final Class<T> type, final Callback<T> callback,
                                              final Object... params) {
        // The token is read when get is called, not when the worker later runs the request.
        final StringBuilder url = new StringBuilder(SERVER + path + "?token=" + SPUtils.getInstance().getString("token"));
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                T entity = null;
                String message;
                try {
                    // params is read in pairs as name, value, name, value, and only the values are
                    // URL-encoded. For example, ("page", 2) appends &page=2. An odd count throws,
                    // and the catch below reports that as a failure.
                    for (int i = 0; i < params.length; i += 2) {
                        url.append('&').append(params[i]).append('=').append(URLEncoder.encode(String.valueOf(params[i + 1]), "UTF-8"));
                    }
                    try (Reader reader = new InputStreamReader(new URL(url.toString()).openStream(), "UTF-8")) {
                        entity = new Gson().fromJson(reader, type);
                    }
                    // Any exception in this block, including one from a null parse result, is
                    // caught below, and its text becomes the failure message.
                    message = entity.msg;
                } catch (Exception e) {
                    message = e.toString();
                }
                final T result = entity;
                final String failure = message;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Success requires a parsed entity with code 0. A parsed entity with any
                        // other code passes its own msg to onFailure.
                        if (result != null && result.code == 0) {
                            callback.onSuccess(result);
                        } else {
                            callback.onFailure(failure);
                        }
                        callback.onFinish();
                    }
                });
            }
        });
    }
}
