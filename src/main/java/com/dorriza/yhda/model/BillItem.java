/*
 * One bill entry row with its type, income or expense category, detail text and a fixed link
 * label.
 */
package com.dorriza.yhda.model;

public class BillItem {

    public String type;//二级菜单

    public String categoryType;//1-收入，2-支出

    public String detail;

    public String getMore = "明细";

}
