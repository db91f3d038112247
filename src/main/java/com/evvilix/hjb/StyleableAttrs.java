package com.evvilix.hjb;

public final class StyleableAttrs{
        /**
         * Style attributes are read back by index, so these ids must stay in ascending order.
         */
        public static final int[] attrs= new int[]{16842976,
    16843049,
    16843685,
    2130903292};
}
