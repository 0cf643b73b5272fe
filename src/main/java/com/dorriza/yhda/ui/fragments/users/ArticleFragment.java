/*
 * Lists the articles of one category page by page, and picks for each article either a three-image
 * grid row or a single-cover row. The category id comes from the fragment arguments; loadData
 * requests the current page through ServiceHolder and hands the response to the list's data
 * source. Tapping a row, or any image inside a grid row, opens ArticleDetailActivity with that
 * article.
 */
package com.dorriza.yhda.ui.fragments.users;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.base.ui.list.ListViewFragment;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.HandOutItemBinding;
import com.dorriza.yhda.model.Article;
import com.dorriza.yhda.ui.activities.benevolent.ArticleDetailActivity;
import com.dorriza.yhda.ui.adapter.GridImageAdapter;
import com.dorriza.yhda.ui.adapter.NineGridAdapter;

import org.wiyi.ninegridview.NineGridView;

public class ArticleFragment extends ListViewFragment<Article> {


    public static final String ARTICLE_ID_KEY = "ARTICLE_ID";
    private final GridImageAdapter itemPresenter = new GridImageAdapter();
    private BaseListAdapter<Article> adapter = new BaseListAdapter<Article>() {

        // Articles with exactly three covers use the grid layout
        private static final int VIEW_TYPE_COVERS = 0;
        private static final int VIEW_TYPE_SINGLE = 1;

        // Maps the type from getItemViewType to a layout: type 0 gets the grid layout, anything
        // else the single layout.
        @Override
        protected int getItemType(int position, int viewType) {
            if (viewType == VIEW_TYPE_COVERS) {
                return R.layout.view_item_hand_out;
            }
            return R.layout.view_item_hand_out_one;
        }

        @Override
        public int getItemViewType(int position) {
            Article article = getItems().get(position);
            // A null cover list or any other count, say two or four, falls back to the single
            // layout.
            if (article.covers == null || article.covers.size() != 3) {
                return VIEW_TYPE_SINGLE;
            }
            return VIEW_TYPE_COVERS;
        }


        @Override
        protected void bindItem(ViewDataBinding dataBinding, final Article item, int position) {
            // Repeats the three-cover test from getItemViewType, so the cast to HandOutItemBinding
            // only happens on rows inflated from the grid layout.
            if (item.covers != null && item.covers.size() == 3) {
                HandOutItemBinding binding = (HandOutItemBinding) dataBinding;
                Context context = dataBinding.getRoot().getContext();
                // A new NineGridAdapter is set on every bind, so a recycled row shows this item's
                // covers and opens this item.
                NineGridAdapter nineGridAdapter = new NineGridAdapter(context, item.covers);
                binding.nineGridView.setAdapter(nineGridAdapter);
                binding.nineGridView.setOnImageClickListener(new NineGridView.OnImageClickListener() {
                    @Override
                    public void onImageClick(int position, View imageView) {
                        openArticle(item);
                    }

                });
            }
            // The base binding still runs for both layouts after the grid setup.
            super.bindItem(dataBinding, item, position);
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }
    };

    public static ArticleFragment newInstance(String articleId) {
        Bundle args = new Bundle();
        args.putString(ARTICLE_ID_KEY, articleId);
        ArticleFragment fragment = new ArticleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public String getArticleId() {
        // Without arguments the id is "-1"; with arguments but no key, getString returns null.
        return getArguments() == null ? "-1" : getArguments().getString(ARTICLE_ID_KEY);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        setAdapter(adapter);
        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The article is taken from the list's own adapter at the clicked position.
                Article article = (Article) parent.getAdapter().getItem(position);
                openArticle(article);
            }
        });
        refresh();
        return v;
    }

    private void openArticle(Article article) {
        Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
        intent.putExtra("ARTICLE", article);
        startActivity(intent);
    }

    @Override
    protected void loadData() {
        String articleId = getArticleId();
        // getCurrentPage picks the page and getDataSource takes the response, so paging state
        // stays in ListViewFragment.
        ServiceHolder.getInstance(getContext()).getCategoryArticles(articleId, getCurrentPage()).enqueue(getDataSource());
    }
}
