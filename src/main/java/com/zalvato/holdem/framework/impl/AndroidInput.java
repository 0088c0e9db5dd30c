/*
 * The listeners run on the view's UI thread and append under the object's lock, while the getters
 * swap each list for a fresh one under the same lock, so an event lands in only one returned list.
 */
package com.zalvato.holdem.framework.impl;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnKeyListener;
import android.view.View.OnTouchListener;

import com.zalvato.holdem.framework.Input;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the touches and keys on the render view, touches scaled from the view's size to the
 * frame buffer's; each get hands over what came since the last call.
 */
public class AndroidInput implements Input, OnTouchListener, OnKeyListener {
    int frameBufferWidth;
    int frameBufferHeight;
    List<TouchEvent> touchEvents = new ArrayList<TouchEvent>();
    List<Input.KeyEvent> keyEvents = new ArrayList<Input.KeyEvent>();

    public AndroidInput(View view, int frameBufferWidth, int frameBufferHeight) {
        this.frameBufferWidth = frameBufferWidth;
        this.frameBufferHeight = frameBufferHeight;
        view.setOnTouchListener(this);
        view.setOnKeyListener(this);
        // The view must be focusable to receive key events at all.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    public boolean onTouch(View v, MotionEvent event) {
        TouchEvent touchEvent = new TouchEvent();
        // Only the first touch down and the final up or cancel are kept; moves and extra pointers
        // are consumed and dropped, and a cancel counts as a release.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchEvent.type = TouchEvent.TOUCH_DOWN;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchEvent.type = TouchEvent.TOUCH_UP;
                break;
            default:
                return true;
        }
        // Scales from view to buffer pixels: in a 2000-pixel-wide view, x 500 becomes 500 * 1000 /
        // 2000 = 250.
        touchEvent.x = (int) (event.getX() * frameBufferWidth / v.getWidth());
        touchEvent.y = (int) (event.getY() * frameBufferHeight / v.getHeight());
        synchronized (this) {
            touchEvents.add(touchEvent);
        }
        return true;
    }

    public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
        Input.KeyEvent keyEvent = new Input.KeyEvent();
        keyEvent.type = event.getAction() == android.view.KeyEvent.ACTION_DOWN
                ? Input.KeyEvent.KEY_DOWN : Input.KeyEvent.KEY_UP;
        // keyCode is the platform's code, unchanged.
        keyEvent.keyCode = keyCode;
        synchronized (this) {
            keyEvents.add(keyEvent);
        }
        // The back key goes on to the activity.
        return false;
    }

    public synchronized List<TouchEvent> getTouchEvents() {
        // The filled list goes to the caller and the listener fills a new one.
        List<TouchEvent> events = touchEvents;
        touchEvents = new ArrayList<TouchEvent>();
        return events;
    }

    public synchronized List<Input.KeyEvent> getKeyEvents() {
        List<Input.KeyEvent> events = keyEvents;
        keyEvents = new ArrayList<Input.KeyEvent>();
        return events;
    }
}
