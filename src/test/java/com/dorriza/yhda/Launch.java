package com.dorriza.yhda;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The start command's main class (README): runs ShowScreen, which starts the app under Robolectric
 * against the server replacement, prints the texts of the screen it reaches and writes a PNG of it.
 */
public class Launch {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(ShowScreen.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
