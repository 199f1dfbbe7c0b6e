// Stand-in for WireGuard's GoBackend (obfuscated members), written from its callers: no VPN
// device is opened; it keeps the state that it is given and reports the tunnel it runs.
package com.wireguard.android.backend;

import android.content.Context;

public final class GoBackend {
  /** The tunnel that is up, or null. */
  public volatile Object c;
  /** The config the tunnel runs with. */
  public volatile e4.c_2 config;

  public GoBackend(Context context) {}

  /** Sets a tunnel's state: 3 is UP, 1 is DOWN. */
  public synchronized int b(int state, e4.c_2 config, Object tunnel) {
    if (state == 3) {
      if (config == null) {
        // Throws IllegalStateException here, where WireGuard's GoBackend throws a BackendException
        // with reason TUNNEL_MISSING_CONFIG.
        throw new IllegalStateException("No config for tunnel " + tunnel);
      }
      this.c = tunnel;
      this.config = config;
      return 3;
    }
    if (c == tunnel) {
      c = null;
      this.config = null;
    }
    return 1;
  }
}
