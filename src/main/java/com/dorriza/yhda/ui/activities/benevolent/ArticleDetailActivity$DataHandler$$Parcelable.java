/*
 * Wraps ArticleDetailActivity.DataHandler as an Android Parcelable through Parceler's
 * ParcelWrapper. writeToParcel and CREATOR each start a fresh IdentityCollection and delegate to
 * the static write and read. write records each instance once under an identity number and then
 * writes its two observable fields. read rebuilds the fields in the same order and returns an
 * already built instance when an identity repeats. The order of fields in write must match the
 * order in read, or the values shift.
 */
package com.dorriza.yhda.ui.activities.benevolent;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.yhda.model.Article;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ArticleDetailActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<ArticleDetailActivity.DataHandler> {

  /**
   * The wrapped instance; getParcel returns it to callers after unparcelling.
   */
  private ArticleDetailActivity.DataHandler dataHandler$$0;

  public ArticleDetailActivity$DataHandler$$Parcelable(
      ArticleDetailActivity.DataHandler dataHandler$$2) {
    dataHandler$$0 = dataHandler$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    ArticleDetailActivity$DataHandler$$Parcelable.write(
        dataHandler$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(
      ArticleDetailActivity.DataHandler dataHandler$$1,
      final android.os.Parcel parcel$$1,
      final int flags$$0,
      final IdentityCollection identityMap$$0) {
    // getKey returns -1 for an instance not yet written in this pass; an instance already seen is
    // written as just its identity int, so shared references are stored once.
    final int identity$$0 = identityMap$$0.getKey(dataHandler$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      final int identity$$1 = identityMap$$0.put(dataHandler$$1);
      parcel$$1.writeInt(identity$$1);
      // Each field is written as a marker int, -1 for null and 1 otherwise, followed by its value
      // only when present. Only the field's current value goes out: comment as a String, and
      // article through Java serialization.
      if (dataHandler$$1.comment == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeString(dataHandler$$1.comment.get());
      }
      if (dataHandler$$1.article == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeSerializable(dataHandler$$1.article.get());
      }
    }
  }

  @Override
  public ArticleDetailActivity.DataHandler getParcel() {
    return dataHandler$$0;
  }

  /**
   * The static CREATOR is what the platform uses to rebuild this wrapper from a Parcel.
   */
  public static final ArticleDetailActivity$DataHandler$$Parcelable.Creator<ArticleDetailActivity$DataHandler$$Parcelable>
      CREATOR =
          new ArticleDetailActivity$DataHandler$$Parcelable.Creator<
              ArticleDetailActivity$DataHandler$$Parcelable>() {
            @Override
            public ArticleDetailActivity$DataHandler$$Parcelable createFromParcel(
                final Parcel parcel$$2) {
              return new ArticleDetailActivity$DataHandler$$Parcelable(
                  ArticleDetailActivity$DataHandler$$Parcelable.read(
                      parcel$$2, new IdentityCollection()));
            }

            @Override
            public ArticleDetailActivity$DataHandler$$Parcelable[] newArray(
                final int size$$0) {
              return new ArticleDetailActivity$DataHandler$$Parcelable[size$$0];
            }
          };

  public static ArticleDetailActivity.DataHandler read(
      final android.os.Parcel parcel$$3, final IdentityCollection identityMap$$1) {
    final int identity$$2 = parcel$$3.readInt();
    // A known identity that is still reserved means the instance is only partly built, so an
    // instance loop is reported; otherwise the shared instance is returned.
    if (identityMap$$1.containsKey(identity$$2)) {
      if (identityMap$$1.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (ArticleDetailActivity.DataHandler) identityMap$$1.get(identity$$2);
      }
    } else {
      // The new instance goes into a reserved slot before its fields are read, so a nested
      // reference back to it resolves instead of recursing.
      final int identity$$3 = identityMap$$1.reserve();
      final ArticleDetailActivity.DataHandler dataHandler$$3 =
          new ArticleDetailActivity.DataHandler();
      identityMap$$1.put(identity$$3, dataHandler$$3);
      final int int$$0 = parcel$$3.readInt();
      // A marker below zero gives a null field; otherwise the value is wrapped in a new
      // ObservableField. For example, the stream 1, "hi" reads back as ObservableField("hi").
      dataHandler$$3.comment =
          int$$0 < 0 ? null : new ObservableField<String>(parcel$$3.readString());
      final ObservableField<Article> observableField$$0;
      final int int$$1 = parcel$$3.readInt();
      observableField$$0 =
          int$$1 < 0 ? null : new ObservableField<Article>((Article) parcel$$3.readSerializable());
      dataHandler$$3.article = observableField$$0;
      // The instance is also registered under the identity number read from the stream, so later
      // repeats of that number return this same object.
      identityMap$$1.put(identity$$2, dataHandler$$3);
      return dataHandler$$3;
    }
  }
}
