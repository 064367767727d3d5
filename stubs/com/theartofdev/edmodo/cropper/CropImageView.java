// Stand-in for the image cropper's CropImageView: the guideline setting and the crop result type.
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

public class CropImageView {
    /** When to show the crop guidelines. */
    public enum d_2 { OFF, ON_TOUCH, ON }

    /** A crop's result: the cropped picture's Uri in e. */
    public static class b_2 {
        public final Uri e;

        public b_2(Uri uri) {
            this.e = uri;
        }
    }
}
