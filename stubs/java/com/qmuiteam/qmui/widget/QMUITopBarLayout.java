package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.R;

/**
 * Stand-in for QMUI's top bar: a title with image buttons on its left.
 */
public class QMUITopBarLayout extends LinearLayout {
    private final TextView title;

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    /** Sets the title. */
    public TextView q(String text) {
        title.setText(text);
        return title;
    }

    /** Adds the back button. */
    public ImageButton m() {
        return o(R.drawable.qmui_icon_topbar_back, R.id.qmui_topbar_item_left_back);
    }

    /** Adds an image button with this id at the left. */
    public ImageButton o(int drawableRes, int id) {
        ImageButton button = new ImageButton(getContext());
        button.setId(id);
        button.setImageResource(drawableRes);
        button.setBackground(null);
        addView(button, 0);
        return button;
    }
}
