package com.luck.picture.lib.a1;

/**
 * Stand-in for PictureSelector's media types.
 */
public class a {
    /** The audio media type. */
    public static int o() {
        return 3;
    }
}
