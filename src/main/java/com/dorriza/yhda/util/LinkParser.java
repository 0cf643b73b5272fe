package com.dorriza.yhda.util;

import com.dorriza.yhda.model.Notification;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 生成和解析应用自己的二维码链接。
 * <ul>
 * <li>好友名片：yhda://friend?id=用户id</li>
 * <li>群二维码：yhda://group?id=群id</li>
 * <li>收款码：yhda://receive?id=收款方id&amp;money=金额（元，未设为 0）&amp;type=收款方类型（user/shop/enterprise）</li>
 * </ul>
 * 扫到的其他内容：链接里含 /invite 的网页是邀请链接，其余 http(s) 链接是普通网页；
 * 只由字母、数字、下划线和短横线组成的一串是付款码（用户或商家的付款码内容）；其他一律按文本处理。
 */
public class LinkParser {

    public static final String SCHEME = "yhda://";

    private static final String HOST_FRIEND = "friend";
    private static final String HOST_GROUP = "group";
    private static final String HOST_RECEIVE = "receive";

    public static final String PAYEE_USER = "user";
    public static final String PAYEE_SHOP = "shop";
    public static final String PAYEE_ENTERPRISE = "enterprise";

    /** 付款码：不含空白和符号的一串字母数字 */
    private static final String PAY_CODE_PATTERN = "[A-Za-z0-9_-]{1,64}";

    /**
     * 扫码内容的类型
     */
    public enum LinkType {
        /** 别人的付款码，扫码方向其收款 */
        PAY,
        /** 别人的收款码，扫码方向其付款 */
        RECEIVE,
        GROUP,
        FRIEND,
        INVITE,
        URL,
        OTHER
    }

    /**
     * 收款码里的收款方和金额
     */
    public static class LinkInfo implements Serializable {
        public String userId = "";
        /** 收款码上设定的金额（元）；未设定时为 "0" */
        public String extra = "0";
        /** 收款方类型：user、shop 或 enterprise */
        public String type = PAYEE_USER;

        public boolean isUser() {
            return PAYEE_USER.equals(type);
        }

        public boolean isShop() {
            return PAYEE_SHOP.equals(type);
        }

        public boolean isEnterprise() {
            return PAYEE_ENTERPRISE.equals(type);
        }
    }

    public static String buildFriendLink(String userId) {
        // Encoding keeps an id that contains & or = from splitting the query.
        return SCHEME + HOST_FRIEND + "?id=" + encode(userId);
    }

    public static String buildGroupLink(String groupId) {
        return SCHEME + HOST_GROUP + "?id=" + encode(groupId);
    }

    /**
     * 收款码链接
     *
     * @param userId    收款方 id
     * @param money     金额（元），为空表示由付款方填写
     * @param payeeType 收款方类型，为空时按用户处理
     */
    public static String buildWjpLink(String userId, String money, String payeeType) {
        // A blank amount becomes "0". The payee type is not checked here, but parseLink only keeps
        // shop or enterprise.
        String amount = isBlank(money) ? "0" : money.trim();
        String type = isBlank(payeeType) ? PAYEE_USER : payeeType;
        return SCHEME + HOST_RECEIVE + "?id=" + encode(userId)
                + "&money=" + encode(amount)
                + "&type=" + encode(type);
    }

    /**
     * 判断扫到的内容的类型。origin 是原文；content 是要用的部分：
     * 好友、群、收款码为其中的 id，网页为链接本身，付款码和其他文本为原文去掉首尾空白。
     */
    public static Notification parse(String text) {
        Notification notification = new Notification();
        notification.origin = text;
        // Null is treated as empty text, which ends up as OTHER because it matches none of the
        // checks.
        String value = text == null ? "" : text.trim();
        notification.content = value;

        // The lowercased copy is used only for prefix checks; ids are taken from the original
        // text, so their case is kept.
        String lower = value.toLowerCase(Locale.US);
        if (lower.startsWith(SCHEME)) {
            String host = hostOf(value);
            String id = queryOf(value).get("id");
            if (id != null && !id.isEmpty()) {
                if (HOST_FRIEND.equals(host)) {
                    return typed(notification, LinkType.FRIEND, id);
                } else if (HOST_GROUP.equals(host)) {
                    return typed(notification, LinkType.GROUP, id);
                } else if (HOST_RECEIVE.equals(host)) {
                    return typed(notification, LinkType.RECEIVE, id);
                }
            }
            // A yhda link with an unknown host, or with a missing or empty id, keeps the trimmed
            // text as content and is typed OTHER.
            notification.type = LinkType.OTHER;
        } else if (lower.startsWith("http://") || lower.startsWith("https://")) {
            // "/invite" may appear anywhere in the URL, including its query, to count as an
            // invite.
            notification.type = lower.contains("/invite") ? LinkType.INVITE : LinkType.URL;
        } else if (value.matches(PAY_CODE_PATTERN)) {
            notification.type = LinkType.PAY;
        } else {
            notification.type = LinkType.OTHER;
        }
        return notification;
    }

    /**
     * 解析收款码链接；不是收款码时 userId 为原文（去掉首尾空白），金额为 "0"，类型为用户
     */
    public static LinkInfo parseLink(String link) {
        LinkInfo info = new LinkInfo();
        String value = link == null ? "" : link.trim();
        // Any other text returns its trimmed form as the userId, with the amount "0" and the user
        // type kept from the defaults.
        if (!value.toLowerCase(Locale.US).startsWith(SCHEME + HOST_RECEIVE)) {
            info.userId = value;
            return info;
        }
        Map<String, String> query = queryOf(value);
        String id = query.get("id");
        String money = query.get("money");
        String type = query.get("type");
        info.userId = id == null ? "" : id;
        info.extra = isBlank(money) ? "0" : money;
        // The comparison is case-sensitive on the decoded value; any other type leaves the default
        // user.
        if (PAYEE_SHOP.equals(type) || PAYEE_ENTERPRISE.equals(type)) {
            info.type = type;
        }
        return info;
    }

    private static Notification typed(Notification notification, LinkType type, String content) {
        notification.type = type;
        notification.content = content;
        return notification;
    }

    /** yhda://host?... 中的 host，小写 */
    private static String hostOf(String link) {
        String rest = link.substring(SCHEME.length());
        int end = rest.length();
        int query = rest.indexOf('?');
        int slash = rest.indexOf('/');
        if (query >= 0) {
            end = query;
        }
        if (slash >= 0 && slash < end) {
            end = slash;
        }
        return rest.substring(0, end).toLowerCase(Locale.US);
    }

    private static Map<String, String> queryOf(String link) {
        Map<String, String> result = new HashMap<>();
        // Only the first '?' starts the query, so a later '?' becomes part of a value.
        int start = link.indexOf('?');
        if (start < 0) {
            return result;
        }
        for (String pair : link.substring(start + 1).split("&")) {
            int eq = pair.indexOf('=');
            // Each pair splits at its first '=', so "id=a=b" gives "a=b". Pairs with no '=' or an
            // empty key are dropped, and a repeated key keeps its last value.
            if (eq > 0) {
                result.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        return result;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String encode(String s) {
        try {
            // Null is encoded as an empty value rather than the word "null".
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    private static String decode(String s) {
        try {
            // A malformed escape such as "%zz" makes URLDecoder throw, and the raw text is kept
            // instead; a '+' decodes to a space.
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
