/*
 * Wraps one image URL as chat message content and moves it three ways. encode turns it into JSON
 * bytes for sending. The byte[] constructor decodes received bytes. writeToParcel, the private
 * Parcel constructor and CREATOR carry it between Android components. Every path keeps url
 * non-null: bad or missing input leaves the empty string.
 */
package com.dorriza.yhda.manager.rong.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 表情消息：消息体只有一张表情图片的地址，编码为 {"url": "<图片地址>"}。
 * 标签 "yhda:emotion" 在收发两端必须一致。
 */
@MessageTag(value = "yhda:emotion", flag = 3)
public class EmotionMessage extends MessageContent {

    /**
     * Starts as the empty string, so a body that fails to decode still yields "" rather than null.
     */
    private String url = "";

    public EmotionMessage(String url) {
        this.url = url == null ? "" : url;
    }

    /**
     * 解码收到的消息体；数据为空或不是 JSON 时地址为空串
     */
    public EmotionMessage(byte[] data) {
        String content = "";
        try {
            // Every Java platform supports UTF-8, so this catch is practically unreachable.
            content = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // An empty body skips parsing, and url stays "".
        if (!TextUtils.isEmpty(content)) {
            try {
                // A missing key falls back to "", e.g. {"url":"a.png"} gives "a.png" and {} gives
                // "".
                url = new JSONObject(content).optString("url", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the single string that writeToParcel wrote, so the two must stay in the same order.
     */
    private EmotionMessage(Parcel in) {
        String value = in.readString();
        url = value == null ? "" : value;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("url", url);
            return jsonObject.toString().getBytes("UTF-8");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // On failure an empty body goes out, and the receiving constructor then leaves url as "".
        return "".getBytes();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(url);
    }

    /**
     * Android finds this field by reflection to rebuild the message from a Parcel, so it must stay
     * public static and named CREATOR.
     */
    public static final Parcelable.Creator<EmotionMessage> CREATOR = new Parcelable.Creator<EmotionMessage>() {
        @Override
        public EmotionMessage createFromParcel(Parcel in) {
            return new EmotionMessage(in);
        }

        @Override
        public EmotionMessage[] newArray(int size) {
            return new EmotionMessage[size];
        }
    };
}
