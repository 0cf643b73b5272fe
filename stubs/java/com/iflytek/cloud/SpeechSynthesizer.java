/*
 * Stand-in for iFlytek MSC (com.iflytek.cloud; cloud text-to-speech, not served).
 * This file: SpeechSynthesizer.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for iFlytek MSC's SpeechSynthesizer (cloud text-to-speech, not available here). It
 * reports a successful init and, for each text, the start and the completion of speaking without
 * making a sound. Parameters are kept, and so is the last text spoken, in place of the sound.
 */
public class SpeechSynthesizer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private static String lastSpokenText;

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        synthesizer.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInit(0);
                }
            }
        });
        return synthesizer;
    }

    /** The key "params" with a null value clears every parameter, as in the real SDK. */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            parameters.clear();
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    /** The text last given to startSpeaking by any synthesizer, or null. */
    public static String getLastSpokenText() {
        return lastSpokenText;
    }

    public int startSpeaking(final String text, final SynthesizerListener listener) {
        lastSpokenText = text;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSpeakBegin();
                    listener.onSpeakProgress(100, 0, text == null ? 0 : text.length());
                    listener.onCompleted(null);
                }
            }
        });
        return 0;
    }
}
