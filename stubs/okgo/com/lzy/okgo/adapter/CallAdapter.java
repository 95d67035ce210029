/*
 * Stand-in for OkGo's call adapter type: turns a request into the form its caller subscribes to.
 */
package com.lzy.okgo.adapter;

import com.lzy.okgo.request.PostRequest;

public interface CallAdapter<T, R> {

    R adapt(PostRequest<T> request);
}
