/*
 * Packs an UpdatePasswordActivity.DataHandler into an Android Parcel and back, so the password
 * form survives in the saved-instance Bundle. writeToParcel and CREATOR each open a fresh
 * IdentityCollection and call the static write or read. Both keep one field order: phone as a
 * plain string, then newPassword2, oldPassword and newPassword, each an ObservableField behind a
 * presence flag. Changing that order in only one of the two methods would shift every later value.
 */
package com.dorriza.yhda.ui.activities.users;

public class UpdatePasswordActivity$DataHandler$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<com.dorriza.yhda.ui.activities.users.UpdatePasswordActivity.DataHandler> {

	private com.dorriza.yhda.ui.activities.users.UpdatePasswordActivity.DataHandler dataHandler;

	/**
	 * Each createFromParcel uses its own identity map, so instances are shared only within one
	 * parcel.
	 */
	public static final android.os.Parcelable.Creator<com.dorriza.yhda.ui.activities.users.UpdatePasswordActivity$DataHandler$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.dorriza.yhda.ui.activities.users.UpdatePasswordActivity$DataHandler$$Parcelable>() {
		@Override
		public com.dorriza.yhda.ui.activities.users.UpdatePasswordActivity$DataHandler$$Parcelable createFromParcel(android.os.Parcel parcel) {
			return new com.dorriza.yhda.ui.activities.users.UpdatePasswordActivity$DataHandler$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
		}

		@Override
		public com.dorriza.yhda.ui.activities.users.UpdatePasswordActivity$DataHandler$$Parcelable[] newArray(int size) {
			return new com.dorriza.yhda.ui.activities.users.UpdatePasswordActivity$DataHandler$$Parcelable[size];
		}
	};

	public UpdatePasswordActivity$DataHandler$$Parcelable(com.dorriza.yhda.ui.activities.users.UpdatePasswordActivity.DataHandler handler) {
		dataHandler = handler;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		write(dataHandler, parcel, flags, new org.parceler.IdentityCollection());
	}

	/**
	 * A handler already in the map is written as its key alone. A new one gets a fresh key
	 * followed by its fields, so repeated references resolve to one object.
	 */
	public static void write(com.dorriza.yhda.ui.activities.users.UpdatePasswordActivity.DataHandler handler, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
		int identity = identityMap.getKey(handler);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(handler));
			parcel.writeString(handler.phone);
			// Each ObservableField writes -1 when null, or 1 and then its text. A non-null field
			// whose text is null is written as 1 followed by a null string.
			if (handler.newPassword2 == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeString(handler.newPassword2.get());
			}
			if (handler.oldPassword == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeString(handler.oldPassword.get());
			}
			if (handler.newPassword == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeString(handler.newPassword.get());
			}
		}
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so there are no content flags.
		return 0;
	}

	@Override
	public com.dorriza.yhda.ui.activities.users.UpdatePasswordActivity.DataHandler getParcel() {
		return dataHandler;
	}

	/**
	 * A key already present returns the stored instance, unless the key is only reserved. That
	 * means the object is still being read, so the loop cannot be resolved and an exception is
	 * thrown.
	 */
	public static com.dorriza.yhda.ui.activities.users.UpdatePasswordActivity.DataHandler read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return ((com.dorriza.yhda.ui.activities.users.UpdatePasswordActivity.DataHandler)identityMap.get(identity));
		}
		// The new instance is registered under a reservation before its fields are read, and under
		// its read key afterwards.
		int reservation = identityMap.reserve();
		com.dorriza.yhda.ui.activities.users.UpdatePasswordActivity.DataHandler handler = new com.dorriza.yhda.ui.activities.users.UpdatePasswordActivity.DataHandler();
		identityMap.put(reservation, handler);
		handler.phone = parcel.readString();
		// A flag below 0 leaves the field null and reads no string, replacing the constructor's
		// empty-text default.
		handler.newPassword2 = parcel.readInt() < 0
				? null : new android.databinding.ObservableField<java.lang.String>(parcel.readString());
		handler.oldPassword = parcel.readInt() < 0
				? null : new android.databinding.ObservableField<java.lang.String>(parcel.readString());
		handler.newPassword = parcel.readInt() < 0
				? null : new android.databinding.ObservableField<java.lang.String>(parcel.readString());
		identityMap.put(identity, handler);
		return handler;
	}

}
