/*
 * Stand-in for OkGo's PostRequest: a form-encoded POST that OkHttp sends when the adapted call runs.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

public class PostRequest<T> {

    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();
    private Converter<T> converter;

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> params(String key, String value) {
        form.add(key, value);
        return this;
    }

    public PostRequest<T> converter(Converter<T> converter) {
        this.converter = converter;
        return this;
    }

    public <E> E adapt(CallAdapter<T, E> adapter) {
        return adapter.adapt(this);
    }

    /** Sends the request on the calling thread; a failed request or an HTTP error status throws. */
    public Response<T> execute() throws Exception {
        // OkGo's own execute returns the raw OkHttp response whatever its status; this one
        // converts the body and throws on an error status.
        Request request = new Request.Builder().url(url).post(form.build()).build();
        try (okhttp3.Response response = OkGo.client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " from " + url);
            }
            return new Response<>(converter.convertResponse(response));
        }
    }
}
