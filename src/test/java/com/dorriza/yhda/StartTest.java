package com.dorriza.yhda;

import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.dorriza.yhda.ui.activities.MainActivity;
import com.dorriza.yhda.ui.activities.launch.GuideActivity;
import com.dorriza.yhda.ui.activities.launch.SplashActivity;

import org.junit.Test;

/** Job A1: the first start goes from the launcher through the guide to the four tabs. */
public class StartTest extends AppTestCase {

    @Test
    public void firstStartShowsTheGuideThenTheTabs() {
        SplashActivity splash = launch(SplashActivity.class);
        idleFor(700);
        GuideActivity guide = follow(splash, GuideActivity.class);
        ((ViewPager) guide.findViewById(R.id.vpGuide)).setCurrentItem(3, false);
        tap(guide, "立即体验");
        MainActivity main = follow(guide, MainActivity.class);
        waitUntil("the tabs", () -> texts(main).containsAll(java.util.Arrays.asList("首页", "周边", "朋友", "我的")));

        // The next start skips the guide.
        SplashActivity again = launch(SplashActivity.class);
        idleFor(700);
        assertTrue(follow(again, MainActivity.class) != null);
    }
}
