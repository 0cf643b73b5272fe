/*
 * Lets a BenLoveListActivity.DataHandler travel inside a Parcel. DataHandler has no fields, so
 * only an int identity key is ever written. Writing and reading both go through an
 * IdentityCollection, so one instance that appears twice in a parcel comes back as one object.
 * Each top-level write in writeToParcel and each read in CREATOR starts with a new, empty
 * collection.
 */
package com.dorriza.yhda.ui.activities.benevolent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BenLoveListActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<BenLoveListActivity.DataHandler>
{

  private BenLoveListActivity.DataHandler dataHandler;

  public BenLoveListActivity$DataHandler$$Parcelable(BenLoveListActivity.DataHandler handler) {
    dataHandler = handler;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh collection here means identities are tracked only within this one write.
    write(dataHandler, parcel, flags, new IdentityCollection());
  }

  @SuppressWarnings("unchecked")
  public static void write(BenLoveListActivity.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 when this instance was not yet written in the current pass; otherwise its
    // earlier key is written again, and nothing else follows.
    int identity = identityMap .getKey(handler);
    if (identity != -1) {
      parcel .writeInt(identity);
      return;
    }
    // put registers the handler and returns its new key; no field data follows because the class
    // holds none.
    parcel .writeInt(identityMap .put(handler));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public BenLoveListActivity.DataHandler getParcel() {
    return dataHandler;
  }

  public static final Parcelable.Creator<BenLoveListActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<BenLoveListActivity$DataHandler$$Parcelable>() {


    @Override
    public BenLoveListActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
      return new BenLoveListActivity$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public BenLoveListActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new BenLoveListActivity$DataHandler$$Parcelable[size];
    }

  } ;

  @SuppressWarnings("unchecked")
  public static BenLoveListActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
    BenLoveListActivity.DataHandler handler;
    // This int is whatever write emitted: either the key of an instance seen earlier in the parcel
    // or a newly registered one.
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // A reserved key means that instance is still being built further up this read, so handing
      // it out would return an unfinished object.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      handler = ((BenLoveListActivity.DataHandler) identityMap .get(identity));
    } else {
      // Reserving first marks the slot as in progress before the instance exists.
      int reservation = identityMap .reserve();
      handler = new BenLoveListActivity.DataHandler();
      // Storing the new instance under both the reserved slot and the key read from the parcel
      // lets a later occurrence of that key resolve to this same object.
      identityMap .put(reservation, handler);
      identityMap .put(identity, handler);
    }
    return handler;
  }

}
