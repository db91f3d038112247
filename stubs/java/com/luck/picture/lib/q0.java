package com.luck.picture.lib;

/**
 * Stand-in for PictureSelector's shrunk R.layout alias; the resources are in stubs/res.
 */
public final class q0 {
    public static final int c = R.layout.picture_album_folder_item;
}
