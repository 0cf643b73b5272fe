/*
 * Constants only: each name maps to a fixed int, from 0 for _all up to 38, used as a variable and
 * property id. The bindings hard-code these numbers as literals (BaseActivityBinding compares 21,
 * 20 and 8), so a number changed here must be changed there too.
 */
package com.dorriza.base;

/**
 * Variable ids of the data binding layouts (generated). The numbers are the ones the binding
 * classes compare in setVariable and pass to notifyPropertyChanged, in the order of
 * DataBinderMapper.InnerVariableIds; com.dorriza.base.BR and com.dorriza.yhda.BR carry the same ids.
 */
public class BR {
    /**
     * Id 0 means every property at once. An ObservableBoolean reports its change under this id,
     * which is why BaseActivityBinding.onFieldChange tests fieldId == 0.
     */
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int afterSalesItems = 2;
    public static final int background = 3;
    public static final int cart = 4;
    public static final int checkedCartItem = 5;
    public static final int checkedCartItems = 6;
    /**
     * These are three distinct ids, and BaseActivityBinding answers only to 8.
     */
    public static final int clickHandle = 7;
    public static final int clickHandler = 8;
    public static final int clickHanlder = 9;
    public static final int configer = 10;
    public static final int content = 11;
    public static final int copyright = 12;
    public static final int data = 13;
    public static final int dataHandler = 14;
    public static final int des = 15;
    public static final int express = 16;
    public static final int isOpen = 17;
    public static final int item = 18;
    public static final int leftIcon = 19;
    /**
     * 20 and 21 are the loading and nav ids that BaseActivityBinding.setVariable and its setters
     * use.
     */
    public static final int loading = 20;
    public static final int nav = 21;
    public static final int order = 22;
    public static final int pic = 23;
    public static final int rightIcon = 24;
    public static final int rightText = 25;
    public static final int selected = 26;
    public static final int selectedItem = 27;
    public static final int shippingAddress = 28;
    public static final int showHeader = 29;
    public static final int showLeft = 30;
    public static final int showRight = 31;
    public static final int statistics = 32;
    public static final int statusUtils = 33;
    public static final int title = 34;
    public static final int type = 35;
    public static final int url = 36;
    public static final int utils = 37;
    public static final int version = 38;
}
