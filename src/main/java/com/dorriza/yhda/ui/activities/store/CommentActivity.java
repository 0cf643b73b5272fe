/*
 * Collects a review made of a score, a hidden flag, text and up to nine pictures, then posts it
 * for the wallet id passed in the intent. Form state lives in DataHandler, which is restored from
 * and saved to the instance Bundle and bound to the layout. On start an upload token is fetched.
 * Picking pictures goes through a permission check, the Matisse picker and a background task that
 * copies each file into a cache before it is added to the grid adapter. Submitting uploads the
 * adapter's paths with the token, and only then sends the Review carrying the returned URLs,
 * finishing with RESULT_OK.
 */
package com.dorriza.yhda.ui.activities.store;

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
import android.widget.CompoundButton;
import android.widget.RatingBar;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.ActivityCommentBinding;
import com.dorriza.yhda.manager.ImageUploadTask;
import com.dorriza.yhda.model.OssConfig;
import com.dorriza.yhda.model.Review;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.adapter.UploadImageAdapter;
import com.dorriza.yhda.util.BitmapUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import retrofit2.Response;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

public class CommentActivity extends AppActivity {

    /**
     * Shared by the bound layout, the listeners below and onSaveInstanceState; it is the single
     * source of the review fields.
     */
    DataHandler viewModel;
    private UploadImageAdapter adapter;

    @Override
    protected void onCreateContent(ViewGroup container, Bundle savedInstanceState) {
        // The next line dereferences the result, so getFromBundle must return an instance even on
        // a first launch with no saved state.
        viewModel = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        // targetId is read from the intent on every creation, so it replaces any value restored
        // from the Bundle.
        viewModel.targetId = getIntent().getStringExtra("WALLEET_ID");
        ActivityCommentBinding mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_comment,
                container, true);
        initViews(mBinding);
        mBinding.setDataHandler(viewModel);
        mBinding.setPresenter(new SubmitClickHandler());
        // The token arrives asynchronously; submit() reads viewModel.token at the moment it is
        // pressed.
        loadUploadToken();
    }
    private void initViews(final ActivityCommentBinding binding) {
        adapter = new UploadImageAdapter();
        adapter.setListener(new UploadImageAdapter.OnUploadListener() {
            @Override
            public void onDeleteClick(View v, int position) {

            }

            @Override
            public void onImageClick(View v, int position) {
                checkPermissionAndChoosePic();
            }
        });
        binding.imageGrid.setAdapter(adapter);
        binding.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The cast drops any fraction: a rating of 3.5 stores score 3 and shows 3 in the
                // score text.
                int score = (int)rating;
                binding.scoreText.setText(score + "分");
                viewModel.score = score;
            }
        });
        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The switch state is stored as an int flag: checked gives 1, unchecked gives 0.
                if (isChecked) {
                    viewModel.hidden = 1;
                } else {
                    viewModel.hidden = 0;
                }
            }
        });
    }

    private void loadUploadToken() {
        showLoading();
        ServiceHolder.getInstance(this).getStsToken().enqueue(new ApiCallback<OssConfig>() {
            @Override
            public void onSuccess(Response<?> call2, ApiResponse2<OssConfig> result) {
                hideLoading();
                // If the result has an error, token keeps its earlier value, which is null unless
                // one was restored from the Bundle.
                if (!hasError(result)) {
                    viewModel.token = result.data;
                }
            }
        });
    }

    @Override
    protected String[] getPermissions() {
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    @Override
    protected void onPermissionsGranted(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
        super.onPermissionsGranted(requestCode, perms, grantResults);
        // Permission requests end here, so once access is granted the picker opens without a
        // second tap.
        choosePic();
    }

    @Override
    protected void onPermissionsDenied(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
        super.onPermissionsDenied(requestCode, perms, grantResults);
        showToast("请开启读写权限");
    }

    @Override
    protected String getTitle2() {
        return "评价晒图";
    }

    /**
     * Request code 100 must match the check in onActivityResult. countable and thumbnailScale are
     * each set twice in this chain.
     */
    public void choosePic(){
        Matisse.from(this)
                .choose(MimeType.ofAll())
                .countable(true)
                .maxSelectable(9)
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)

                .imageEngine(new com.zhihu.matisse.engine.impl.PicassoEngine())
                .theme(R.style.Matisse_Dracula)
                .thumbnailScale(0.7f)
                .countable(false)
                .forResult(100);
    }

    private void checkPermissionAndChoosePic() {
        if (!hasPermission()) {
            // Uses the same code 100 as the picker.
            requestPermissions(100);
        } else {
            choosePic();
        }
    }

    private void submitComment(String id, Review review) {
        showLoading();
        // The target id is copied into the review only here, after the pictures have uploaded.
        review.walletId = id;
        ServiceHolder.getInstance(this).submitAroundStoreComment(review).enqueue(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<Object> response) {
                hideLoading();
                if (!hasError(response)) {
                    // On success the server's message is shown and the screen closes with
                    // RESULT_OK so the caller can refresh.
                    showToast(response.message);
                    finishWithOk();
                }
            }
        });
    }

    private void finishWithOk() {
        setResult(RESULT_OK);
        finish();
    }

    private void submit() {
        String msg = viewModel.content.get();
        // Empty or null text stops submission before any upload starts.
        if (TextUtils.isEmpty(msg)) {
            showToast("请输入评价内容");
            return;
        }
        final Review review = new Review();
        review.content = msg;
        review.score = viewModel.score;
        review.hidden = viewModel.hidden;
        // The loading indicator stays up across both the upload and the comment request; it is
        // hidden in onError or in submitComment's callback.
        showLoading();
        ImageUploadTask task = new ImageUploadTask(new ImageUploadTask.UploadListener() {
            @Override
            public void onSuccess(List<String> urls) {
                // The uploaded URLs become the review's pictures, and only then is the comment
                // sent, so the comment never goes out before its images.
                review.pictures = urls;
                submitComment(viewModel.targetId, review);
            }

            @Override
            public void onError(String msg) {
                hideLoading();
                showToast(msg);
            }
        }, this, viewModel.token);
        // Uploads every path currently in the grid adapter, using the token fetched at start.
        task.execute(adapter.getPaths());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        ParcelBundles.putToBundle(outState, viewModel);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result with data is handled; a cancelled pick leaves the grid
        // unchanged.
        if( resultCode == RESULT_OK && requestCode == 100 && data != null) {
            List<String> list = Matisse.obtainPathResult(data);
            showLoading();
            PicturePathTask task = new PicturePathTask(this);
            task.execute(list);

        }
    }

    /**
     * Holds the activity only weakly, so a running copy does not keep a finished activity alive;
     * if the activity is gone, the work and its UI update are skipped.
     */
    private static class PicturePathTask extends AsyncTask<List<String>, Void, List<String>> {
        private final WeakReference<CommentActivity> activityRef;

        private PicturePathTask(CommentActivity self) {
            activityRef = new WeakReference<>(self);
        }

        @Override
        protected void onPostExecute(List<String> list) {
            showPictures(list);
        }

        protected void showPictures(List<String> objects) {
            // Passes the list on to the base class before updating the grid.
            super.onPostExecute(objects);
            CommentActivity self = activityRef.get();
            // A null list, which resolvePaths returns when the activity is gone, leaves the grid
            // untouched.
            if (self != null && objects != null) {
                self.hideLoading();
                self.adapter.getPaths().addAll(objects);
                self.adapter.notifyDataSetChanged();
            }
        }

        @Override
        protected List<String> doInBackground(List<String>... paths) {
            return resolvePaths(paths);
        }

        /**
         * Only the first argument list is processed. Paths for which saveCacheImage returns an
         * empty value are dropped; for example, three picks with one failed copy add two paths.
         */
        protected List<String> resolvePaths(List<String>... paths) {
            CommentActivity self = activityRef.get();
            if (self == null) {
                return null;
            }
            List<String> list = new ArrayList<>();
            List<String> sources = paths[0];
            for (int i = 0; i < sources.size(); i++) {
                String path = BitmapUtils.saveCacheImage(self, sources.get(i));
                if (!TextUtils.isEmpty(path)) {
                    list.add(path);
                }
            }
            return list;
        }
    }

    /**
     * Bound to the layout as its presenter, so the submit button reaches submit() through it.
     */
    public class SubmitClickHandler {

        public void onSubmitClick(View v) {
            submit();
        }
    }


    @Parcel
    public static class DataHandler {
        public ObservableField<String> content = new ObservableField<>("");
        public String targetId;
        public int hidden = 0;
        public int score = 5;
        public OssConfig token;
    }

}
