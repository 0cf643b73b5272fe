/*
 * Replacement for RongCloud IMLib's io.rong.imlib.IRongCallback (the IM SDK is not served).
 * Part of the in-process IM replacement in stubs/java/io/rong.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

/**
 * Callbacks of the IM client.
 */
public interface IRongCallback {

    /**
     * Progress of one sent message: kept on the device, then sent or failed.
     */
    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
