/*
 * Animates one card image that first waits out a delay, then slides from its start point toward a
 * destination while its rotation eases toward a target angle. The owner calls update with elapsed
 * seconds each frame and then calls draw. update moves the card from paused to active to inactive,
 * and draw picks where to draw from that state. The slide speed comes from Settings.speed, read
 * once when the card is built.
 */
package com.zalvato.holdem;

import android.graphics.Rect;

import com.zalvato.holdem.framework.Game;
import com.zalvato.holdem.framework.Graphics;
import com.zalvato.holdem.framework.Pixmap;

class Card {
    public static final int STATE_PAUSED = 0;
    public static final int STATE_INACTIVE = 1;
    public static final int STATE_ACTIVE = 2;
    protected int currentFrame;
    protected int imgWidth;
    protected int imgHeight;
    protected int nFrames;
    protected int state;
    protected float frameTime;
    protected float frameStepTime;
    protected float totalTime;
    protected int currRotation;
    protected float posX;
    protected float posY;
    private float destX;
    private float destY;
    private float sizeX;
    private float sizeY;
    protected int rotation;
    private float delay;
    protected Pixmap image;
    protected int type;
    protected Rect src;
    protected Rect dest;
    public Card(Pixmap image, float x1 , float y1, float x2, float y2,
                int scaleX, int scaleY, int rot, float delaytime)
    {
        posX = x1;
        posY = y1;
        destX = x2;
        destY = y2;
        sizeX = scaleX;
        sizeY = scaleY;
        rotation = rot;
        totalTime = 0.05f;
        delay = delaytime;
        currRotation = 0;
        this.image = image;
        // Speed 0 gives 0.15 s, 1 gives 0.10 s and any other value gives 0.05 s. A larger
        // totalTime makes each frame's step smaller, so the slide is slower.
        if (Settings.speed == 0)
            totalTime = 0.15f;
        else if (Settings.speed == 1)
            totalTime = 0.10f;
        else
            totalTime = 0.05f;
        setState(Card.STATE_PAUSED);
        this.frameStepTime = 0.5f;

    }

    public void update(float deltaTime) {
        if (state == Card.STATE_PAUSED)
        {
            // The delay counts down by each frame's time. With a delay of 0.1 and 0.04 s frames,
            // it drops to 0.06, then 0.02, and the third frame starts the card, which also moves
            // in that same call.
            if (deltaTime > delay)
            {
                state = Card.STATE_ACTIVE;
                if (Settings.soundEnabled)
                    Assets.deal.play(1);
            }
            else
                delay -= deltaTime;
        }
        if (state == Card.STATE_ACTIVE ) {
            // Each frame the card covers the fraction deltaTime/totalTime of the remaining
            // distance, at most all of it. For example, deltaTime 0.025 with totalTime 0.05 covers
            // half the gap.
            float step = Math.min(1f, deltaTime/totalTime);
            posX = posX + (destX - posX) * step;
            posY = posY + (destY - posY) * step;
            // The int cast drops the fraction, so the angle moves in whole units.
            currRotation = (int) (currRotation + (rotation - currRotation) * step);
            frameTime += deltaTime;
        }
        // This check runs in every state, including paused. Once both truncated coordinates are
        // within 1 of the target, the card snaps there and stops.
        if (Math.abs((int) posX - (int) destX) < 2 && Math.abs((int) posY - (int) destY) < 2)
        {
            state = Card.STATE_INACTIVE;
            posX = destX;
            posY = destY;
            currRotation = rotation;
        }
    }

    public void draw(Game game) {
        Graphics g = game.getGraphics();
        // A paused card matches no case, so it is not drawn at all.
        switch (state){
            case STATE_INACTIVE:
                g.drawScaledRotatedPixmap(image, (int)destX, (int)destY, (int) sizeX, (int) sizeY, currRotation);
                break;
            case STATE_ACTIVE:
                // currentFrame advances once per 0.5 s of active time and wraps at nFrames. The
                // drawn image does not use it.
                if (frameTime > frameStepTime) {
                    frameTime -= frameStepTime;
                    currentFrame++;
                    if (currentFrame >= nFrames)
                        currentFrame = 0;
                }
                g.drawScaledRotatedPixmap(image, (int)posX, (int)posY,(int) sizeX, (int) sizeY, currRotation);
                break;
        }
    }

    public void setState(int s) {
        this.state = s;
    }

}
