// Stand-in for the text-recognition options; there are none to set.
package com.google.android.gms.internal.vision;

public class RecognizerOptions {
}
