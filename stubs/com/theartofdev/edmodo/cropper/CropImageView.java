// Stand-in for the image cropper's CropImageView: the guideline setting and the crop result type.
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

/**
 * Not a View here, unlike the cropper library's FrameLayout.
 */
public class CropImageView {
    /** When to show the crop guidelines. */
    public enum Guidelines { OFF, ON_TOUCH, ON }

    /** A crop's result: the cropped picture's Uri. */
    public static class CropResult {
        public final Uri uri;

        public CropResult(Uri uri) {
            this.uri = uri;
        }
    }
}
