/*
 * Every call paints onto one Canvas over the shared frame buffer and reuses one anti-aliased Paint
 * and two Rects, so each text or rectangle call first sets the paint colour and style it needs.
 * Pixmaps are decoded once from the assets and drawn from their Bitmap.
 */
package com.zalvato.holdem.framework.impl;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;

import com.zalvato.holdem.framework.Graphics;
import com.zalvato.holdem.framework.Pixmap;

import java.io.IOException;
import java.io.InputStream;

/**
 * Draws on the frame buffer through a Canvas; pixmaps are decoded from the assets.
 */
public class AndroidGraphics implements Graphics {
    AssetManager assets;
    Bitmap frameBuffer;
    Canvas canvas;
    Paint paint;
    Rect srcRect = new Rect();
    Rect dstRect = new Rect();

    public AndroidGraphics(AssetManager assets, Bitmap frameBuffer) {
        this.assets = assets;
        this.frameBuffer = frameBuffer;
        this.canvas = new Canvas(frameBuffer);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
    }

    public Pixmap newPixmap(String fileName, PixmapFormat format) {
        // Any format but RGB565, null included, decodes as ARGB_4444.
        Config config = null;
        if (format == PixmapFormat.RGB565)
            config = Config.RGB_565;
        else
            config = Config.ARGB_4444;

        Options options = new Options();
        // Only a preference; the decoder may pick another config for an image.
        options.inPreferredConfig = config;

        InputStream in = null;
        Bitmap bitmap = null;
        try {
            in = assets.open(fileName);
            bitmap = BitmapFactory.decodeStream(in, null, options);
            // decodeStream returns null for data it can't decode, which is reported like a read
            // failure.
            if (bitmap == null)
                throw new RuntimeException("Couldn't load bitmap from asset '" + fileName + "'");
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load bitmap from asset '" + fileName + "'");
        } finally {
            // The stream is closed on success and failure alike; a failure to close is ignored.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        return new AndroidPixmap(bitmap);
    }

    public void drawPixmap(Pixmap pixmap, int x, int y) {
        canvas.drawBitmap(((AndroidPixmap) pixmap).bitmap, x, y, null);
    }

    public void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY,
            int srcWidth, int srcHeight) {
        // Source and destination share the size: srcX 73, srcY 0, size 73 x 98 at 10, 20 copies
        // (73,0)-(146,98) to (10,20)-(83,118).
        srcRect.set(srcX, srcY, srcX + srcWidth, srcY + srcHeight);
        dstRect.set(x, y, x + srcWidth, y + srcHeight);
        canvas.drawBitmap(((AndroidPixmap) pixmap).bitmap, srcRect, dstRect, null);
    }

    public void drawScaledPixmap(Pixmap pixmap, int x, int y, int width, int height) {
        dstRect.set(x, y, x + width, y + height);
        // A null source rectangle takes the whole bitmap, stretched to width x height.
        canvas.drawBitmap(((AndroidPixmap) pixmap).bitmap, null, dstRect, null);
    }

    /**
     * Rotates about the centre of the destination.
     */
    public void drawScaledRotatedPixmap(Pixmap pixmap, int x, int y, int width, int height,
            int degrees) {
        // save and restore keep the rotation from affecting later draws.
        canvas.save();
        canvas.rotate(degrees, x + width / 2f, y + height / 2f);
        drawScaledPixmap(pixmap, x, y, width, height);
        canvas.restore();
    }

    public void drawText(String text, int x, int y, int color, int size) {
        paint.setColor(color);
        paint.setStyle(Style.FILL);
        paint.setTextSize(size);
        canvas.drawText(text, x, y, paint);
    }

    public void drawRect(int x, int y, int width, int height, int color) {
        paint.setColor(color);
        paint.setStyle(Style.STROKE);
        // The minus one keeps the outline inside the box: width 10 at x 0 spans 0 to 9.
        canvas.drawRect(x, y, x + width - 1, y + height - 1, paint);
    }

    public void drawBox(int x, int y, int width, int height, int outlineColor, int fillColor) {
        paint.setColor(fillColor);
        paint.setStyle(Style.FILL);
        // The fill goes first, so the outline drawn over it stays visible at the edges.
        canvas.drawRect(x, y, x + width - 1, y + height - 1, paint);
        drawRect(x, y, width, height, outlineColor);
    }
}
