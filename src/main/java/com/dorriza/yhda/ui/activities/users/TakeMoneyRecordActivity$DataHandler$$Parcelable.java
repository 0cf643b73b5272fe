/*
 * Wraps a TakeMoneyRecordActivity.DataHandler so it can travel in an Android Parcel, such as the
 * saved-instance Bundle. writeToParcel and CREATOR.createFromParcel each start a fresh
 * IdentityCollection and hand off to the static write and read. Those two must handle the fields
 * in exactly the same order: turnOut, moneyTips, accountType, withDrawals, startTime, endTime,
 * type, then timeRange behind a presence flag. The identity map lets an instance that appears
 * twice be written once and read back as the same object.
 */
package com.dorriza.yhda.ui.activities.users;

public class TakeMoneyRecordActivity$DataHandler$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<com.dorriza.yhda.ui.activities.users.TakeMoneyRecordActivity.DataHandler> {

    private com.dorriza.yhda.ui.activities.users.TakeMoneyRecordActivity.DataHandler dataHandler;

    /**
     * Android calls createFromParcel when restoring. Each call reads one DataHandler with its own
     * identity map, so instances are never shared across separate parcels.
     */
    public static final android.os.Parcelable.Creator<com.dorriza.yhda.ui.activities.users.TakeMoneyRecordActivity$DataHandler$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.dorriza.yhda.ui.activities.users.TakeMoneyRecordActivity$DataHandler$$Parcelable>() {
		@Override
		public com.dorriza.yhda.ui.activities.users.TakeMoneyRecordActivity$DataHandler$$Parcelable createFromParcel(android.os.Parcel parcel) {
			return new com.dorriza.yhda.ui.activities.users.TakeMoneyRecordActivity$DataHandler$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
		}

		@Override
		public com.dorriza.yhda.ui.activities.users.TakeMoneyRecordActivity$DataHandler$$Parcelable[] newArray(int size) {
			return new com.dorriza.yhda.ui.activities.users.TakeMoneyRecordActivity$DataHandler$$Parcelable[size];
		}
	};

    /**
     * Holds the handler as given; getParcel returns this same reference.
     */
    public TakeMoneyRecordActivity$DataHandler$$Parcelable(com.dorriza.yhda.ui.activities.users.TakeMoneyRecordActivity.DataHandler handler) {
        dataHandler = handler;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(dataHandler, parcel, flags, new org.parceler.IdentityCollection());
    }

    /**
     * getKey gives -1 for a handler not yet written in this parcel. Only then is a new key written
     * followed by its fields; otherwise just the earlier key is written, so read can return the
     * instance it already rebuilt.
     */
    public static void write(com.dorriza.yhda.ui.activities.users.TakeMoneyRecordActivity.DataHandler handler, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        int identity = identityMap.getKey(handler);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(handler));
            parcel.writeString(handler.turnOut);
            parcel.writeString(handler.moneyTips);
            parcel.writeInt(handler.accountType);
            parcel.writeString(handler.withDrawals);
            parcel.writeLong(handler.startTime);
            parcel.writeLong(handler.endTime);
            parcel.writeInt(handler.type);
            // The ObservableField is flagged: -1 for null, or 1 followed by its current string.
            // read tests this flag with < 0 before reading any string.
            if (handler.timeRange == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(handler.timeRange.get());
            }

        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public com.dorriza.yhda.ui.activities.users.TakeMoneyRecordActivity.DataHandler getParcel() {
        return dataHandler;
    }

    /**
     * Reads the key first, and a key already in the map returns that instance. A reserved key
     * means its object is still being filled, so the reference cannot be resolved and reading
     * stops with an exception.
     */
    public static com.dorriza.yhda.ui.activities.users.TakeMoneyRecordActivity.DataHandler read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.dorriza.yhda.ui.activities.users.TakeMoneyRecordActivity.DataHandler)identityMap.get(identity));
        }
        // The new instance is registered under a reservation before its fields are read, and under
        // its real key once all of them are.
        int reservation = identityMap.reserve();
        com.dorriza.yhda.ui.activities.users.TakeMoneyRecordActivity.DataHandler handler = new com.dorriza.yhda.ui.activities.users.TakeMoneyRecordActivity.DataHandler();
        identityMap.put(reservation, handler);
        handler.turnOut = parcel.readString();
        handler.moneyTips = parcel.readString();
        handler.accountType = parcel.readInt();
        handler.withDrawals = parcel.readString();
        handler.startTime = parcel.readLong();
        handler.endTime = parcel.readLong();
        handler.type = parcel.readInt();
        // Example: a parcel holding -1 here leaves timeRange null, replacing the "全部" default that
        // the constructor set.
        handler.timeRange = (parcel.readInt() < 0 ? null : new android.databinding.ObservableField<java.lang.String>(parcel.readString()));
        identityMap.put(identity, handler);
        return handler;
    }

}
