/*
 * Replacement for the copied and modified codbking PickTime module (com.codbking.widget, not served).
 * This file: OnChangeLisener.
 */
package com.codbking.widget;

import java.util.Date;

/**
 * Replacement for the copied (and modified) codbking PickTime module's OnChangeLisener: told of
 * every wheel change of a {@link DatePickDialog}.
 */
public interface OnChangeLisener {
    /** The date the wheels now show. */
    void onChanged(Date date);

    /**
     * Called once per wheel change, with the number of wheels the dialog shows; setting a date
     * in code turns every wheel, so it gives that many calls in a row.
     */
    void onYearChanged(int wheels);
}
