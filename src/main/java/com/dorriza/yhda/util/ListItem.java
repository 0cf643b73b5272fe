/*
 * Abstract serializable list row that supplies display text, an icon URL, enabled state and click
 * handling, plus a public price field shared by subclasses.
 */
package com.dorriza.yhda.util;

import android.view.View;

import java.io.Serializable;

public abstract class ListItem implements Serializable {

    abstract public boolean isEnabled();

    abstract public String getIconUrl();

    abstract public String getTitle();

    abstract public String getSubtitle();

    abstract public void onItemClick(View view);

    abstract public void onItemLongClick(View v);

    public double price;

    public double getPrice() {
        return price;
    }
}
