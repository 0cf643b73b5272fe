/*
 * Wraps one NavigationBar so it can travel in a Parcel or Bundle. writeToParcel and CREATOR each
 * start a fresh IdentityCollection and hand off to the static write and read, which take the
 * collection as a parameter so a shared one can be passed in. The collection gives each instance
 * an int key, so a bar met twice in one parcel has its fields written only once; later meetings
 * carry just the key.
 */
package com.dorriza.base.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of NavigationBar, as Parceler generates it (BaseActivity saves the bar with
 * Parcels.wrap). write and read keep the same order: identity, title, the three flags, the two
 * icons, right text, background.
 */
public class NavigationBar$$Parcelable implements Parcelable, ParcelWrapper<NavigationBar> {
    private NavigationBar navigationBar;

    public NavigationBar$$Parcelable(NavigationBar navigationBar) {
        this.navigationBar = navigationBar;
    }

    @Override
    public NavigationBar getParcel() {
        return navigationBar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        write(navigationBar, out, flags, new IdentityCollection());
    }

    public static void write(NavigationBar navigationBar, Parcel out, int flags, IdentityCollection identityMap) {
        // A result of -1 marks an instance not yet in the map; a known instance is written as its
        // key alone, and read resolves that key back to the same object.
        int identity = identityMap.getKey(navigationBar);
        if (identity != -1) {
            out.writeInt(identity);
        } else {
            // put registers the bar and returns its new key, which goes first so read can tell a
            // fresh instance from a reference before any field.
            out.writeInt(identityMap.put(navigationBar));
            out.writeString(navigationBar.title);
            // Each flag is written as an int 1 or 0; read turns it back with == 1.
            out.writeInt(navigationBar.showHeader ? 1 : 0);
            out.writeInt(navigationBar.showLeft ? 1 : 0);
            out.writeInt(navigationBar.showRight ? 1 : 0);
            out.writeInt(navigationBar.leftIcon);
            out.writeInt(navigationBar.rightIcon);
            out.writeString(navigationBar.rightText);
            out.writeInt(navigationBar.background);
        }
    }

    public static NavigationBar read(Parcel in, IdentityCollection identityMap) {
        int identity = in.readInt();
        NavigationBar navigationBar;
        // A key already in the map is a reference to an object read earlier from this same parcel.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                // A reserved key means that object is still being built, so the read fails here
                // instead of handing back a half-filled bar.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            navigationBar = identityMap.get(identity);
        } else {
            // The slot is reserved before any field is read, so a reference back to this bar met
            // while its fields are read shows up as reserved.
            int start = identityMap.reserve();
            navigationBar = new NavigationBar();
            identityMap.put(start, navigationBar);
            navigationBar.title = in.readString();
            navigationBar.showHeader = in.readInt() == 1;
            navigationBar.showLeft = in.readInt() == 1;
            navigationBar.showRight = in.readInt() == 1;
            navigationBar.leftIcon = in.readInt();
            navigationBar.rightIcon = in.readInt();
            navigationBar.rightText = in.readString();
            navigationBar.background = in.readInt();
            // Stored again under the key read from the parcel, so later references that carry that
            // key return this same instance.
            identityMap.put(identity, navigationBar);
        }
        return navigationBar;
    }

    public static final Creator<NavigationBar$$Parcelable> CREATOR = new Creator<NavigationBar$$Parcelable>() {
        @Override
        public NavigationBar$$Parcelable createFromParcel(Parcel in) {
            // Each top-level read starts with an empty map, so keys from one parcel never resolve
            // against objects from another.
            return new NavigationBar$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public NavigationBar$$Parcelable[] newArray(int size) {
            return new NavigationBar$$Parcelable[size];
        }
    };
}
