package com.dorriza.base.model.response;

/**
 * Envelope of every API answer: code 0 means success, any other code is an error whose text is
 * in message; data holds the payload.
 */
public class ApiResponse<T> {
    public int code;
    public String message;
    public T data;

    public String getMessage() {
        return message;
    }

    /**
     * True when the server reports no error (code 0).
     */
    public boolean isSuccess() {
        return code == 0;
    }
}
