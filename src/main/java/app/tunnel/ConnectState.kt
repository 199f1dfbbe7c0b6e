package app.tunnel

/** The availability of one server of the list, as the last check (DiscoveryProbe) found it. */
enum class ConnectState { CHECKING, REACHABLE, UNREACHABLE }
