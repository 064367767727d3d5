// Stand-in for an unidentified library's start call made by App; nothing to start.
package com.dropbox.core;

import android.content.Context;

public class a_2 {
    public static void c(Context context) {
    }
}
