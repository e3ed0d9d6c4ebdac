/*
 * Holds four fixed integer constants; the private constructor blocks creating instances of it.
 */
package f.a.a;

// 资源 ID 常量
public final class c {

	public static final int a = 2131230837;
	public static final int b = 2131230845;
	public static final int c = 2131230847;
	public static final int d = 2131230918;

	private c() {
	}
}
