package com.qmuiteam.qmui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for QMUI's rounded button: a plain Button.
 */
public class QMUIButton extends Button {
    public QMUIButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
