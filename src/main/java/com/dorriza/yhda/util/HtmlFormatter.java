/*
 * Builds HTML strings with String.format: a colored label line, a page wrapper that lets images
 * scale to full width, and an article page with title, author, date and body. Each method inserts
 * its arguments into the markup as given.
 */
package com.dorriza.yhda.util;

import android.text.TextUtils;

import java.util.Locale;

public class HtmlFormatter {

    /**
     * With an empty or null name the line reads "label: value"; otherwise the name is added as a
     * second colored part, as in "label @ name: value".
     */
    public static String formatLabel(String label, String name, String value) {
        String line = String.format(Locale.getDefault(), "<font color='#496693'>%s</font>: %s", label, value);
        if (!TextUtils.isEmpty(name)) {
            line = String.format(Locale.getDefault(), "<font color='#496693'>%s</font> @ <font color='#496693'>%s</font>: %s", label, name, value);

        }
        return line;
    }


    public static String wrapHtml(String html) {
        // The doubled percent signs are format escapes that print as one, so the style sets
        // width:100%; percent signs inside the argument are not reinterpreted.
        return String.format("<html><head><meta name=\"format-detection\" content=\"telephone=yes\" /><style> pre {overflow-x: auto;}"
                + " body{padding:0;margin:0;} img{height:auto!important;width:100%%!important; max-height:100%%!important;;margin-top:5px}</style><head><body>%s</body></html>", html);

    }

    public static String buildDetailPage(String articleTitle, String author, String date, String content) {
        return String.format("<html><head><meta name='format-detection' content='telephone=yes' /><style> pre {overflow-x: auto;}" +
                ".category {margin-top:8px;border-bottom: solid;border-bottom-color: #eeeeee;border-width: 1px;padding-bottom: 10px;}" +
                "img{height:auto!important;width:100%%!important; max-height:100%%!important;;margin-top:5px}</style><head>" +
                "<body><div style='color:#333333;font-size:17px'>%s</div><div class='category'><span style='color:#333333; font-size:14px'>%s</span>" +
                " <span style='padding-top:1px; color:#999999'>|</span> <span style='color:#999999; font-size:14px'>%s</span></div>" +
                "<div style='margin-top:10px;'>%s</div></body></html>", articleTitle, author, date, content);
    }
}
