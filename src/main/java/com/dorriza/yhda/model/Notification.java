/*
 * Pairs a LinkParser link type with its content and origin text.
 */
package com.dorriza.yhda.model;

import com.dorriza.yhda.util.LinkParser;

public class Notification {
    public LinkParser.LinkType type;
    public String content;
    public String origin;
}
