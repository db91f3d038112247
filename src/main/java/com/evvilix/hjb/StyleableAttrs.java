/*
 * One attribute array: three framework attributes plus one numeric resource id.
 */
package com.evvilix.hjb;

public final class StyleableAttrs{
        public static final int[] attrs= new int[]{android.R.attr.fadingEdgeLength,
    android.R.attr.divider,
    android.R.attr.requiresFadingEdge,
    2130903292};
}
