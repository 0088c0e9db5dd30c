package com.zalvato.holdem.framework;

/**
 * A loaded image; Graphics draws it.
 */
public interface Pixmap {
}
