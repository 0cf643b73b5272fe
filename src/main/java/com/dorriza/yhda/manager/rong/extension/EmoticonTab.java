/*
 * Supplies a custom emoticon tab for the RongIM input bar. obtainTabPager inflates a pager with a
 * page indicator, binds the shared adapter, and starts loading the emotion list from the API.
 * addEmoticon appends one picture to what the adapter already holds. The adapter is created with
 * the tab and kept for its whole life, so pictures added later reuse it. The listener reaches the
 * adapter only inside obtainTabPager, so setListener must run before it.
 */
package com.dorriza.yhda.manager.rong.extension;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.app.viewpagerindicator.CirclePageIndicator;
import com.dorriza.base.error.callback.ApiCallback;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.ui.components.FixedViewPager;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.api.YhdaApi;
import com.dorriza.yhda.model.Picture;
import com.dorriza.yhda.ui.adapter.EmotionPagerAdapter;

import retrofit2.Response;

import io.rong.imkit.emoticon.IEmoticonTab;

import java.util.ArrayList;
import java.util.List;

public class EmoticonTab implements IEmoticonTab {

    private EmoticonSelectListener listener;

    private final EmotionPagerAdapter adapter = new EmotionPagerAdapter();

    private YhdaApi apiService;
    private FixedViewPager pager;

    @Override
    public Drawable obtainTabDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_red_heart);
    }

    @Override
    public View obtainTabPager(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_chat_emotion,null,false);
        pager = (FixedViewPager) view.findViewById(R.id.emotionPager);
        pager.setAdapter(adapter);
        // The adapter receives the listener set at this moment. A listener set later does not
        // reach it.
        adapter.setEmotionListener(listener);

        CirclePageIndicator indicator = (CirclePageIndicator) view.findViewById(R.id.indicator);
        indicator.setViewPager(pager);

        // apiService is assigned only here, so loadEmoticonTabs depends on obtainTabPager having
        // run.
        apiService = ServiceHolder.getInstance(context.getApplicationContext());

        loadEmoticonTabs();
        return view;
    }

    @Override
    public void onTableSelected(int i) {

    }

    /**
     * 加载表情分页
     */
    private void loadEmoticonTabs(){
        apiService.getEmotions().enqueue(new ApiCallback<ApiResponse2<ArrayList<Picture>>>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<ArrayList<Picture>> response) {
                // Only code 0 with non-null data replaces the pages. Other responses are ignored,
                // and request errors are only logged.
                if(response.code==0&&response.data!=null){
                    adapter.setPages(response.data);
                    // Setting the adapter again makes the pager rebuild its pages from the new
                    // list.
                    pager.setAdapter(adapter);
                }
            }

            @Override
            public void onError(ApiError error) {
                Log.e("emotion error:",error.getMessage());
            }
        });
    }

    public void setListener(EmoticonSelectListener listener) {
        this.listener = listener;
    }

    public interface EmoticonSelectListener {
        void onEmoticonSelected(String emotion);
    }

    /**
     * 添加表情
     * @param picture
     */
    public void addEmoticon(Picture picture){
        // Copies the current items and adds the picture last; for example, three items become
        // four. Any exception, such as one from a pager that has not been created yet, is printed
        // instead of thrown.
        try{
            ArrayList<Picture> pages = new ArrayList<>();
            pages.addAll(adapter.getItems());
            pages.add(picture);
            adapter.setPages(pages);
            pager.setAdapter(adapter);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
