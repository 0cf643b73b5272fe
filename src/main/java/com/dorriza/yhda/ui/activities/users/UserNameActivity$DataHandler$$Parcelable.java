/*
 * Carries UserNameActivity.DataHandler through an Android Parcel so the entered ID survives in the
 * saved-instance Bundle. writeToParcel and CREATOR each begin with a new IdentityCollection and
 * delegate to the static write and read. The only payload is the username ObservableField, stored
 * after the instance key as a presence flag and, when present, its text.
 */
package com.dorriza.yhda.ui.activities.users;

public class UserNameActivity$DataHandler$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<com.dorriza.yhda.ui.activities.users.UserNameActivity.DataHandler> {

	private com.dorriza.yhda.ui.activities.users.UserNameActivity.DataHandler dataHandler;

	/**
	 * Android uses this to rebuild the wrapper, and each call reads with a fresh identity map.
	 */
	public static final android.os.Parcelable.Creator<com.dorriza.yhda.ui.activities.users.UserNameActivity$DataHandler$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.dorriza.yhda.ui.activities.users.UserNameActivity$DataHandler$$Parcelable>() {
		@Override
		public com.dorriza.yhda.ui.activities.users.UserNameActivity$DataHandler$$Parcelable createFromParcel(android.os.Parcel parcel) {
			return new com.dorriza.yhda.ui.activities.users.UserNameActivity$DataHandler$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
		}

		@Override
		public com.dorriza.yhda.ui.activities.users.UserNameActivity$DataHandler$$Parcelable[] newArray(int size) {
			return new com.dorriza.yhda.ui.activities.users.UserNameActivity$DataHandler$$Parcelable[size];
		}
	};

	/**
	 * Keeps the given handler; getParcel hands back the same reference.
	 */
	public UserNameActivity$DataHandler$$Parcelable(com.dorriza.yhda.ui.activities.users.UserNameActivity.DataHandler handler) {
		dataHandler = handler;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		write(dataHandler, parcel, flags, new org.parceler.IdentityCollection());
	}

	public static void write(com.dorriza.yhda.ui.activities.users.UserNameActivity.DataHandler handler, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
		// A key other than -1 means this handler was already written in this parcel, so only the
		// key goes out.
		int identity = identityMap.getKey(handler);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(handler));
			// Example: a null username writes just -1, while a field holding "abc" writes 1 and
			// then "abc".
			if (handler.username == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeString(handler.username.get());
			}
		}
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so there are no content flags.
		return 0;
	}

	@Override
	public com.dorriza.yhda.ui.activities.users.UserNameActivity.DataHandler getParcel() {
		return dataHandler;
	}

	public static com.dorriza.yhda.ui.activities.users.UserNameActivity.DataHandler read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
		// A key seen before returns the stored instance. A reserved key means that instance is
		// still being read, so the reference cannot be resolved and reading aborts.
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return ((com.dorriza.yhda.ui.activities.users.UserNameActivity.DataHandler)identityMap.get(identity));
		}
		int reservation = identityMap.reserve();
		com.dorriza.yhda.ui.activities.users.UserNameActivity.DataHandler handler = new com.dorriza.yhda.ui.activities.users.UserNameActivity.DataHandler();
		// The instance is registered under a reservation while its field is read, then under the
		// key from the parcel.
		identityMap.put(reservation, handler);
		handler.username = parcel.readInt() < 0
				? null : new android.databinding.ObservableField<java.lang.String>(parcel.readString());
		identityMap.put(identity, handler);
		return handler;
	}

}
