/*
 * Holds fixed integer constants in a class that cannot be instantiated.
 */
package e.l;

// 资源 ID 常量
public final class b {

	public static final int a = 2131296468;
	public static final int b = 2131296734;
	public static final int c = 2131296869;

	private b() {
	}
}
