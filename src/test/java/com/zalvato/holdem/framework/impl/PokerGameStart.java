/*
 * Drives the activity from a JVM test: frame paces each update and present call at about 33 ms of
 * wall time and prints any new toasts. touch turns a tap into down and up events scaled to the
 * view. The lastFrame field is shared between setup and every frame, so the first frame's wait
 * counts from when the instance was built.
 */
package com.zalvato.holdem.framework.impl;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Toast;

import com.zalvato.holdem.PokerGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The host's part, which Android plays on a device: starts PokerGame, runs frames of the current
 * screen in real time, applies the taps in -Dtaps ("x,y x,y", frame-buffer coordinates), runs
 * frames for -Dseconds more, prints each toast and writes the last frame to target/screen.png.
 * Run by the README's start command, not by the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1000dp-h800dp-land-mdpi")
public class PokerGameStart {
    AndroidGame game;
    long lastFrame = System.nanoTime();
    /**
     * This index into the cumulative list of shown toasts keeps each toast from being printed more
     * than once across frames.
     */
    int toastsPrinted = 0;

    @Test
    public void start() throws Exception {
        game = Robolectric.buildActivity(PokerGame.class).setup().get();
        frame();
        // Taps may be split by semicolons or any whitespace. An unset property yields one empty
        // string, which is skipped below.
        for (String tap : System.getProperty("taps", "").trim().split("[;\\s]+")) {
            if (tap.isEmpty())
                continue;
            String[] xy = tap.split(",");
            // A frame runs between down and up, so the screen sees the press and the release in
            // separate updates.
            touch(MotionEvent.ACTION_DOWN, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
            frame();
            touch(MotionEvent.ACTION_UP, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
            frame();
        }
        // Seconds may be fractional; for example, 2.5 gives 2.5e9 ns of further frames.
        long end = System.nanoTime() + (long) (Double.parseDouble(System.getProperty("seconds", "1")) * 1e9);
        while (System.nanoTime() < end)
            frame();

        // This makes sure the output directory exists before the stream opens.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            ((AndroidGraphics) game.getGraphics()).frameBuffer.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screen.png");
    }

    void frame() throws InterruptedException {
        // Integer milliseconds: if 10 ms have passed since the last frame, the wait is 23 ms, and
        // if more than 33 ms have passed, there is no sleep.
        long wait = 33 - (System.nanoTime() - lastFrame) / 1000000;
        if (wait > 0)
            Thread.sleep(wait);
        long now = System.nanoTime();
        // The delta comes from the measured gap, including the sleep, so it is about 0.033 s when
        // the frame keeps pace.
        float deltaTime = (now - lastFrame) / 1e9f;
        lastFrame = now;
        game.getCurrentScreen().update(deltaTime);
        game.getCurrentScreen().present(deltaTime);
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsPrinted < toasts.size(); toastsPrinted++)
            System.out.println("toast: " + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsPrinted)), "text"));
    }

    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        AndroidFastRenderView view = game.renderView;
        // Coordinates are scaled from a 1000 by 800 space to the view's size; on a view 2000 px
        // wide, x = 450 becomes 900.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                x * view.getWidth() / 1000f, y * view.getHeight() / 800f, 0));
    }
}
