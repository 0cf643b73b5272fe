/*
 * Carries a red packet or transfer payload (a RedPacketMessage2) through the Rong IM pipeline
 * under the tag yhda:redpack. Outgoing messages come from obtain. encode turns the payload into
 * Gson JSON, stores that text as a string under the key msgContent of an outer JSON object, and
 * sends it as UTF-8 bytes. The byte constructor reverses this through initMessage, and the Parcel
 * path writes and reads the same outer JSON text. Empty input, a missing key or a JSON error
 * leaves the default empty payload in place.
 */
package com.dorriza.yhda.manager.rong.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dorriza.yhda.model.RedPacketMessage2;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "yhda:redpack", flag = 3)
public class RedPacketMessage extends MessageContent {

    /**
     * Values compared against msgContent.type by the provider: 1 marks a red packet and 2 a
     * transfer.
     */
    public static final int TYPE_RED_PACKET = 1;
    public static final int TYPE_TRANSFER = 2;

    /**
     * The initializer runs before any constructor body, so an instance whose parsing is skipped or
     * fails still holds a non-null default payload.
     */
    public RedPacketMessage2 msgContent = new RedPacketMessage2();

    /**
     * Only obtain uses this constructor; it then replaces the default payload.
     */
    private RedPacketMessage() {
    }

    /**
     * Rong IM uses this constructor to rebuild a received message from the bytes produced by
     * encode.
     */
    public RedPacketMessage(byte[] data) {
        initMessage(data);
    }

    /**
     * Reads back the string written by writeToParcel, which has the same nested layout as the
     * encoded bytes.
     */
    private RedPacketMessage(Parcel in) {
        String content = in.readString();
        if (TextUtils.isEmpty(content)) {
            msgContent = new RedPacketMessage2();
        } else {
            try {
                JSONObject jsonObject = new JSONObject(content);
                if (jsonObject.has("msgContent")) {
                    // The payload is stored as a string value, not a nested object, so it is read
                    // with getString and then parsed a second time by Gson; for example
                    // {"msgContent":"{\"money\":150}"}.
                    content = jsonObject.getString("msgContent");
                    Gson gson = new Gson();
                    RedPacketMessage2 msg = gson.fromJson(content, RedPacketMessage2.class);
                    setMsgContent(msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void setMsgContent(RedPacketMessage2 msgContent) {
        this.msgContent = msgContent;
    }

    public RedPacketMessage2 getMsgContent() {
        return msgContent;
    }

    /**
     * The boolean personal is stored as 1 or 0. money is stored as given; the provider later shows
     * it divided by 100.
     */
    public static RedPacketMessage obtain(String msgId, String content, int type, int redPacketType, boolean personal, int money) {
        RedPacketMessage normalMessage = new RedPacketMessage();
        RedPacketMessage2 redPacketMessage2 = new RedPacketMessage2();
        redPacketMessage2.msgId = msgId;
        redPacketMessage2.content = content;
        redPacketMessage2.type = type;
        redPacketMessage2.isPersonal = personal ? 1 : 0;
        redPacketMessage2.redPacketType = redPacketType;
        redPacketMessage2.money = money;
        normalMessage.setMsgContent(redPacketMessage2);
        return normalMessage;
    }

    private void initMessage(byte[] data) {
        String content = "";
        try {
            // If decoding throws, content stays empty and the empty branch below resets the
            // payload.
            content = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(content)) {
            msgContent = new RedPacketMessage2();
        } else {
            try {
                JSONObject jsonObject = new JSONObject(content);
                if (jsonObject.has("msgContent")) {
                    content = jsonObject.getString("msgContent");
                    Gson gson = new Gson();
                    RedPacketMessage2 msg = gson.fromJson(content, RedPacketMessage2.class);
                    setMsgContent(msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public byte[] encode() {
        // This empty array is what gets returned if building or encoding the JSON throws.
        byte[] messageData = "".getBytes();
        Gson g = new Gson();
        String content = g.toJson(this.getMsgContent());
        JSONObject jsonObject = new JSONObject();
        try {
            // The Gson output is put as a string, which gives the escaped nested form that
            // initMessage expects.
            jsonObject.put("msgContent", content);
            messageData = jsonObject.toString().getBytes("UTF-8");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return messageData;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Gson g = new Gson();
        String content = g.toJson(this.getMsgContent());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msgContent", content);
            // The same outer JSON text as encode, written as a String rather than bytes.
            parcel.writeString(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parcelable requires this static CREATOR for the Parcel constructor to be reached.
     */
    public static final Parcelable.Creator<RedPacketMessage> CREATOR = new Parcelable.Creator<RedPacketMessage>() {
        @Override
        public RedPacketMessage createFromParcel(Parcel in) {
            return new RedPacketMessage(in);
        }

        @Override
        public RedPacketMessage[] newArray(int size) {
            return new RedPacketMessage[size];
        }
    };
}
