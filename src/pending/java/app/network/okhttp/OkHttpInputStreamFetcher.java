/*
 * Loads a remote resource for Glide as an InputStream over OkHttp. loadData builds a GET request
 * from the model's URL and header map, stores the Glide callback and enqueues the call. OkHttp
 * later invokes onResponse or onFailure on its own thread, and these hand Glide either the wrapped
 * body stream or an error. cancel may arrive from another thread while the call runs, and cleanup
 * closes whatever stream and body the response left behind.
 */
package app.network.okhttp;

import E0.h_2;

import S0.c_2;
import S0.k_2;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches an {@link InputStream} using the okhttp library.
 */
public class OkHttpInputStreamFetcher implements DataFetcher<InputStream>, Callback {

    private final h_2 model;

    private InputStream currentStream;
    private ResponseBody responseBody;
    private volatile Call call;
    private DataFetcher.DataCallback<? super InputStream> callback;
    private final Call.Factory callFactory;

    public OkHttpInputStreamFetcher(Call.Factory callFactory, h_2 model) {
        this.callFactory = callFactory;
        this.model = model;
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void cleanup() {
        try {
            if (currentStream != null) {
                currentStream.close();
            }
        } catch (IOException e) { /* ignore */ }

        if (responseBody != null) {
            responseBody.close();
        }
        callback = null;
    }

    @Override
    public void cancel() {
        // call is volatile and written by loadData; copying it once means the null check and
        // cancel act on the same reference.
        Call local = call;

        if (local != null) {
            local.cancel();
        }
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super InputStream> callback) {
        Request.Builder requestBuilder = new Request.Builder().url(model.h());

        Map<String, String> maps = model.e();

        for (Map.Entry<String, String> headerEntry : maps.entrySet()) {
            String key = headerEntry.getKey();
            String value = headerEntry.getValue();
            requestBuilder.addHeader(key, value);
        }
        Request request = requestBuilder.build();
        // The callback is stored before enqueue because the response can arrive on OkHttp's thread
        // as soon as the call starts.
        this.callback = callback;

        call = callFactory.newCall(request);
        call.enqueue(this);
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        if (Log.isLoggable("OkHttpFetcher", Log.DEBUG)) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
        }
        callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        // The body is kept even for an unsuccessful response so that cleanup can close it.
        responseBody = response.body();
        // isSuccessful is true for status codes 200 through 299; anything else, such as 404, goes
        // to onLoadFailed with the status message and code.
        if (response.isSuccessful()) {
            long contentLength = k_2.d(responseBody).contentLength();
            currentStream = c_2.d(responseBody.byteStream(), contentLength);
            callback.onDataReady(currentStream);
        } else {
            callback.onLoadFailed(new HttpException(response.message(), response.code()));
        }
    }
}
