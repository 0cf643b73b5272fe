/*
 * Contract for posted content: text, post time, title and category, each as a string.
 */
package com.dorriza.yhda.model;

public interface Post {

    String getContent();

    String getPostTime();

    String getTitle();

    String getCategory();
}
