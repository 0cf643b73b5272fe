/*
 * Shows one article above its comments. A header WebView renders the article's HTML, the list
 * below pages through comments, and a footer box posts comments and opens a share dialog. onCreate
 * restores or creates a DataHandler, stores the Intent's ARTICLE in it and requests the full
 * article. onCreateContent then adds the header and calls reload, which drives loadData.
 * DataHandler is the shared state: the header and footer bind to it, loadArticle and postComment
 * update it and call notifyChange, and onSaveInstanceState parcels it. The article page reports
 * its height to resize, which sizes the header WebView to fit.
 */
package com.dorriza.yhda.ui.activities.benevolent;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorriza.base.api.ServiceFactory;
import com.dorriza.base.error.callback.ApiCallback;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.ui.activities.ListActivity;
import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.base.util.ToastUtils;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.ViewFooterCommentBoxBinding;
import com.dorriza.yhda.databinding.ViewHeaderDetailFakeBinding;
import com.dorriza.yhda.model.Article;
import com.dorriza.yhda.model.Comment;
import com.dorriza.yhda.ui.dialogs.ShareDialog;
import com.dorriza.yhda.util.ClipboardUtils;
import com.dorriza.yhda.util.HtmlFormatter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import retrofit2.Response;

import org.parceler.Parcel;

/**
 *
 * 慈善文章详情
 *  1-1. 查询文章  1-2 文章详情
 *  2-1. 评论文章 2-2 查询评论列表
 *  3. 分享文章
 *
 */
public class ArticleDetailActivity extends ListActivity<Comment> {

  /**
   * Set in onCreate before super.onCreate, so it already exists when the header and footer
   * bindings receive it.
   */
  private DataHandler viewModel;
  private InputMethodManager inputMethodManager2;
  private ViewHeaderDetailFakeBinding headerBinding;
  private ShareDialog shareDialog;


  /**
   * Created in onCreateBottomView; FooterHandler, showCommentInput, hideCommentInput and
   * postComment all reach into its views.
   */
  public ViewFooterCommentBoxBinding footering;


  /**
   * Every row uses the comment layout, whatever its position.
   */
  private final BaseListAdapter<Comment> commentAdapter = new BaseListAdapter<Comment>() {
    @Override
    protected int getItemType(int position, int type) {
      return R.layout.view_item_article_comment;
    }
  };


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The following lines read viewModel.article directly, so this call must yield an instance on
    // a first launch as well as on a restore.
    viewModel = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
    inputMethodManager2 = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);

    // The ARTICLE extra must be present, because its id is read immediately to request the full
    // article.
    Article article = (Article) getIntent().getSerializableExtra("ARTICLE");
    viewModel.article.set(article);
    // The request is asynchronous; its response renders into headerBinding, which createHeaderView
    // sets up during onCreateContent.
    loadArticle(article.id);
    super.onCreate(savedInstanceState);
  }


  @Override
  protected void onCreateContent(ViewGroup parent, Bundle savedInstanceState) {
    super.onCreateContent(parent, savedInstanceState);

    setAdapter(commentAdapter);
    // The header carries the article WebView and is attached before the first reload requests
    // comments.
    getListView().addHeaderView(createHeaderView());
    reload();
  }

  private View createHeaderView() {
    headerBinding =
        DataBindingUtil.inflate(
            getLayoutInflater(), R.layout.view_header_detail_fake, null, false);
    headerBinding.setHandler(viewModel);
    // Renders the article passed in the Intent right away; loadArticle renders again once the full
    // article arrives.
    renderArticle(viewModel.article.get());
    return headerBinding.getRoot();
  }

  @Override
  public View getEmptyView(ViewGroup parent) {
    return null;
  }

  @Override
  public View onCreateBottomView(ViewGroup parent) {
    footering =
        DataBindingUtil.inflate(
            getLayoutInflater(), R.layout.view_footer_comment_box, parent, false);
    footering.setPresenter(new FooterHandler());
    footering.setDataHandler(viewModel);
    return footering.getRoot();
  }

  @Override
  protected void loadData() {
    String articleId = viewModel.article.get().id;
    // nextPage() and getCallback() come from ListActivity; each call fetches the next page of
    // comments for the article id currently held in viewModel.
    ServiceHolder.getInstance(this).getArticleComments(articleId, nextPage()).enqueue(getCallback());
  }

  private void loadArticle(String id) {
    showLoading();
    ServiceHolder.getInstance(this).getArticle(id).enqueue(new ApiCallback<ApiResponse2<Article>>() {
      @Override
      public void onSuccess(Response<?> call, ApiResponse2<Article> response) {
        hideLoading();
        // Only a response without an error replaces the article; otherwise the one already shown
        // stays.
        if (!hasError(response)) {
          //更新UI
          viewModel.article.set(response.data);
          // ObservableField.set notifies only when the value changes, so notifyChange forces the
          // bound views to refresh regardless.
          viewModel.article.notifyChange();
          //render article
          renderArticle(response.data);
        }
      }

      @Override
      public void onError(ApiError error) {
        hideLoading();
        showError(error);
      }
    });
  }

  private void renderArticle(Article article) {
    // Runs on every render, so the JavaScript interface and the client are attached again before
    // each load.
    setupWebView();
    // The article's content passes through HtmlFormatter.wrapHtml and is loaded as an HTML string
    // with no base URL.
    String content = HtmlFormatter.wrapHtml(article.content);
    headerBinding.contentWebView.loadDataWithBaseURL(
        null, content, "text/html", "utf-8", null);
  }

  @SuppressLint("SetJavaScriptEnabled")
  private void setupWebView() {
    headerBinding.contentWebView.getSettings().setJavaScriptEnabled(true);
    // Exposes this activity's @JavascriptInterface methods to page script under the name
    // "Dorriza". That name must match the javascript: call in onPageFinished.
    headerBinding.contentWebView.addJavascriptInterface(this, "Dorriza");
    headerBinding.contentWebView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        // After each load, page script measures the body height in CSS pixels and passes it to
        // resize through the "Dorriza" interface.
        headerBinding.contentWebView.loadUrl("javascript:Dorriza.resize(document.body.getBoundingClientRect().height)");
        super.onPageFinished(view, url);
      }
    });
  }

  @JavascriptInterface
  public void resize(final float height) {
    // JavaScript interface calls arrive on a WebView background thread, so the layout change is
    // posted to the UI thread.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        ViewGroup.LayoutParams layoutParams = headerBinding.contentWebView.getLayoutParams();
        // Converts CSS pixels to device pixels and adds 50 px; for example, a height of 600 at
        // density 3.0 gives 1800 + 50 = 1850 px.
        layoutParams.height = (int) (height * getResources().getDisplayMetrics().density) + 50;
        headerBinding.contentWebView.setLayoutParams(layoutParams);
      }
    });
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Parcels viewModel, with its article and comment, so onCreate can restore it through
    // ParcelBundles.getFromBundle.
    ParcelBundles.putToBundle(outState, viewModel);
    super.onSaveInstanceState(outState);
  }

  @Override
  protected String getTitle2() {
    return "文章详情";
  }

  @Parcel
  public static class DataHandler {

    /**
     * The defaults are an empty Article and an empty comment, so the bindings see non-null values
     * before any data arrives.
     */
    public ObservableField<Article> article = new ObservableField<>(new Article());

    public ObservableField<String> comment = new ObservableField<>("");
  }

  public class FooterHandler {

    public void onCommentClick(View view) {
      showCommentInput();
    }

    public void onCloseComment(View view) {
      hideCommentInput();
    }

    public void onShareClick(View view) {
      showShareDialog();
    }

    /**
     * The edit text is stored in viewModel.comment and read back. Empty text shows a toast and
     * leaves the box open. Otherwise the comment is posted and the input collapses before the
     * server answers.
     */
    public void onSendClick(View view) {
      String comment = footering.commentEditText.getText().toString();
      viewModel.comment.set(comment);
      comment = viewModel.comment.get();
      if (!comment.isEmpty()) {
        postComment(comment);
        hideCommentInput();
      } else {
        ToastUtils.show(ArticleDetailActivity.this,"评论内容不能为空");
      }

    }
  }

  private void showCommentInput() {
    // faceLayout and takerLayout alternate, and hideCommentInput reverses this. Focus is requested
    // first so the soft keyboard attaches to the comment field.
    footering.faceLayout.setVisibility(View.GONE);
    footering.takerLayout.setVisibility(View.VISIBLE);
    footering.commentEditText.requestFocus();
    //显示键盘
    inputMethodManager2.showSoftInput(footering.commentEditText, 0);
  }

  private void hideCommentInput() {
    footering.faceLayout.setVisibility(View.VISIBLE);
    footering.takerLayout.setVisibility(View.GONE);
  }

  private void showShareDialog() {
    shareDialog = ShareDialog.applyWindowParams();
    shareDialog
        .withContext(this)
        .setHeightDp(200)
        .enableCancel(true)
        .setBottomGravity(true)
        .setAnimationRes(R.style.EnterExitAnimation);
    // Options A to C share to the platform constants shown, and option D copies the share link.
    shareDialog.setListener(
        new ShareDialog.ShareListener() {
          @Override
          public void onOptionA(View view) {
            shareArticle(SHARE_MEDIA.QQ);
          }

          @Override
          public void onOptionB(View view) {
            shareArticle(SHARE_MEDIA.WEIXIN);
          }

          @Override
          public void onOptionC(View view) {
            shareArticle(SHARE_MEDIA.WEIXIN_CIRCLE);
          }

          @Override
          public void onOptionD(View view) {
            copyShareLink();
          }
        });
    shareDialog.showDialog(getSupportFragmentManager());
  }

  private void copyShareLink() {
    Article article = viewModel.article.get();
    // The copied text is the title followed by the same link shareArticle builds; for example, id
    // 42 becomes {baseUrl}/share/articles/42.
    ClipboardUtils.copyText(
        this,
        String.format(
            "来自『示例公益』的文章：%s %s/share/articles/%s",
            article.title, ServiceFactory.baseUrl, article.id));
    showToast("复制成功");
  }

  private void shareArticle(SHARE_MEDIA media) {
    Article article = viewModel.article.get();
    String link = String.format("%s/share/articles/%s", ServiceFactory.baseUrl, article.id);
    UMWeb web = new UMWeb(link);
    web.setTitle(article.title);
    web.setDescription("我在示例公益发现了一篇不错的文章，分享给你");
    // The thumbnail is the logo drawable, decoded anew on each share.
    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_login_logo);
    web.setThumb(new UMImage(this, bitmap));
    doShare(media, web);
  }

  private void doShare(SHARE_MEDIA mediaShare, UMWeb web) {
    // All share listener callbacks are empty, so a share's outcome produces no feedback.
    new ShareAction(ArticleDetailActivity.this)
        .setCallback(
            new UMShareListener() {
              @Override
              public void onStart(SHARE_MEDIA share_media) {}

              @Override
              public void onResult(SHARE_MEDIA share_media) {}

              @Override
              public void onError(SHARE_MEDIA share_media, Throwable throwable) {}

              @Override
              public void onCancel(SHARE_MEDIA share_media) {}
            })
        .setPlatform(mediaShare)
        .withMedia(web)
        .share();
  }


  private void postComment(String content) {
    String articleId = viewModel.article.get().id;
    ServiceHolder.getInstance(this).addArticleComment(articleId,content).enqueue(new ApiCallback<ApiResponse2<Comment>>() {
      @Override
      public void onSuccess(Response<?> call, ApiResponse2<Comment> response) {

        // checkResponse returning false is taken to mean success. The new comment is appended to
        // the loaded list locally instead of reloading the pages.
        if (!ServiceFactory.checkResponse(ArticleDetailActivity.this, response)) {
          // 添加到数组中进行显示
          commentAdapter.getItems().add(response.data);
          commentAdapter.notifyChanged();

          // 页面重置
          footering.commentEditText.setText("");

          // Clears the stored comment, bumps the article's comment count and forces a refresh of
          // the views bound to the article.
          viewModel.comment.set("");
          viewModel.article.get().incrementComment();
          viewModel.article.notifyChange();
          showToast(response.message);

        }
      }

      @Override
      public void onError(ApiError error) {
        showError(error);
      }
    });
  }
}
