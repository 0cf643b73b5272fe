/*
 * Replacement for RongCloud IMLib's io.rong.imlib.MessageTag (the IM SDK is not served).
 * Part of the in-process IM replacement in stubs/java/io/rong.
 */
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a message content type: {@code value} is its object name (e.g. "RC:TxtMsg"),
 * {@code flag} says whether it is kept and counted (1 kept, 2 counted, 3 both).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    String value();

    int flag() default 3;
}
