// Stand-in for the vision Frame: the image to read, as a bitmap or as raw data.
package com.google.android.gms.vision;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class Frame {
    public final Metadata metadata = new Metadata();
    public ByteBuffer imageData;
    public Bitmap bitmap;

    public Frame(Object unused) {
    }

    public static class Metadata {
        public int width;
        public int height;
    }
}
