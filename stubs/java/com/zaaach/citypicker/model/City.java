/*
 * Replacement for the copied and modified CityPicker module (com.zaaach.citypicker, not served).
 * This file: City.
 */
package com.zaaach.citypicker.model;

import java.io.Serializable;

/**
 * Replacement for the copied (and modified) CityPicker module's City: a city or area from the
 * app's server (Gson fills the fields). A pinyin of "#" marks a hot city.
 */
public class City implements Serializable {
    public String id;
    public String name;
    public String pinyin;

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }
}
