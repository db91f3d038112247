package com.luck.picture.lib;

/**
 * Stand-in for PictureSelector's shrunk R.id alias; the resources are in stubs/res.
 */
public final class p0 {
    public static final int k = R.id.first_image;
    public static final int Z = R.id.tv_folder_name;
    public static final int h0 = R.id.tv_sign;
}
