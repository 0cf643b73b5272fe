/*
 * Runs two features on one screen: speaking a fixed sentence with the cloud speech synthesizer,
 * and a resumable download of an MP3 into the cache directory. onCreateContent binds
 * PlaybackControls to the layout, creates the synthesizer, builds an OkHttp client whose network
 * interceptor wraps each response body in a ProgressResponseBody, and starts a download from the
 * byte count already cached. Progress flows from ProgressResponseBody's read through
 * ProgressListener into currentBytes and the seek bar. writeResponseToFile maps the file from the
 * requested offset and copies the body into it. onDestroy cancels the call and releases the
 * synthesizer.
 */
package com.dorriza.yhda.ui.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ActivityTestBinding;

import okio.ForwardingSource;
import okio.Okio;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import org.parceler.Parcel;

public class TestActivity extends AppActivity {

    @Parcel
    public static class DataHandler {
    }

    private DataHandler dataHandler;

    @Override
    protected void onCreateContent(ViewGroup viewGroup, Bundle savedInstanceState) {
        dataHandler = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        ActivityTestBinding activityTestBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_test, viewGroup, true);
        activityTestBinding.setHandler(new PlaybackControls());
        initSynthesizer();
        // The download starts on open, from what the cache already holds, and shows its progress
        // on the seek bar; onCancelClick stops it.
        progressBar = activityTestBinding.seekBar;
        // The client must exist before download runs, because download calls buildDownload on it.
        progressClient = getProgressClient();
        // Resumes at the cached file's length: for example, 40960 bytes already on disk sends a
        // range starting at 40960, and no file gives 0.
        download(cachedFileLength());
    }

    @Override
    protected String getTitle2() {
        return "";
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        ParcelBundles.putToBundle(outState, dataHandler);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops the transfer, so no further reads reach the cache file or the progress
        // callbacks.
        if (downloadCall != null) {
            downloadCall.cancel();
        }
        if (synthesizer != null) {
            // Speech in progress is stopped before the synthesizer is destroyed.
            synthesizer.stopSpeaking();
            synthesizer.destroy();
        }
        super.onDestroy();
    }

    /**
     * Created in initSynthesizer during onCreateContent; used by PlaybackControls and released in
     * onDestroy.
     */
    private SpeechSynthesizer synthesizer;

    private void initSynthesizer() {


        synthesizer = SpeechSynthesizer.createSynthesizer(this, new InitListener() {
            @Override
            public void onInit(int i) {

            }
        });
    }


    /**
     * Called before each startSpeaking, so every utterance uses these values.
     */
    private void applySpeechSettings() {

        synthesizer.setParameter("params", null);
        synthesizer.setParameter("engine_type", "cloud");
        // 设置合成语音
        synthesizer.setParameter("voice_name", "aisjinger");
        // 设置合成语速
        synthesizer.setParameter("speed", "50");
        // 设置合成音调
        synthesizer.setParameter("pitch", "50");
        synthesizer.setParameter("volume", "50");

        // 设置播放器音频流类型
        synthesizer.setParameter("stream_type", "3");

        // 设置播放合成音频打断音乐播放
        synthesizer.setParameter("request_audio_focus", "true");

        // 设置音频保存格式和路径
        synthesizer.setParameter("audio_format","wav");
        // The path is fixed, so every utterance targets the same file.
        synthesizer.setParameter("tts_audio_path", Environment.getExternalStorageDirectory()+"/msc/1111tts.wav");

    }

    /**
     * Byte count captured when the user cancels, copied from currentBytes.
     */
    private long savedBytes;

    /**
     * Bytes read so far from the current response, set by the progress listener; it counts from
     * the start of the requested range, not from the start of the file.
     */
    private long currentBytes;

    /**
     * The call in flight; replaced by each download and cancelled by onCancelClick and onDestroy.
     */
    private Call downloadCall;

    private Call buildDownload(long savedBytes) {
        // An open-ended range from savedBytes asks the server for the rest of the file, for
        // example bytes=40960-.
        Request request = new Request.Builder()
                .url("https://files.example/mp3/sample.mp3")
                .header("RANGE", "bytes="+savedBytes+"-")
                .build();
        // Requires progressClient to be set; onCreateContent builds it before calling download.
        return progressClient.newCall(request);
    }

    /**
     * enqueue runs the request on OkHttp's background threads, so both callbacks run off the main
     * thread.
     */
    public void download(final long savedBytes) {
        downloadCall = buildDownload(savedBytes);
        downloadCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // savedBytes is passed on so the body is written at the same offset it was
                // requested from.
                writeResponseToFile(response,savedBytes);

            }
        });
    }


    private OkHttpClient progressClient;

    /**
     * Builds a client whose network interceptor swaps every response body for a
     * ProgressResponseBody; that body's listener updates currentBytes and the seek bar.
     */
    public OkHttpClient getProgressClient() {
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                // proceed sends the request on unchanged; the interceptor alters only the
                // response.
                Response originalResponse = chain.proceed(chain.request());

                ProgressResponseBody progressResponseBody = new ProgressResponseBody(originalResponse.body(), new ProgressListener() {
                    @Override
                    public void onProgress(long totalBytes, long currentBytes, boolean done) {

                        Log.e("totalBytes:", ""+totalBytes);
                        Log.e("currentBytes:", ""+currentBytes);
                        TestActivity.this.currentBytes = currentBytes;
                        // Percent of this response: for example, 512000 of 2048000 bytes gives
                        // 25.0, cast to 25. totalBytes is the length of the requested range, not
                        // of the whole file.
                        progressBar.setProgress(((int) (currentBytes * 1.0/totalBytes*100)));
                    }
                });

                // The new body replaces the original, so whatever reads the response drives the
                // progress callbacks.
                return originalResponse
                        .newBuilder()
                        .body(progressResponseBody)
                        .build();
            }
        };

        // Registered as a network interceptor, so it wraps the response as it comes from the
        // network.
        return new OkHttpClient.Builder()
                .addNetworkInterceptor(interceptor)
                .build();
    }

    /**
     * Seek bar from the layout, used to display download progress.
     */
    private SeekBar progressBar;


    /**
     * Length of the cached MP3, or 0 when the file does not exist; used as the resume offset.
     */
    private long cachedFileLength() {

        File file = new File(getCacheDir().getAbsoluteFile()+"/xiaoxingyun3.mp3");
        if (!file.exists()) {
            return 0;
        }

        return file.length();
    }

    /**
     * Set as the layout's handler; each method takes a View, as a click callback does.
     */
    public class PlaybackControls {


        public void onPlayClick(View view) {

            // Settings are reapplied before each utterance.
            applySpeechSettings();
            synthesizer.startSpeaking("示例商城到账200元", new SynthesizerListener() {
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
                    // Only failures are logged; a null error means speaking finished.
                    if (speechError != null) {
                        Log.e("error:",speechError.getErrorDescription());
                    }
                }

                @Override
                public void onEvent(int i, int i1, int i2, Bundle bundle) {

                }
            });
        }

        public void onCancelClick(View view) {
            // Records the bytes read so far before the call is stopped.
            savedBytes = currentBytes;
            downloadCall.cancel();
        }
    }


    /**
     * Called on each read of the wrapped body with the expected total, the bytes read so far, and
     * whether the end was reached.
     */
    public interface ProgressListener {
        void onProgress(long totalBytes, long currentBytes, boolean done);
    }

    /**
     * Delegates content type and length to the wrapped body and counts bytes as its source is
     * read.
     */
    private static class ProgressResponseBody extends ResponseBody {

        private ResponseBody responseBody;
        private ProgressListener listener;
        private okio.BufferedSource bufferedSource;

        public ProgressResponseBody(ResponseBody responseBody, ProgressListener listener) {
            this.responseBody = responseBody;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public okio.BufferedSource source() {

            // The source is wrapped once and cached, so repeated source() calls share one counter
            // and one buffer.
            if (bufferedSource == null) {
                bufferedSource  = Okio.buffer(wrapSource(responseBody.source()));
            }

            return bufferedSource;
        }

        // Counts the bytes read and reports progress to the listener.
        private okio.Source wrapSource(okio.Source source) {

            return new ForwardingSource(source) {

                // Kept per wrapped source; since only one source is cached, it counts the whole
                // body.
                long totalBytesRead = 0l;

                @Override
                public long read(okio.Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // A result of -1 marks end of stream and adds nothing: for example, reads of
                    // 8192, 8192 and 3000 followed by -1 give 19384, with done true on the last
                    // call.
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;

                    if (listener != null) {
                        // The total comes from this body's contentLength(), which delegates to the wrapped
                        // body.
                        listener.onProgress(ProgressResponseBody.this.contentLength(), totalBytesRead, bytesRead == -1);
                    }

                    // Returns the delegate's count unchanged, so readers see the original data.
                    return bytesRead;
                }
            };
        }
    }

    /**
     * Copies the body into the cache file starting at savedBytes, through a memory map sized from
     * contentLength.
     */
    private void writeResponseToFile(Response response, long savedBytes) {

        ResponseBody responseBody = response.body();

        InputStream is = responseBody.byteStream();
        RandomAccessFile raf = null;
        FileChannel fc = null;
        MappedByteBuffer mbb = null;

        try {
            File downloaded = new File(getCacheDir().getAbsoluteFile()+"/xiaoxingyun3.mp3");

            // Mode "rwd" writes file content through to storage on every update.
            raf = new RandomAccessFile(downloaded, "rwd");
            fc = raf.getChannel();
            // Maps from savedBytes for responseBody.contentLength() bytes; a region past the end grows the
            // file, so earlier bytes stay in place.
            mbb = fc.map(FileChannel.MapMode.READ_WRITE, savedBytes, responseBody.contentLength());
            // Copies in 1 KB chunks; each put advances the buffer's position, so the chunks land
            // one after another.
            byte[] temp = new byte[1024];
            int len;
            while ((len = is.read(temp)) != -1)
                mbb.put(temp, 0, len);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            // map throws IllegalArgumentException for a negative position or size, for example a
            // contentLength of -1 when the length is unknown; it is printed like the I/O errors.
            e.printStackTrace();
        } finally {
            try {
                // Closing the stream also releases the response body; the channel is closed before
                // the file.
                is.close();
                if (fc != null) {
                    fc.close();
                }
                if (raf != null) {
                    raf.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
}
