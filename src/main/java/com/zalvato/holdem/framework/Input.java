package com.zalvato.holdem.framework;

import java.util.List;

public interface Input {
    public static class KeyEvent {
        public static final int KEY_UP = 0;
        public static final int KEY_DOWN = 1;

        public int type;
        public int keyCode;
    }

    /**
     * The screens act on TOUCH_UP (0) for buttons.
     */
    public static class TouchEvent {
        public static final int TOUCH_UP = 0;
        public static final int TOUCH_DOWN = 1;

        public int type;
        public int x, y;
    }

    /**
     * The touches since the last call, in frame-buffer coordinates.
     */
    public List<TouchEvent> getTouchEvents();

    public List<KeyEvent> getKeyEvents();
}
