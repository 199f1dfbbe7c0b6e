/*
 * A single shared element whose w() returns 0.0f. Its c, m and x delegate to a_2 helpers, and u
 * applies the operation once to the initial value and this element.
 */
package app.scroll;

import j5.a_2;

import u0.p_2;

// Context element whose w() always reports a factor of zero
public final class ZeroSpacing implements p_2 {
	public static final ZeroSpacing INSTANCE = new ZeroSpacing();

	@Override
	public final k4.g_2 c(k4.f_2 key) {
		return a_2.F(this, key);
	}

	@Override
	public final k4.e_2 m(k4.f_2 key) {
		return a_2.B(this, key);
	}

	@Override
	public final Object u(Object initial, s4.e_2 operation) {
		return operation.f(initial, this);
	}

	@Override
	public final float w() {
		return 0.0f;
	}

	@Override
	public final k4.g_2 x(k4.g_2 coroutineContext) {
		return a_2.L(this, coroutineContext);
	}
}
