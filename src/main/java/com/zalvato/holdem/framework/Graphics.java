package com.zalvato.holdem.framework;

public interface Graphics {
    public static enum PixmapFormat {
        ARGB4444, RGB565
    }

    public Pixmap newPixmap(String fileName, PixmapFormat format);

    public void drawPixmap(Pixmap pixmap, int x, int y);

    /**
     * Draws the region srcX, srcY, srcWidth x srcHeight of a sheet unscaled at x, y.
     */
    public void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY,
            int srcWidth, int srcHeight);

    public void drawScaledPixmap(Pixmap pixmap, int x, int y, int width, int height);

    public void drawScaledRotatedPixmap(Pixmap pixmap, int x, int y, int width, int height,
            int degrees);

    public void drawText(String text, int x, int y, int color, int size);

    /**
     * An outline only.
     */
    public void drawRect(int x, int y, int width, int height, int color);

    /**
     * A filled box with an outline.
     */
    public void drawBox(int x, int y, int width, int height, int outlineColor, int fillColor);
}
