/*
 * Stand-in for OkGo's converter type: turns an OkHttp response into the body a request gives.
 */
package com.lzy.okgo.convert;

public interface Converter<T> {

    T convertResponse(okhttp3.Response response) throws Exception;
}
