/*
 * Pairs each of five states with a raw resource id and an animated flag.
 */
package app.ui.settings;

import com.rustleboost.vpn.R;

public enum MascotState {
	/**
	 * Only IDLE and CONNECTED are marked animated.
	 */
	IDLE(R.raw.mascot_idle, true),
	CONNECTING(R.raw.mascot_connecting, false),
	CONNECTED(R.raw.mascot_connected, true),
	DISCONNECTING(R.raw.mascot_disconnecting, false),
	RETURNING(R.raw.mascot_returning, false);

	public final int iconRes;
	public final boolean animated;

	MascotState(int iconRes, boolean animated) {
		this.iconRes = iconRes;
		this.animated = animated;
	}
}
