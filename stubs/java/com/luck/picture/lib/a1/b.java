package com.luck.picture.lib.a1;

import com.luck.picture.lib.l1.c;

/**
 * Stand-in for PictureSelector's selection config: the media type, and the styles and image
 * loader that apply to every list.
 */
public class b {
    public int a_4;
    public static c b1;
    public static com.luck.picture.lib.l1.b c1;
    public static com.luck.picture.lib.c1.a f1;
}
