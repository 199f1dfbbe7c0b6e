package app.tunnel;

/** The WireGuard tunnel as TunnelManager.getTunnelState reports it. */
public enum TunnelState {
    UP,
    DOWN,
    // The whitelist mode has no app, so the tunnel is off on purpose.
    DISABLED_BY_EMPTY_WHITELIST
}
