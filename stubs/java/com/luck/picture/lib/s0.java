package com.luck.picture.lib;

/**
 * Stand-in for PictureSelector's shrunk R.string alias; the resources are in stubs/res.
 */
public final class s0 {
    public static final int a = R.string.picture_all_audio;
    public static final int f = R.string.picture_camera_roll;
    public static final int g = R.string.picture_camera_roll_num;
}
