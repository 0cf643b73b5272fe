/*
 * Renders EmotionMessage items in Rong IM conversations. The kit first calls newView to inflate
 * the row and then bindView, getContentSummary and onItemClick. Each of those three casts the
 * generic MessageContent to EmotionMessage and passes it to a typed method. Binding loads the
 * message's URL into the row's image, and the conversation-list summary is a fixed bracketed
 * label.
 */
package com.dorriza.yhda.manager.rong.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorriza.yhda.R;
import com.squareup.picasso.Picasso;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.MessageContent;

@ProviderTag(messageContent = EmotionMessage.class)
public class EmotionMessageProvider extends IContainerItemProvider.MessageProvider {



    @Override
    public void bindView(View view, int position, MessageContent content, UIMessage message) {
        // The cast holds because the ProviderTag registration routes only EmotionMessage content
        // to this provider.
        bindEmotionView(view, position, (EmotionMessage)content, message);
    }

    @Override
    public Spannable getContentSummary(MessageContent content) {
        return buildSummary((EmotionMessage)content);
    }

    @Override
    public void onItemClick(View view, int position, MessageContent content, UIMessage message) {
        onEmotionItemClick(view,position,(EmotionMessage)content,message);
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Passing false leaves the view unattached, so the list can attach it itself while the
        // parent still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.view_item_emotion_message, viewGroup, false);
        return view;
    }

    public void bindEmotionView(View v,int position,EmotionMessage content,UIMessage message) {
        ImageView iv = (ImageView) v.findViewById(R.id.ivImage);
        String url = content.getUrl();
        // Picasso fetches the image asynchronously and sets it on the ImageView when it arrives,
        // so bindView returns before the image appears.
        Picasso.with(v.getContext())
                .load(url)
                .into(iv);
    }

    public Spannable buildSummary(EmotionMessage content){
        // The label does not depend on the content, so every emotion message shows the same
        // summary text.
        return new SpannableString("[表情]");
    }

    public void onEmotionItemClick(View view, int position, EmotionMessage content, UIMessage message){
    }
}
