/*
 * Stand-in for iFlytek MSC (com.iflytek.cloud; cloud text-to-speech, not served).
 * This file: InitListener.
 */
package com.iflytek.cloud;

/**
 * Stand-in for iFlytek MSC's InitListener: told the init result (0 = success).
 */
public interface InitListener {
    void onInit(int code);
}
