package com.luck.picture.lib.l1;

/**
 * Stand-in for PictureSelector's theme style: folder background U, checked-count background Q,
 * title colour I and title size J (sp); 0 keeps the default.
 */
public class b {
    public int U;
    public int Q;
    public int I;
    public int J;
}
