/*
 * Stand-in for Umeng Share (com.umeng.socialize; share SDK, not served).
 * This file: SHARE_MEDIA.
 */
package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng Share's SHARE_MEDIA: the share targets the app offers.
 */
public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE
}
