package g.d.a;

// 资源 ID 常量
public final class g_2 {

	public static final int a = 2131230896;
	public static final int b = 2131230900;

	/**
	 * The private constructor keeps this constants-only holder from ever being instantiated.
	 */
	private g_2() {
	}
}
