/*
 * Holds four fixed integer constants; the private constructor blocks creating instances of it.
 */
package g.d.a;

// 资源 ID 常量
public final class k_2 {

	public static final int a = 2131820850;
	public static final int b = 2131820851;
	public static final int c = 2131820855;
	public static final int d = 2131820878;

	private k_2() {
	}
}
