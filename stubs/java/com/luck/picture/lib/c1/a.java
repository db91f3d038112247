package com.luck.picture.lib.c1;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for PictureSelector's image engine: loads the picture at path into the view.
 */
public interface a {
    void e(Context context, String path, ImageView imageView);
}
