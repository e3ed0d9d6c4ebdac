package g.c.a;

/**
 * Stand-in for a library call known only by its obfuscated name, made from App.onCreate.
 */
public final class a {

    public static void a(boolean debug) {
    }
}
