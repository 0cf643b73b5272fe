package com.dorriza.base.error.model;

/**
 * An API call that went wrong: the server answered with an error code, answered an HTTP error, or
 * could not be reached. The message is the text shown to the user.
 */
public class ApiError extends Exception {
    /**
     * Code of a network failure, where no answer came back.
     */
    public static final int NETWORK_ERROR = -1;

    private final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    public ApiError(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    /**
     * The server's error code, the HTTP status of an HTTP error, or NETWORK_ERROR.
     */
    public int getCode() {
        return code;
    }
}
