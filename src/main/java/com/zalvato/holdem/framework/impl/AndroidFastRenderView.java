/*
 * Keeps one render thread alive only while both flags hold: resumed, from the activity's resume
 * and pause, and hasSurface, from the surface callbacks. Whichever arrives second starts the
 * thread; either one clearing stops it and waits, so the thread has ended before pause or
 * surfaceDestroyed returns.
 */
package com.zalvato.holdem.framework.impl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Runs the frames on a thread of its own while the activity is resumed and its surface exists:
 * the current screen's update and present, then the frame buffer drawn scaled onto the surface.
 */
public class AndroidFastRenderView extends SurfaceView implements Runnable, SurfaceHolder.Callback {
    AndroidGame game;
    Bitmap framebuffer;
    Thread renderThread = null;
    /**
     * Written on the UI thread and read by the render loop, so volatile.
     */
    volatile boolean running = false;
    boolean resumed = false;
    boolean hasSurface = false;

    public AndroidFastRenderView(AndroidGame game, Bitmap framebuffer) {
        super(game);
        this.game = game;
        this.framebuffer = framebuffer;
        getHolder().addCallback(this);
    }

    public void resume() {
        resumed = true;
        if (hasSurface)
            start();
    }

    public void pause() {
        resumed = false;
        stop();
    }

    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        if (resumed)
            start();
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        stop();
    }

    private void start() {
        // Ignored while a thread exists, keeping at most one render thread.
        if (renderThread != null)
            return;
        running = true;
        renderThread = new Thread(this);
        renderThread.start();
    }

    private void stop() {
        running = false;
        // Joins until the thread has really ended; an interrupt leaves renderThread set and the
        // join is retried.
        while (renderThread != null) {
            try {
                renderThread.join();
                renderThread = null;
            } catch (InterruptedException e) {
                // retry
            }
        }
    }

    public void run() {
        Rect dstRect = new Rect();
        long startTime = System.nanoTime();
        while (running) {
            // Seconds since the previous pass: 33,000,000 ns elapsed gives 0.033.
            float deltaTime = (System.nanoTime() - startTime) / 1000000000.0f;
            startTime = System.nanoTime();

            game.getCurrentScreen().update(deltaTime);
            game.getCurrentScreen().present(deltaTime);

            Canvas canvas = getHolder().lockCanvas();
            // With no canvas to draw on, the frame buffer isn't shown this pass, though the screen
            // was already updated.
            if (canvas == null)
                continue;
            canvas.getClipBounds(dstRect);
            canvas.drawBitmap(framebuffer, null, dstRect, null);
            getHolder().unlockCanvasAndPost(canvas);
        }
    }
}
