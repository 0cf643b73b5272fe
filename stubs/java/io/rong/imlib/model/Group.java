/*
 * Replacement for RongCloud IMLib's io.rong.imlib.model.Group (the IM SDK is not served).
 * Part of the in-process IM replacement in stubs/java/io/rong.
 */
package io.rong.imlib.model;

import android.net.Uri;

/**
 * Name and picture of a group, as the group info provider gives them.
 */
public class Group {

    private String id;
    private String name;
    private Uri portraitUri;

    public Group(String id, String name, Uri portraitUri) {
        this.id = id;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }
}
