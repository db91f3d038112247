package com.luck.picture.lib.l1;

/**
 * Stand-in for PictureSelector's parameter style: folder background Z, checked-count background
 * Y, title colour X and title size W (sp); 0 keeps the default.
 */
public class c {
    public int Z;
    public int Y;
    public int X;
    public int W;
}
