/*
 * Speaks text aloud through the iFlytek speech synthesizer. create builds the synthesizer from the
 * application context. Its parameters are set only after the SDK reports successful
 * initialization, so text spoken before then, or after a failed init, is synthesized without these
 * settings. speak starts synthesis with a listener that ignores every event.
 */
package com.dorriza.yhda.manager;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

public class SpeechManager {
    private SpeechSynthesizer synthesizer;

    private SpeechManager(Context context){
        initSynthesizer(context);
    }

    public static SpeechManager create(Context context){
        // The synthesizer is built from the application context, not from the context the caller
        // passes.
        return new SpeechManager(context.getApplicationContext());
    }

    private void initSynthesizer(Context context){
        synthesizer  = SpeechSynthesizer.createSynthesizer(context, new InitListener() {
            @Override
            public void onInit(int errorCode) {
                // Only code 0 leads to applyParameters; any other code leaves the synthesizer
                // without these settings and reports nothing.
                if (errorCode == 0) {
                    applyParameters();
                }
            }
        });
    }

    private void applyParameters(){
        // 清空参数
        synthesizer.setParameter("params", null);
        // 根据合成引擎设置相应参数
        synthesizer.setParameter("engine_type", "cloud");
        // 设置在线合成发音人
        synthesizer.setParameter("voice_name", "aisjinger");
        //设置合成语速
        synthesizer.setParameter("speed", "50");
        //设置合成音调
        synthesizer.setParameter("pitch", "50");
        //设置合成音量
        synthesizer.setParameter("volume", "50");
        //设置播放器音频流类型
        synthesizer.setParameter("stream_type", "3");
        // 设置播放合成音频打断音乐播放
        synthesizer.setParameter("request_audio_focus", "true");
        // 设置音频保存格式和路径
        synthesizer.setParameter("audio_format","wav");
        // Every utterance is saved to this single fixed path on external storage.
        synthesizer.setParameter("tts_audio_path", Environment.getExternalStorageDirectory()+"/msc/audio123.wav");
    }



    public void speak(String text){
        // Because each listener method is empty, progress, completion and any SpeechError passed
        // to onCompleted never reach the caller.
        synthesizer.startSpeaking(text, new SynthesizerListener() {
            @Override
            public void onSpeakBegin() {

            }

            @Override
            public void onBufferProgress(int i, int i1, int i2, String s) {
            }

            @Override
            public void onSpeakPaused() {

            }

            @Override
            public void onSpeakResumed() {

            }

            @Override
            public void onSpeakProgress(int i, int i1, int i2) {
            }

            @Override
            public void onCompleted(SpeechError speechError) {
            }

            @Override
            public void onEvent(int i, int i1, int i2, Bundle bundle) {
            }
        });
    }
}
