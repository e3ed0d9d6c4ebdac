package e.o;

import android.content.Context;

/**
 * Stand-in for a library call known only by its obfuscated name, made from App.attachBaseContext.
 */
public final class a {

    public static void l(Context context) {
    }
}
