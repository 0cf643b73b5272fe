/*
 * Stand-in for iFlytek MSC (com.iflytek.cloud; cloud text-to-speech, not served).
 * This file: SpeechSynthesizer.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for iFlytek MSC's SpeechSynthesizer (cloud text-to-speech, not available here). It
 * reports a successful init and, for each text, the start and the completion of speaking without
 * making a sound. The last text spoken is kept in place of the sound.
 */
public class SpeechSynthesizer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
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

    public boolean setParameter(String key, String value) {
        return true;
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

    /** Drops the start and completion reports not yet delivered. */
    public void stopSpeaking() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public boolean destroy() {
        stopSpeaking();
        return true;
    }
}
