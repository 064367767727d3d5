// Stand-in for the image cropper's CropImageOptions.
package b.f.a.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.theartofdev.edmodo.cropper.CropImageView;

public class f_2 implements Parcelable {
    public CropImageView.d_2 e = CropImageView.d_2.ON_TOUCH;

    /** Checks the options; every value the stand-in keeps is valid. */
    public void a() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(e.ordinal());
    }

    public static final Creator<f_2> CREATOR = new Creator<f_2>() {
        @Override
        public f_2 createFromParcel(Parcel in) {
            f_2 options = new f_2();
            options.e = CropImageView.d_2.values()[in.readInt()];
            return options;
        }

        @Override
        public f_2[] newArray(int size) {
            return new f_2[size];
        }
    };
}
