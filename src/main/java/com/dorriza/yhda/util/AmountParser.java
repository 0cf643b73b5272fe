package com.dorriza.yhda.util;

public class AmountParser {


    public static int parseAmountToCents(String amount) {
        int total = 0;
        try {
            // Rounded to the nearest cent: "0.29" gives 28.999999999999996, so 29. Invalid text gives 0.
            total = (int) Math.round(Double.parseDouble(amount) * 100.0);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return total;
    }

}
