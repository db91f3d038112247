package com.luck.picture.lib;

/**
 * Stand-in for PictureSelector's shrunk R.attr alias; the resources are in stubs/res.
 */
public final class m0 {
    public static final int o = R.attr.picture_folder_checked_dot;
    public static final int p = R.attr.picture_folder_textColor;
    public static final int q = R.attr.picture_folder_textSize;
}
