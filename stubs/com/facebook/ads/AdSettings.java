// Stand-in for the Audience Network SDK's settings.
package com.facebook.ads;

public class AdSettings {
    public enum MultiprocessSupportMode { MULTIPROCESS_SUPPORT_MODE_OFF }

    public static MultiprocessSupportMode multiprocessSupportMode;

    public static void setMultiprocessSupportMode(MultiprocessSupportMode mode) {
        multiprocessSupportMode = mode;
    }
}
