/*
 * RecyclerView adapter that draws one row per element of a list of b, with an image, a title and a
 * count badge. Row styling comes from the static b1 options when set, else from c1, else from
 * theme attributes. Background colours are chosen on each bind; text styling is applied once when
 * a holder is created. Clicking a row makes it the only checked element through q and reports the
 * click to the listener set by k. d replaces the list and j changes the media type used in the
 * next binds.
 */
package com.luck.picture.lib.v0;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.d1.b;
import com.luck.picture.lib.l1.c;
import com.luck.picture.lib.m0;
import com.luck.picture.lib.o0;
import com.luck.picture.lib.p0;
import com.luck.picture.lib.q0;
import com.luck.picture.lib.s0;

import java.util.ArrayList;
import java.util.List;

public class j_2 extends RecyclerView.Adapter<j_2.a> {
    /**
     * Never null: d replaces a null argument with an empty list.
     */
    private List<b> folders = new ArrayList<>();
    /**
     * While this is null, row clicks do nothing and the checked state does not change.
     */
    private com.luck.picture.lib.g1.a itemClickListener;
    /**
     * Compared with a.o() to choose between a fixed image and a loaded image.
     */
    private int mediaType;

    public j_2(com.luck.picture.lib.a1.b config){
        mediaType = config.a_4;
    }

    public void d(List<b> folders) {
        // The caller's list object itself is stored, so later changes to it show on the next
        // refresh.
        this.folders = folders == null ? new ArrayList<>() : folders;
        // A full refresh redraws every row.
        notifyDataSetChanged();
    }

    public List<b> e() {
        return folders == null ? new ArrayList<>() : folders;
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public void onBindViewHolder(a holder, final int position) {
        final b folder = folders.get(position);
        String name = folder.j();
        int imageNum = folder.i();
        String url = folder.h();
        boolean isChecked = folder.m();
        int checkedNum = folder.e();

        // INVISIBLE rather than GONE keeps the badge's space, so titles stay aligned whether e()
        // is zero or positive.
        holder.countView.setVisibility(checkedNum > 0 ? View.VISIBLE : View.INVISIBLE);

        holder.itemView.setSelected(isChecked);

        // If b1 is set but its Z is 0, c1 is not consulted, and the row keeps whatever background
        // it had.
        c options = com.luck.picture.lib.a1.b.b1;
        if (options != null) {
            int bgRes = options.Z;
            if (bgRes != 0) {
                holder.itemView.setBackgroundResource(bgRes);
            }
        } else {
            com.luck.picture.lib.l1.b themeStyleAttrs = com.luck.picture.lib.a1.b.c1;
            if (themeStyleAttrs != null) {
                int bgRes = themeStyleAttrs.U;
                if (bgRes != 0) {
                    holder.itemView.setBackgroundResource(bgRes);
                }
            }
        }

        // In this media type every row shows the same fixed drawable and url is ignored. Otherwise
        // the image loads through f1 only when f1 is set.
        if (mediaType == com.luck.picture.lib.a1.a.o()) {
            holder.imageView.setImageResource(o0.b);
        } else {
            if (com.luck.picture.lib.a1.b.f1 != null) {
                com.luck.picture.lib.a1.b.f1.e(
                        holder.itemView.getContext(),
                        url, holder.imageView);
            }
        }

        Context context = holder.itemView.getContext();
        // When k() returns -1, the name from j() is kept. Any other value swaps in one of two
        // fixed strings, depending on whether k() equals a.o().
        if (folder.k() != -1) {
            name = context.getString(folder.k() == com.luck.picture.lib.a1.a.o() ? s0.a : s0.f);
        }
        // The format string s0.g receives the name and imageNum; for example a name and a count of
        // 12 fill its two placeholders.
        holder.titleView.setText(context.getString(s0.g, name, imageNum));

        // A new listener is made on each bind, capturing this position and element.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Row Checked
                    int size = folders.size();
                    // Unchecking every element first keeps at most one element checked after the
                    // click.
                    for (int i = 0; i < size; i++) {
                        folders.get(i).q(false);
                    }
                    folder.q(true);
                    // A full refresh redraws both the newly checked row and the previously checked
                    // row.
                    notifyDataSetChanged();

                    // Reports the row position together with four values read from the clicked
                    // element.
                    itemClickListener.d(position,
                            folder.l(),
                            folder.d(),
                            folder.j(),
                            folder.g());
                }
            }
        });
    }

    @Override
    public a onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = inflater.inflate(q0.c, parent, false);
        return new a(view);
    }

    /**
     * Does not notify, so rows already shown keep their old image until they are bound again.
     */
    public void j(int mediaType) {
        this.mediaType = mediaType;
    }

    static class a extends RecyclerView.ViewHolder {
        TextView titleView, countView;
        ImageView imageView;

        public a(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(p0.k);
            titleView = itemView.findViewById(p0.Z);
            countView = itemView.findViewById(p0.h0);

            // Text and badge styling uses the same three-level fallback as the background: b1,
            // then c1, then theme attributes.
            c options = com.luck.picture.lib.a1.b.b1;
            if (options != null) {
                int bgRes = options.Y;
                if (bgRes != 0) {
                    countView.setBackgroundResource(bgRes);
                }
                int textColor = options.X;
                if (textColor != 0) {
                    titleView.setTextColor(textColor);
                }
                int textSize = options.W;
                if (textSize > 0) {
                    // setTextSize with a plain number uses sp, so a value of 14 means 14sp, while
                    // the theme path below passes pixels.
                    titleView.setTextSize(textSize);
                }
            } else {
                com.luck.picture.lib.l1.b themeStyleAttrs = com.luck.picture.lib.a1.b.c1;
                if (themeStyleAttrs != null) {
                    int bgRes = themeStyleAttrs.Q;
                    if (bgRes != 0) {
                        countView.setBackgroundResource(bgRes);
                    }

                    int textColor = themeStyleAttrs.I;
                    if (textColor != 0) {
                        titleView.setTextColor(textColor);
                    }
                    int textSize = themeStyleAttrs.J;
                    if (textSize > 0) {
                        titleView.setTextSize(textSize);
                    }
                } else {
                    // Reads the badge drawable from theme attribute m0.o and falls back to o0.r.
                    Drawable numberBg = com.luck.picture.lib.n1.c.e(
                            itemView.getContext(),
                            m0.o,
                            o0.r);
                    countView.setBackground(numberBg);

                    int textColor = com.luck.picture.lib.n1.c.c(
                            itemView.getContext(),
                            m0.p);
                    if (textColor != 0) {
                        titleView.setTextColor(textColor);
                    }
                    float textSize = com.luck.picture.lib.n1.c.f(
                            itemView.getContext(),
                            m0.q);
                    if (textSize > 0) {
                        // The theme value is already in pixels, so it is applied as a px size.
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    }
                }
            }
        }
    }

    /**
     * Must be set for row clicks to change the checked element or report anything.
     */
    public void k(com.luck.picture.lib.g1.a itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
