/*
 * Stand-in for Umeng Share (com.umeng.socialize; share SDK, not served).
 * This file: UMWeb.
 */
package com.umeng.socialize.media;

/**
 * Stand-in for Umeng Share's UMWeb: a link to share, with its title, description and thumbnail
 * (taken, not kept: nothing is shared here).
 */
public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
