/*
 * Review comment whose getters turn null picture lists into empty ones, format createTime (in
 * seconds) in two styles and hide the author's name when the comment is marked hidden.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 评论
 */
public class Comment extends BaseEntity {
    public @Nullable User user;

    public @Nullable String content;

    public @Nullable ArrayList<Picture> pictures;

    public @Nullable String specification;

    public int score;

    public int hidden;

    public ArrayList<Picture> photos;

    public ArrayList<Picture> getPhotos() {
        // A null list yields a fresh empty list, so adding to it does not change this comment.
        return photos == null ? new ArrayList<>() : photos;
    }

    public ArrayList<Picture> getPictures() {
        return pictures == null ? new ArrayList<>() : pictures;
    }

    public String getCreateTimeStr(){
        // createTime is in seconds; the pattern uses the default locale.
        return new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(new Date(createTime * 1000));
    }


    public String getArticleCommentCreateTime(){
        return new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault()).format(new Date(createTime * 1000));
    }

    public String getNickname() {

        // hidden equal to 1 shows the anonymous label before user is checked; a missing user gives
        // an empty string, while a null nickname stays null.
        return hidden == 1 ? "匿名用户" : user == null ? "": user.nickname;
    }

    public ArrayList<String> getImages(){
        // Collects the full-size picture of each entry in order; no pictures gives an empty list.
        ArrayList<String> images = pictures == null ? new ArrayList<>() : new ArrayList<>();
        if(pictures != null){
            for (int i = 0; i < pictures.size(); i++) {
                images.add(pictures.get(i).picture);
            }
        }
        return images;
    }



}
