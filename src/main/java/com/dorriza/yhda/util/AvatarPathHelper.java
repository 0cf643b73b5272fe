/*
 * Builds an avatar image path by putting the given name after a fixed folder prefix.
 */
package com.dorriza.yhda.util;

public class AvatarPathHelper {

    public static String buildAvatarPath(String name) {
        return "images/avatar/" + name;
    }

}
