package e.q;

import android.content.Context;

/**
 * Stand-in for the multidex installer. The JVM loads every class from the class path, so no
 * secondary dex is there to install.
 */
public class a {
    public static void l(Context context) {
    }
}
