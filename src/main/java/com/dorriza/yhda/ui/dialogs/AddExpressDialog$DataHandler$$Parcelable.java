/*
 * Lets a DataHandler travel through a Parcel by writing its fields as ints and strings in a fixed
 * order and reading them back in the same order. write and read share an IdentityCollection, so an
 * instance already written in the same pass is sent as its key alone and read back as the same
 * object. The CREATOR and writeToParcel start each pass with a fresh collection, and getParcel
 * returns the wrapped instance.
 */
package com.dorriza.yhda.ui.dialogs;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AddExpressDialog$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<AddExpressDialog.DataHandler> {

public static final Parcelable.Creator<AddExpressDialog$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<AddExpressDialog$DataHandler$$Parcelable>() {
@Override
public AddExpressDialog$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
return new AddExpressDialog$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
}

@Override
public AddExpressDialog$DataHandler$$Parcelable[] newArray(int size) {
return new AddExpressDialog$DataHandler$$Parcelable[size];
}
};
private AddExpressDialog.DataHandler dataHandler;

public AddExpressDialog$DataHandler$$Parcelable(AddExpressDialog.DataHandler dataHandler) {
this.dataHandler = dataHandler;
}

@Override
public void writeToParcel(Parcel parcel, int flags) {
write(dataHandler, parcel, flags, new IdentityCollection());
}

/**
 * For a new instance the layout is: key, then showSubText, parentTextHint, title, type and
 * childTextHint, with each nullable field preceded by 1 when present or -1 when null. For example,
 * showSubText holding true writes 1, 1, 1; holding a null Boolean writes 1, -1; a null field
 * writes just -1.
 */
public static void write(AddExpressDialog.DataHandler dataHandler, Parcel parcel, int flags, IdentityCollection identityMap) {
int identity = identityMap.getKey(dataHandler);
// A known instance is written as its key only, with no fields, so repeated references stay a
// single object on read.
if (identity != -1) {
    parcel.writeInt(identity);
} else {
    parcel.writeInt(identityMap.put(dataHandler));
    if (dataHandler.showSubText == null) {
    parcel.writeInt(-1);
} else {
    parcel.writeInt(1);
    if (dataHandler.showSubText.get() == null) {
    parcel.writeInt(-1);
} else {
    parcel.writeInt(1);
    parcel.writeInt(dataHandler.showSubText.get() ? 1 : 0);
}
}
    if (dataHandler.parentTextHint == null) {
    parcel.writeInt(-1);
} else {
    parcel.writeInt(1);
    parcel.writeString(dataHandler.parentTextHint.get());
}
    if (dataHandler.title == null) {
    parcel.writeInt(-1);
} else {
    parcel.writeInt(1);
    parcel.writeString(dataHandler.title.get());
}
    parcel.writeInt(dataHandler.type);
    if (dataHandler.childTextHint == null) {
    parcel.writeInt(-1);
} else {
    parcel.writeInt(1);
    parcel.writeString(dataHandler.childTextHint.get());
}
}
}

@Override
public int describeContents() {
return 0;
}

@Override
public AddExpressDialog.DataHandler getParcel() {
return dataHandler;
}

/**
 * Must consume ints and strings in exactly the order write produces them; any change to one side
 * needs the same change on the other.
 */
public static AddExpressDialog.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
int identity = parcel.readInt();
if (identityMap.containsKey(identity)) {
    if (identityMap.isReserved(identity)) {
    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
    return (AddExpressDialog.DataHandler) identityMap.get(identity);
}
    // The slot is reserved before the fields are read. Meeting a reserved identity again means the
    // object is still being built, which raises the loop error above.
    int reservation = identityMap.reserve();
    AddExpressDialog.DataHandler dataHandler = new AddExpressDialog.DataHandler();
    identityMap.put(reservation, dataHandler);
    ObservableField<Boolean> showSubText;
    if (parcel.readInt() < 0) {
    showSubText = null;
} else {
    // The inner flag and the value are read in sequence: -1 gives a null Boolean, otherwise the
    // next int gives true when it is 1 and false for anything else.
    Boolean value = (parcel.readInt() < 0) ? null : parcel.readInt() == 1;
    showSubText = new ObservableField<>(value);
}
    dataHandler.showSubText = showSubText;
    dataHandler.parentTextHint = (parcel.readInt() < 0) ? null : new ObservableField<>(parcel.readString());
    dataHandler.title = (parcel.readInt() < 0) ? null : new ObservableField<>(parcel.readString());
    dataHandler.type = parcel.readInt();
    dataHandler.childTextHint = (parcel.readInt() < 0) ? null : new ObservableField<>(parcel.readString());
    // Registers the instance under the identity read from the parcel, so later occurrences of that
    // identity return it through the containsKey branch.
    identityMap.put(identity, dataHandler);
    return dataHandler;
}
}
