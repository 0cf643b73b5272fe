/*
 * Walks the app's first start as a user sees it, from the splash through the guide to the main
 * screen. For each screen it prints the shown texts and saves a drawing of the window as a PNG.
 * Launching, following and waiting come from AppTestCase, and the local show helper does the
 * printing and drawing.
 */
package com.dorriza.yhda;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dorriza.yhda.ui.activities.MainActivity;
import com.dorriza.yhda.ui.activities.launch.GuideActivity;
import com.dorriza.yhda.ui.activities.launch.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Run by Launch (not by Surefire): starts the app from its launcher as on a first start, goes
 * through the guide to the main screen, prints the texts on each screen and writes PNGs of them
 * under target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShowScreen extends AppTestCase {

    @Test
    public void show() throws Exception {
        SplashActivity splash = launch(SplashActivity.class);
        // Runs the splash's posted work on the looper's simulated clock, so it has started its
        // next screen before follow reads the started intents.
        idleFor(700);
        GuideActivity guide = follow(splash, GuideActivity.class);
        show(guide, "guide");
        ((ViewPager) guide.findViewById(R.id.vpGuide)).setCurrentItem(3, false);
        tap(guide, "立即体验");
        MainActivity main = follow(guide, MainActivity.class);
        // Lets the main screen's delayed work run before the wait below looks for the home tab's
        // label.
        idleFor(2000);
        waitUntil("the home tab", () -> texts(main).contains("首页"));
        show(main, "main");
    }

    private void show(Activity activity, String name) throws Exception {
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : texts(activity)) {
            System.out.println("  " + text);
        }
        View root = activity.getWindow().getDecorView();
        // 720 by 1280 pixels is the 360 by 640 dp screen of the qualifiers at xhdpi's factor of
        // two, so the whole window fits the picture.
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        // The stream is closed even when compress throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  -> " + file.getPath());
    }
}
