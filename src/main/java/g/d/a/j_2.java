package g.d.a;

// 资源 ID 常量
public final class j_2 {

	public static final int a = 2131755116;

	/**
	 * The private constructor keeps this constants-only holder from ever being instantiated.
	 */
	private j_2() {
	}
}
