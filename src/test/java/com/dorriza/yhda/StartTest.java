package com.dorriza.yhda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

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
        // Before any swipe the first page's dot is the selected one.
        ImageView firstDot = guide.findViewById(R.id.iv1);
        assertEquals(R.drawable.ic_guide_selected, shadowOf(firstDot.getDrawable()).getCreatedFromResId());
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
