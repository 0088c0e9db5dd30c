/*
 * onCreate builds the frame buffer first, then the view, graphics, audio and input that share it,
 * publishes the static helpers, and only then asks the subclass for its start screen. Lifecycle
 * calls are forwarded to that screen and the render view, and setScreen replaces it.
 */
package com.zalvato.holdem.framework.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.example.games.basegameutils.GameHelper;
import com.zalvato.holdem.framework.Audio;
import com.zalvato.holdem.framework.Game;
import com.zalvato.holdem.framework.Graphics;
import com.zalvato.holdem.framework.Input;
import com.zalvato.holdem.framework.Screen;

/**
 * The activity that hosts a game: a 1000 x 800 frame buffer drawn scaled onto the render view,
 * and the screen that runs on it.
 */
public abstract class AndroidGame extends Activity implements Game, GameHelper.GameHelperListener {
    public static Context appContext;
    public static GameHelper mHelper;
    public static GoogleApiClient mGoogleApiClient;
    public static InterstitialAd interstitial;
    /**
     * The screen that the Help button replaced.
     */
    public static Screen MainMenu;

    AndroidFastRenderView renderView;
    Graphics graphics;
    Audio audio;
    Input input;
    Screen screen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        int frameBufferWidth = 1000;
        int frameBufferHeight = 800;
        Bitmap frameBuffer = Bitmap.createBitmap(frameBufferWidth, frameBufferHeight, Config.RGB_565);

        renderView = new AndroidFastRenderView(this, frameBuffer);
        graphics = new AndroidGraphics(getAssets(), frameBuffer);
        audio = new AndroidAudio(this);
        // Input gets the buffer size so touches arrive in the same 1000 x 800 coordinates the
        // screens draw in.
        input = new AndroidInput(renderView, frameBufferWidth, frameBufferHeight);

        appContext = this;
        mHelper = new GameHelper(this);
        mHelper.setup(this);
        mGoogleApiClient = mHelper.getApiClient();
        interstitial = new InterstitialAd(this);
        interstitial.loadAd(new AdRequest.Builder().build());

        // The screen must exist before onResume, which resumes it.
        screen = getStartScreen();
        setContentView(renderView);
    }

    @Override
    public void onResume() {
        super.onResume();
        screen.resume();
        // Screen first, then the render thread, so the thread never updates a screen that hasn't
        // resumed.
        renderView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The thread is stopped and joined before the screen pauses, so no frame runs on a paused
        // screen.
        renderView.pause();
        screen.pause();
        // Disposed only when the activity is going away, not on an ordinary pause.
        if (isFinishing())
            screen.dispose();
    }

    @Override
    public void onBackPressed() {
        // Without super.onBackPressed the activity doesn't finish by itself; the screen decides.
        screen.onBackPressed();
    }

    public Input getInput() {
        return input;
    }

    public Graphics getGraphics() {
        return graphics;
    }

    public Audio getAudio() {
        return audio;
    }

    /**
     * Needs a current screen, which onCreate sets. The old screen is paused and disposed before
     * the new one resumes, and is returned so a caller can keep it, as with MainMenu.
     */
    public Screen setScreen(Screen screen) {
        Screen old = this.screen;
        old.pause();
        old.dispose();
        screen.resume();
        this.screen = screen;
        return old;
    }

    public Screen getCurrentScreen() {
        return screen;
    }

    /**
     * The screens call this from the frame thread; the toast is shown on the UI thread.
     */
    public void showToast(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AndroidGame.this, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public abstract Screen getStartScreen();
}
