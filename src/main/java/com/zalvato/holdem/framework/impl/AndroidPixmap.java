/*
 * Holds the decoded Bitmap, which AndroidGraphics reads directly to draw.
 */
package com.zalvato.holdem.framework.impl;

import android.graphics.Bitmap;

import com.zalvato.holdem.framework.Pixmap;

public class AndroidPixmap implements Pixmap {
    Bitmap bitmap;

    public AndroidPixmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
