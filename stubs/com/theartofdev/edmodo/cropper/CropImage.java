// Stand-in for the image cropper's CropImage.ActivityResult: the crop result sent back to the caller.
package com.theartofdev.edmodo.cropper;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class CropImage {
    public static class ActivityResult extends CropImageView.CropResult implements Parcelable {
        public ActivityResult(Uri uri) {
            super(uri);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcels only the Uri; the cropper library's result also carries the original Uri,
            // the error, the crop rectangle and the rotation.
            dest.writeParcelable(uri, flags);
        }

        public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
            @Override
            public ActivityResult createFromParcel(Parcel in) {
                return new ActivityResult((Uri) in.readParcelable(Uri.class.getClassLoader()));
            }

            @Override
            public ActivityResult[] newArray(int size) {
                return new ActivityResult[size];
            }
        };
    }
}
