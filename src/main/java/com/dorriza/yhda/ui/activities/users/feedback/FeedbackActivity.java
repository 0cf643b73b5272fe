/*
 * Screen where the user types feedback, picks images and submits both. On creation it restores
 * DataHandler from saved state, binds it to the layout and fetches an upload token. Submitting
 * checks the text, uploads the images with that token through ImageUploadTask, then posts the text
 * with the returned ids joined by commas. Picked images pass through ResolvePathsTask, which
 * copies them into a cache before adding them to the grid adapter. DataHandler and the adapter's
 * path list are the shared state, and the paths are copied back into DataHandler before state is
 * saved so they survive recreation.
 */
package com.dorriza.yhda.ui.activities.users.feedback;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.FeedbackActivityBinding;
import com.dorriza.yhda.manager.ImageUploadTask;
import com.dorriza.yhda.model.OssConfig;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.adapter.UploadImageAdapter;
import com.dorriza.yhda.util.BitmapUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import org.parceler.Parcel;

public class FeedbackActivity extends AppActivity {

    DataHandler viewData;
    private UploadImageAdapter pictureAdapter;
    public FeedbackActivityBinding binding;

    @Override
    protected void onCreateContent(ViewGroup parent, Bundle savedInstanceState) {
        // Restores the text, paths and token written by onSaveInstanceState; the bound content
        // field is the one the submit check reads.
        viewData = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_feedback, parent, true);
        binding.setHandler(new SubmitClickHandler());
        binding.setDataHandler(viewData);
        initPictureAdapter();
        // Puts restored paths back into the grid so that images picked before recreation are kept.
        if (viewData.pictures != null) {
            pictureAdapter.getPaths().addAll(viewData.pictures);
            pictureAdapter.notifyDataSetChanged();
        }
        // Runs on every creation, so a new token is requested even when one was restored.
        fetchFeedbackInfo();
    }

    private void initPictureAdapter() {
        pictureAdapter = new UploadImageAdapter();
        pictureAdapter.setListener(new UploadImageAdapter.OnUploadListener() {
            @Override
            public void onDeleteClick(View v, int position) {

            }

            @Override
            public void onImageClick(View v, int position) {
                // Any image tap opens the picker, asking for storage permission first when it is
                // missing.
                requestPictures();
            }
        });
        binding.imageGrid.setAdapter(pictureAdapter);
    }

    @Override
    protected String[] getPermissions() {
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    @Override
    protected void onPermissionsGranted(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onPermissionsGranted(requestCode, permissions, grantResults);
        choosePic();
    }

    @Override
    protected void onPermissionsDenied(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onPermissionsDenied(requestCode, permissions, grantResults);
        showToast("请开启读写权限");
    }

    /**
     * Request code 100 is the one onActivityResult checks before reading the picked paths; at most
     * nine items can be chosen.
     */
    public void choosePic() {
        Matisse.from(this)
                .choose(MimeType.ofAll())
                .countable(true)
                .maxSelectable(9)
                .restrictOrientation(-1)
                .thumbnailScale(0.85F)
                .imageEngine(new com.zhihu.matisse.engine.impl.PicassoEngine())
                .theme(R.style.Matisse_Dracula)
                .thumbnailScale(0.7F)
                .countable(false)
                .forResult(100);
    }

    private void requestPictures() {
        if (!hasPermission()) {
            // Uses the same code 100; when it is granted, onPermissionsGranted opens the picker
            // directly.
            requestPermissions(100);
        } else {
            choosePic();
        }
    }

    @Override
    protected String getTitle2() {
        return "反馈问题";
    }

    public class SubmitClickHandler {
        public void onClick(View view) {
            toSubmit();
        }
    }

    public void toSubmit() {
        // Blank text stops submission before any upload, while the number of images is not checked
        // here.
        if (TextUtils.isEmpty(viewData.content.get())) {
            showToast("请填写反馈内容");
        } else {
            viewData.pictures = pictureAdapter.getPaths();
            uploadPictures();
        }
    }

    public void requestFeedback(String content, List<String> pictures) {
        // Ids are sent as one comma-separated string: ["a", "b"] becomes "a,b" and an empty list
        // becomes an empty string.
        final String pictureIds = TextUtils.join(",", pictures);
        showLoading();
        ServiceHolder.getInstance(this)
                .submitFeedback(content, pictureIds)
                .enqueue(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Response<?> call, ApiResponse2<Object> body) {
                        hideLoading();
                        // The screen closes only when the response carries no error; otherwise it
                        // stays open and keeps the text.
                        if (!hasError(body)) {
                            showToast(body.message);
                            FeedbackActivity.this.finish();
                        }
                    }
                });
    }

    private void uploadPictures() {
        // The token comes from fetchFeedbackInfo and no upload can start without it, so the screen
        // closes and must be reopened to fetch a new one.
        if (viewData.token == null) {
            showToast("页面信息已过期,请重新获取");
            finish();
        } else {
            showLoading();
            new ImageUploadTask(new ImageUploadTask.UploadListener() {
                @Override
                public void onSuccess(List<String> ids) {
                    // Content is read again here, so the text sent is whatever the field holds
                    // when the upload finishes.
                    requestFeedback(viewData.content.get(), ids);
                }

                @Override
                public void onError(String msg) {
                    hideLoading();
                    showToast(msg);
                }
            }, this, viewData.token).execute(viewData.pictures);
        }
    }

    private void fetchFeedbackInfo() {
        showLoading();
        ServiceHolder.getInstance(this)
                .getStsToken()
                .enqueue(new ApiCallback<OssConfig>() {
                    @Override
                    public void onSuccess(Response<?> call, ApiResponse2<OssConfig> body) {
                        hideLoading();
                        if (!hasError(body)) {
                            // Only a response without an error sets the token; otherwise it keeps
                            // its earlier value, and if that is null, uploadPictures closes the
                            // screen.
                            viewData.token = body.data;
                        }
                    }
                });
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Copies the adapter's list so the saved state is a snapshot, then writes the whole
        // DataHandler through its Parcelable wrapper.
        viewData.pictures = new ArrayList<>(pictureAdapter.getPaths());
        ParcelBundles.putToBundle(outState, viewData);
        super.onSaveInstanceState(outState);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker result for code 100 is handled; a cancelled pick or a missing intent
        // leaves the grid unchanged.
        if (resultCode == RESULT_OK && requestCode == 100 && data != null) {
            List<String> paths = Matisse.obtainPathResult(data);
            showLoading();
            new ResolvePathsTask(this).execute(paths);
        }
    }

    // Resolves the picked image paths in the background and adds them to the picture adapter.
    private static class ResolvePathsTask extends AsyncTask<List<String>, Void, List<String>> {
        /**
         * Held weakly so that a task outliving the screen does not keep the activity in memory.
         */
        private final WeakReference<FeedbackActivity> activityRef;

        private ResolvePathsTask(FeedbackActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }
        @Override
        protected List<String> doInBackground(List<String>[] lists) {
            return resolvePaths(lists);
        }
        @Override
        protected void onPostExecute(List<String> paths) {
            deliverPaths(paths);
        }
        protected void deliverPaths(List<String> paths) {
            super.onPostExecute(paths);
            FeedbackActivity activity = activityRef.get();
            // A null list means the activity was gone when the background work ran; then nothing
            // is added and loading is not hidden here.
            if (activity != null && paths != null) {
                activity.hideLoading();
                activity.pictureAdapter.getPaths().addAll(paths);
                activity.pictureAdapter.notifyDataSetChanged();
            }
        }
        /**
         * Passes each picked path through BitmapUtils.saveCacheImage and keeps only non-empty
         * results, so three picks with one empty result yield two paths.
         */
        protected List<String> resolvePaths(List<String>... paths) {
            FeedbackActivity activity = activityRef.get();
            List<String> results = null;
            if (activity != null) {
                results = new ArrayList<>();
                List<String> paths2 = paths[0];
                for (int i = 0; i < paths2.size(); i++) {
                    String path = BitmapUtils.saveCacheImage(activity, paths2.get(i));
                    if (!TextUtils.isEmpty(path)) {
                        results.add(path);
                    }
                }
            }
            return results;
        }
    }


    /**
     * Marked for Parceler, whose wrapper writes and reads these public fields; content starts as
     * an empty string, so the submit check sees it as blank until the user types.
     */
    @Parcel
    public static class DataHandler {
        public ObservableField<String> content = new ObservableField<>("");
        public List<String> pictures;
        public OssConfig token;
    }
}
