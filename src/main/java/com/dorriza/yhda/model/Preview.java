/*
 * Holds a title with two preview strings and does not extend BaseEntity.
 */
package com.dorriza.yhda.model;

public class Preview {
    public String title;
    public String preview1;
    public String preview2;
}
