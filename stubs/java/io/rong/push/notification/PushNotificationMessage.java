/*
 * Plain stand-in for RongCloud Push's io.rong.push.notification.PushNotificationMessage (no push
 * service here). Part of the IM replacement in stubs/java/io/rong.
 */
package io.rong.push.notification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a push notification of a conversation carries.
 */
public class PushNotificationMessage implements Parcelable {

    private String conversationType;
    private String targetId;
    private String targetUserName;

    public PushNotificationMessage() {
    }

    protected PushNotificationMessage(Parcel in) {
        conversationType = in.readString();
        targetId = in.readString();
        targetUserName = in.readString();
    }

    /**
     * The conversation type's name ("private", "group").
     */
    public String getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetUserName() {
        return targetUserName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(conversationType);
        dest.writeString(targetId);
        dest.writeString(targetUserName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PushNotificationMessage> CREATOR = new Creator<PushNotificationMessage>() {
        @Override
        public PushNotificationMessage createFromParcel(Parcel in) {
            return new PushNotificationMessage(in);
        }

        @Override
        public PushNotificationMessage[] newArray(int size) {
            return new PushNotificationMessage[size];
        }
    };
}
