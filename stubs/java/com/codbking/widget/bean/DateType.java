/*
 * Replacement for the copied and modified codbking PickTime module (com.codbking.widget, not served).
 * This file: DateType.
 */
package com.codbking.widget.bean;

/**
 * Replacement for the copied codbking PickTime module's DateType: which wheels the date dialog
 * shows (year, month, day).
 */
public enum DateType {
    TYPE_YMD
}
