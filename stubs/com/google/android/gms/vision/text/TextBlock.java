// Stand-in for the vision TextBlock: a block's bounds and its text.
package com.google.android.gms.vision.text;

import android.graphics.Rect;

public class TextBlock {
    private final Rect bounds;
    private final String text;

    public TextBlock(Rect bounds, String text) {
        this.bounds = bounds;
        this.text = text;
    }

    public Rect getBoundingBox() {
        return bounds;
    }

    public String getValue() {
        return text;
    }
}
