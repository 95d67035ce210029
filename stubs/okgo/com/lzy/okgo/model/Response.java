/*
 * Stand-in for OkGo's Response: holds the converted body of a successful request.
 */
package com.lzy.okgo.model;

/**
 * Holds only the body, whereas OkGo's Response also carries the status, headers and any error.
 */
public class Response<T> {

    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
