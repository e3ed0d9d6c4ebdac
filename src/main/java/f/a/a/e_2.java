package f.a.a;

// 资源 ID 常量
public final class e_2 {

	public static final int a = 2131493011;
	public static final int b = 2131493012;

	/**
	 * The private constructor keeps this constants-only holder from ever being instantiated.
	 */
	private e_2() {
	}
}
