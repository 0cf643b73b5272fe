/*
 * Handles images picked in the chat screen: onImageResult builds a path list from the chosen URIs
 * with getImagePaths, calls reset() when that list has entries, and otherwise hands the URIs and
 * the send-original flag to ConversationFragment's own handling.
 */
package com.dorriza.yhda.ui.fragments.conversation;

import android.net.Uri;

import io.rong.imkit.fragment.ConversationFragment;

import java.util.ArrayList;
import java.util.List;

public class ConversationImageFragment extends ConversationFragment {

    @Override
    public void onImageResult(List<Uri> uris, boolean sendOrigin) {
            //获取选中的图片路径
            ArrayList<String> paths = getImagePaths(uris);
            if (paths.size() > 0) {
                reset();
            }else{
                super.onImageResult(uris, sendOrigin);
            }

    }

    private void reset(){

    }

    public ArrayList<String> getImagePaths(List<Uri> uris) {
        final ArrayList<String> paths = new ArrayList<>();
        for (Uri u :uris) {
        }
        return paths;
    }
}
