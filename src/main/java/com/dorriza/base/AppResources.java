package com.dorriza.base;

/**
 * Resources of the base library that live in the app's resource table. The base screens and lists
 * inflate their layouts through these ids instead of importing the app's R class.
 */
public class AppResources {

    /**
     * Layout ids of the base screens, lists and the empty view.
     */
    public static class LayoutIds {
        public static final int activity_base = com.dorriza.yhda.R.layout.activity_base;
        public static final int view_list = com.dorriza.yhda.R.layout.view_list;
        public static final int view_list_expandable = com.dorriza.yhda.R.layout.view_list_expandable;
        public static final int view_recycler = com.dorriza.yhda.R.layout.view_recycler;
        public static final int view_empty_normal = com.dorriza.yhda.R.layout.view_empty_normal;
    }
}
