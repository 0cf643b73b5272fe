package com.dorriza.base.viewmodel;

import android.databinding.BaseObservable;

import com.dorriza.base.BR;

import org.parceler.Parcel;

/**
 * View model of the title bar every BaseActivity shows. Screens set the fields in setupNavBar
 * (before the bar is bound) or call the setters, which update a bar already shown. Icons and the
 * background are resource ids; 0 keeps the bar's default look.
 */
@Parcel
public class NavigationBar extends BaseObservable {
    public String title;
    public boolean showHeader = true;
    public boolean showLeft = true;
    /**
     * Shows the right icon; the right text shows whenever it is not empty.
     */
    public boolean showRight;
    public int leftIcon;
    public int rightIcon;
    public String rightText;
    public int background;

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        notifyPropertyChanged(BR.rightText);
    }

    /**
     * Shows or hides the whole bar.
     */
    public void show(boolean showHeader) {
        this.showHeader = showHeader;
        notifyPropertyChanged(BR.showHeader);
    }
}
