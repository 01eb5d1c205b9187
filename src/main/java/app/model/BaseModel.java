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
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The models' one request path: a GET to the app's server with the kept login's token, the JSON
 * answer parsed by Gson, and the result handed back on the main thread.
 */
public abstract class BaseModel<P> {
    /** The app's server: this machine. */
    public static final String SERVER = "http://127.0.0.1:8090/";

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private static final Gson GSON = new Gson();

    protected P presenter;

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    /**
     * A request's answer; a failure shows the server's message unless a model overrides it.
     */
    public abstract static class Callback<T> {
        public abstract void onSuccess(T entity);

        public void onFailure(String msg) {
            Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
        }

        /** After either outcome. */
        public void onFinish() {
        }
    }

    /**
     * Requests SERVER + path with the token and the given name, value pairs as its query.
     */
    protected <T extends BaseEntity> void get(final String path, final Class<T> type, final Callback<T> callback,
                                              final Object... params) {
        final String token = SPUtils.getInstance().getString("token");
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                T entity = null;
                String error = null;
                try {
                    StringBuilder url = new StringBuilder(SERVER).append(path).append("?token=").append(token);
                    for (int i = 0; i < params.length; i += 2) {
                        url.append('&').append(params[i]).append('=')
                                .append(URLEncoder.encode(String.valueOf(params[i + 1]), "UTF-8"));
                    }
                    try (Reader reader = new InputStreamReader(new URL(url.toString()).openStream(), StandardCharsets.UTF_8)) {
                        entity = GSON.fromJson(reader, type);
                    }
                } catch (Exception e) {
                    error = e.toString();
                }
                final T result = entity;
                final String message = result == null ? error : result.msg;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null && result.code == 0) {
                            callback.onSuccess(result);
                        } else {
                            callback.onFailure(message);
                        }
                        callback.onFinish();
                    }
                });
            }
        });
    }
}
