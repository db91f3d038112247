package com.luck.picture.lib;

/**
 * Stand-in for PictureSelector's shrunk R.drawable alias; the resources are in stubs/res.
 */
public final class o0 {
    public static final int b = R.drawable.picture_audio_placeholder;
    public static final int r = R.drawable.picture_orange_oval;
}
