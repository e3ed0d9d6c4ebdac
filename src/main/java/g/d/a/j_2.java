package g.d.a;

// 资源 ID 常量
public final class j_2 {

	/**
	 * The private constructor keeps this constants-only holder from ever being instantiated.
	 */
	public static final int a = 2131755116;

	private j_2() {
	}
}
