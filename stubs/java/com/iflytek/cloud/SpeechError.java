/*
 * Stand-in for iFlytek MSC (com.iflytek.cloud; cloud text-to-speech, not served).
 * This file: SpeechError.
 */
package com.iflytek.cloud;

/**
 * Stand-in for iFlytek MSC's SpeechError: an error code and its description.
 */
public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return getMessage();
    }
}
