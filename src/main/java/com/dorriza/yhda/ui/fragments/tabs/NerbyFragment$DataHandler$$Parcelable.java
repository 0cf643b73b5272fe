/*
 * Wraps a NerbyFragment.DataHandler so it can pass through an Android Parcel, writing and reading
 * its fields in one fixed order: lng, city, categories, lat. write and read share an
 * IdentityCollection, so an instance met again in the same pass is stored only as its integer key.
 * Any change to the field order in write must be made in read too.
 */
package com.dorriza.yhda.ui.fragments.tabs;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.yhda.model.Brand;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NerbyFragment$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<NerbyFragment.DataHandler>
{

  /**
   * The wrapped instance, set by the constructor or by createFromParcel and returned by getParcel.
   */
  private NerbyFragment.DataHandler dataHandler;
  public final static Parcelable.Creator<NerbyFragment$DataHandler$$Parcelable> CREATOR = new Creator<NerbyFragment$DataHandler$$Parcelable>() {


    @Override
    public NerbyFragment$DataHandler$$Parcelable[] newArray(int i) {
      return new NerbyFragment$DataHandler$$Parcelable[i];
    }

    @Override
    public NerbyFragment$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts from an empty IdentityCollection, so keys never carry over
      // between parcels.
      return new NerbyFragment$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
    }

  }
  ;

  public NerbyFragment$DataHandler$$Parcelable(NerbyFragment.DataHandler handler) {
    dataHandler = handler;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    write(dataHandler, parcel, i, new IdentityCollection());
  }

  public static void write(NerbyFragment.DataHandler handler, Parcel parcel, int i, IdentityCollection identityMap) {
    // An instance already written in this pass is written as its key alone, with no fields after
    // it.
    int identity = identityMap.getKey(handler);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(handler));
      parcel.writeString(handler.lng);
      // Writes -1 for a null city and 1 before its string otherwise; read treats any negative
      // value as null.
      if (handler.city == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeString(handler .city.get());
      }
      if (handler .categories == null) {
        parcel.writeInt(-1);
      } else {
        // Writes the list size, or -1 for a null list. An empty list writes 0 and reads back as an
        // empty list, not null.
        parcel.writeInt(handler .categories.size());
        for (Brand brand : handler .categories) {
          parcel.writeSerializable(brand);
        }
      }
      parcel.writeString(handler .lat);
    }
  }

  @Override
  public NerbyFragment.DataHandler getParcel() {
    return dataHandler;
  }

  public static NerbyFragment.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    NerbyFragment.DataHandler handler ;
    if (identityMap.containsKey(identity)) {
      // A key that is still reserved means the instance is still being built, so no finished
      // object exists to return.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      handler  = (NerbyFragment.DataHandler) identityMap.get(identity);
    } else {
      // The new instance is registered under the reservation before its fields are read.
      int reservation = identityMap.reserve();
      handler  = new NerbyFragment.DataHandler();
      identityMap.put(reservation, handler);
      handler .lng = parcel.readString();
      ObservableField<java.lang.String> observableCity = (parcel.readInt()<0)?null:new ObservableField<java.lang.String>(parcel.readString());
      handler .city = observableCity;
      ArrayList<Brand> brandList ;
      int size = parcel.readInt();
      if (size < 0) {
        brandList = null;
      } else {
        brandList = new ArrayList<Brand>(size);
        for (int index = 0; index < size; index++) {
          Brand brand;
          brand = (Brand) parcel.readSerializable();
          brandList .add(brand);
        }
      }
      handler .categories = brandList;
      handler .lat = parcel.readString();
      // Also stores the instance under the key read from the parcel, so later references to that
      // key resolve to it.
      identityMap.put(identity, handler );
    }
    return handler ;
  }

}
