package com.dorriza.res.utils;

import java.util.Locale;

/**
 * 地图图片地址。staticMapUrl 生成高德静态地图的地址：以给定坐标为中心、带一个标记，
 * 用作位置消息的缩略图。
 */
public final class MapUrls {

    private static final String STATIC_MAP_URL = "https://restapi.amap.com/v3/staticmap";

    /** 高德 Web 服务 key，与 PayManager 里的微信 app id 一样需替换成自己的 */
    private static final String AMAP_WEB_KEY = "YOUR_AMAP_WEB_KEY";

    private static final int ZOOM = 16;

    private MapUrls() {
    }

    /**
     * @param lat    纬度
     * @param lng    经度
     * @param width  图片宽度（像素）
     * @param height 图片高度（像素）
     */
    public static String staticMapUrl(double lat, double lng, int width, int height) {
        // 高德的坐标顺序是“经度,纬度”，保留 6 位小数
        String location = String.format(Locale.US, "%.6f,%.6f", lng, lat);
        return STATIC_MAP_URL
                + "?location=" + location
                + "&zoom=" + ZOOM
                + "&size=" + width + "*" + height
                + "&markers=mid,,A:" + location
                + "&key=" + AMAP_WEB_KEY;
    }
}
