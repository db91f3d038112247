package com.luck.picture.lib.n1;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for PictureSelector's theme attribute reads.
 */
public class c {
    /** The drawable the theme gives attr, else defaultRes. */
    public static Drawable e(Context context, int attr, int defaultRes) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        Drawable drawable = array.getDrawable(0);
        array.recycle();
        return drawable != null ? drawable : context.getDrawable(defaultRes);
    }

    /** The colour the theme gives attr, else 0. */
    public static int c(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        int color = array.getColor(0, 0);
        array.recycle();
        return color;
    }

    /** The dimension the theme gives attr in pixels, else 0. */
    public static float f(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        float size = array.getDimension(0, 0);
        array.recycle();
        return size;
    }
}
