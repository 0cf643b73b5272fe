/*
 * Holds the title and icon resource of one row in the contact screen's top menu. The id is set
 * only through setId and defaults to 0.
 */
package com.dorriza.yhda.ui.activities.friend.contact;

//顶部菜单
public class ContactMenuItem {
    private long id;
    private String title;
    private int iconRes;

    public ContactMenuItem(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }
}
