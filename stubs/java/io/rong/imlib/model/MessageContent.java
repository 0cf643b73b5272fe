/*
 * Replacement for RongCloud IMLib's io.rong.imlib.model.MessageContent (the IM SDK is not served).
 * Part of the in-process IM replacement in stubs/java/io/rong.
 */
package io.rong.imlib.model;

import android.os.Parcelable;

/**
 * Base of every message content type. Subclasses carry a {@link io.rong.imlib.MessageTag} and
 * implement Parcelable with a CREATOR.
 */
public abstract class MessageContent implements Parcelable {

    public MessageContent() {
    }

    /**
     * The content as the bytes that would go over the wire (JSON in UTF-8).
     */
    public abstract byte[] encode();
}
