/*
 * Holds four fixed integer constants; the private constructor blocks creating instances of it.
 */
package e.q;

// 资源 ID 常量
public final class j_2 {

	public static final int a = 2131296695;
	public static final int b = 2131296696;
	public static final int c = 2131296802;
	public static final int d = 2131296803;

	private j_2() {
	}
}
