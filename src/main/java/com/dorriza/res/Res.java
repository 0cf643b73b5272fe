/*
 * Groups integer resource identifiers into nested classes by kind, so that other code can name
 * layouts, view ids, drawables and other resources. MapFragment reads Layout.fragment_map,
 * Id.mapview, Id.flTop and Id.flBottom from it. Every field is a compile-time constant, so Java
 * copies its value into each class that uses it, and those classes must be recompiled when a value
 * here changes. Styleable differs from the other nested classes: it holds two attribute arrays and
 * index constants that point into them, and the arrays repeat Attr values as literals.
 */
package com.dorriza.res;

/**
 * Holds only static final members, so nothing here changes at run time through the fields
 * themselves.
 */
public final class Res {
    /**
     * Attribute identifiers for font and font-provider settings. Six of them recur as literals in
     * Styleable.FontFamily and three in Styleable.FontFamilyFont, so a value changed here must be
     * changed there too, or the arrays and index constants stop matching.
     */
    public static final class Attr {
        public static final int font = 2130772274;
        public static final int fontProviderAuthority = 2130772267;
        public static final int fontProviderCerts = 2130772270;
        public static final int fontProviderFetchStrategy = 2130772271;
        public static final int fontProviderFetchTimeout = 2130772272;
        public static final int fontProviderPackage = 2130772268;
        public static final int fontProviderQuery = 2130772269;
        public static final int fontStyle = 2130772273;
        public static final int fontWeight = 2130772275;
    }

    /**
     * The int is the identifier of a boolean resource, not the boolean itself; the value must be
     * looked up through the platform resources.
     */
    public static final class Bool {
        public static final int abc_action_bar_embed_tabs = 2131492864;
    }

    /**
     * Color resource identifiers. Each value is an id to resolve, not a packed color, so it must
     * be looked up before it is used as a color.
     */
    public static final class Color2 {
        public static final int notification_action_color_filter = 2131689472;
        public static final int notification_icon_bg_color = 2131689612;
        public static final int notification_material_background_media_default_color = 2131689613;
        public static final int primary_text_default_material_dark = 2131689620;
        public static final int ripple_material_light = 2131689676;
        public static final int secondary_text_default_material_dark = 2131689677;
        public static final int secondary_text_default_material_light = 2131689678;
    }

    /**
     * Dimension resource identifiers; the actual sizes come from resolving these ids against the
     * current configuration.
     */
    public static final class Dimen {
        public static final int compat_button_inset_horizontal_material = 2131361882;
        public static final int compat_button_inset_vertical_material = 2131361883;
        public static final int compat_button_padding_horizontal_material = 2131361884;
        public static final int compat_button_padding_vertical_material = 2131361885;
        public static final int compat_control_corner_material = 2131361886;
        public static final int notification_action_icon_size = 2131361965;
        public static final int notification_action_text_size = 2131361966;
        public static final int notification_big_circle_margin = 2131361967;
        public static final int notification_content_margin_start = 2131361818;
        public static final int notification_large_icon_height = 2131361968;
        public static final int notification_large_icon_width = 2131361969;
        public static final int notification_main_column_padding_top = 2131361819;
        public static final int notification_media_narrow_margin = 2131361820;
        public static final int notification_right_icon_size = 2131361970;
        public static final int notification_right_side_padding_top = 2131361816;
        public static final int notification_small_icon_background_padding = 2131361971;
        public static final int notification_small_icon_size_as_large = 2131361972;
        public static final int notification_subtext_size = 2131361973;
        public static final int notification_top_pad = 2131361974;
        public static final int notification_top_pad_large_text = 2131361975;
    }

    /**
     * Drawable identifiers. MapFragment.getMyLocationIcon is declared to return a drawable id and
     * returns 0 by default, so an override can return one of these to replace the location icon.
     */
    public static final class Drawable2 {
        public static final int amap_bus = 2130837587;
        public static final int amap_car = 2130837588;
        public static final int amap_end = 2130837589;
        public static final int amap_man = 2130837590;
        public static final int amap_ride = 2130837591;
        public static final int amap_start = 2130837592;
        public static final int amap_through = 2130837593;
        public static final int bus = 2130837634;
        public static final int car = 2130837636;
        public static final int dir1 = 2130837649;
        public static final int dir10 = 2130837650;
        public static final int dir11 = 2130837651;
        public static final int dir12 = 2130837652;
        public static final int dir13 = 2130837653;
        public static final int dir14 = 2130837654;
        public static final int dir15 = 2130837655;
        public static final int dir16 = 2130837656;
        public static final int dir2 = 2130837657;
        public static final int dir3 = 2130837658;
        public static final int dir4 = 2130837659;
        public static final int dir5 = 2130837660;
        public static final int dir6 = 2130837661;
        public static final int dir7 = 2130837662;
        public static final int dir8 = 2130837663;
        public static final int dir9 = 2130837664;
        public static final int dir_end = 2130837665;
        public static final int dir_start = 2130837666;
        public static final int end = 2130837667;
        public static final int infowindow_bg = 2130838028;
        public static final int man = 2130838035;
        public static final int notification_action_background = 2130838039;
        public static final int notification_bg = 2130838040;
        public static final int notification_bg_low = 2130838041;
        public static final int notification_bg_low_normal = 2130838042;
        public static final int notification_bg_low_pressed = 2130838043;
        public static final int notification_bg_normal = 2130838044;
        public static final int notification_bg_normal_pressed = 2130838045;
        public static final int notification_icon_background = 2130838046;
        public static final int notification_template_icon_bg = 2130838583;
        public static final int notification_template_icon_low_bg = 2130838584;
        public static final int notification_tile_bg = 2130838047;
        public static final int notify_panel_notification_icon_bg = 2130838048;
        public static final int start = 2130838410;
    }

    /**
     * View identifiers used with findViewById. setUpMapView casts mapview to MapView and flTop and
     * flBottom to FrameLayout, so the layout must give those ids views of exactly those kinds or
     * the casts fail.
     */
    public static final class Id {
        public static final int action0 = 2131821133;
        public static final int action_container = 2131821130;
        public static final int action_divider = 2131821137;
        public static final int action_image = 2131821131;
        public static final int action_text = 2131821132;
        public static final int actions = 2131821146;
        public static final int async = 2131820698;
        public static final int blocking = 2131820699;
        public static final int cancel_action = 2131821134;
        public static final int chronometer = 2131821142;
        public static final int end_padder = 2131821148;
        /**
         * Looked up by setUpMapView as the container for the view from createBottomView.
         */
        public static final int flBottom = 2131820909;
        public static final int flContainer = 2131820821;
        /**
         * Looked up by setUpMapView as the container for the view from createTopView.
         */
        public static final int flTop = 2131820907;
        public static final int forever = 2131820700;
        public static final int icon = 2131820741;
        public static final int icon_group = 2131821147;
        public static final int info = 2131821143;
        public static final int italic = 2131820701;
        public static final int line1 = 2131820562;
        public static final int line3 = 2131820563;
        /**
         * Must name the MapView inside fragment_map; setUpMapView stores it in the mapView field.
         */
        public static final int mapview = 2131820902;
        public static final int media_actions = 2131821136;
        public static final int normal = 2131820653;
        public static final int notification_background = 2131821144;
        public static final int notification_main_column = 2131821139;
        public static final int notification_main_column_container = 2131821138;
        public static final int right_icon = 2131821145;
        public static final int right_side = 2131821140;
        public static final int rlMapConainer = 2131820906;
        public static final int status_bar_latest_event_content = 2131821135;
        public static final int tag_transition_group = 2131820633;
        public static final int text = 2131820634;
        public static final int text2 = 2131820635;
        public static final int time = 2131821141;
        public static final int title = 2131820639;
    }

    /**
     * Inside Res, a bare Integer names this nested class rather than java.lang.Integer, so any
     * code in this file that needs the boxed type must write the full name.
     */
    public static final class Integer {
        public static final int cancel_button_image_alpha = 2131623941;
        public static final int status_bar_notification_info_maxnum = 2131623960;
    }

    /**
     * Layout identifiers. fragment_map is inflated by MapFragment.onCreateView, so it must contain
     * views with the ids mapview, flTop and flBottom.
     */
    public static final class Layout {
        /**
         * Inflated with attachToRoot false, so the fragment returns the root view and the
         * framework attaches it.
         */
        public static final int fragment_map = 2130968738;
        public static final int notification_action = 2130968757;
        public static final int notification_action_tombstone = 2130968758;
        public static final int notification_media_action = 2130968759;
        public static final int notification_media_cancel_action = 2130968760;
        public static final int notification_template_big_media = 2130968761;
        public static final int notification_template_big_media_custom = 2130968762;
        public static final int notification_template_big_media_narrow = 2130968763;
        public static final int notification_template_big_media_narrow_custom = 2130968764;
        public static final int notification_template_custom_big = 2130968765;
        public static final int notification_template_icon_group = 2130968766;
        public static final int notification_template_lines_media = 2130968767;
        public static final int notification_template_media = 2130968768;
        public static final int notification_template_media_custom = 2130968769;
        public static final int notification_template_part_chronometer = 2130968770;
        public static final int notification_template_part_time = 2130968771;
    }

    /**
     * Like Integer, this nested class hides java.lang.String for unqualified use inside Res; none
     * of the members shown here declare a String, so nothing in this file is affected.
     */
    public static final class String {
        public static final int app_name = 2131296590;
        public static final int status_bar_notification_info_overflow = 2131296274;
    }

    /**
     * Style identifiers for notification text appearances and notification action widgets.
     */
    public static final class Style {
        public static final int TextAppearance_Compat_Notification = 2131427463;
        public static final int TextAppearance_Compat_Notification_Info = 2131427464;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131427465;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131427622;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131427623;
        public static final int TextAppearance_Compat_Notification_Media = 2131427466;
        public static final int TextAppearance_Compat_Notification_Time = 2131427467;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131427468;
        public static final int TextAppearance_Compat_Notification_Title = 2131427469;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131427470;
        public static final int Widget_Compat_NotificationActionContainer = 2131427471;
        public static final int Widget_Compat_NotificationActionText = 2131427472;
    }

    /**
     * Each array lists attribute ids, and each index constant gives the position of one attribute
     * in that array, so a result ordered like the array can be read by name.
     */
    public static final class Styleable {
        /**
         * Positions in FontFamilyFont: the three android_ entries take indices 0 to 2, and the
         * unprefixed attributes take 3 to 5.
         */
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 4;
        public static final int FontFamilyFont_fontStyle = 3;
        public static final int FontFamilyFont_fontWeight = 5;
        /**
         * Positions in FontFamily. For example, fontProviderCerts is 3 because FontFamily[3] is
         * 2130772270, the value of Attr.fontProviderCerts.
         */
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int FontFamily_fontProviderQuery = 2;
        /**
         * The six values are the six fontProvider Attr fields in ascending order: authority,
         * package, query, certs, fetch strategy and fetch timeout. That is why the FontFamily_
         * indices run from 0 to 5 in that order.
         */
        public static final int[] FontFamily = {2130772267, 2130772268, 2130772269, 2130772270, 2130772271, 2130772272};
        /**
         * The first three entries sit at the positions named by the android_ indices. The last
         * three are Attr.fontStyle, Attr.font and Attr.fontWeight, so FontFamilyFont_fontWeight is
         * 5 because the final entry, 2130772275, equals Attr.fontWeight.
         */
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 2130772273, 2130772274, 2130772275};
    }
}
