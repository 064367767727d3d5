// Stand-in for an unidentified library's Application base class: a plain Application.
package a.r;

import android.app.Application;

public class b_2 extends Application {
}
