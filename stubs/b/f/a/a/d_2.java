// Stand-in for the image cropper's ActivityResult: the crop result sent back to the caller.
package b.f.a.a;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.theartofdev.edmodo.cropper.CropImageView;

public class d_2 extends CropImageView.b_2 implements Parcelable {
    public d_2(Uri uri) {
        super(uri);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(e, flags);
    }

    public static final Creator<d_2> CREATOR = new Creator<d_2>() {
        @Override
        public d_2 createFromParcel(Parcel in) {
            return new d_2((Uri) in.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public d_2[] newArray(int size) {
            return new d_2[size];
        }
    };
}
