package app.tunnel

/** A server of the built-in list: [flag] is one of the flag kinds DispatchLambda 6 draws. */
data class VpnServer(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val host: String,
    @JvmField val port: Int,
    @JvmField val flag: DeviceUtils,
) {
    /** host:port; tests and tries point a server at a local port through the property server.<id>. */
    val endpoint: String get() = System.getProperty("server.$id", "$host:$port")

    /** The address a choice makes the profile's server: the endpoint's host (DiscoveryProbe probes the endpoint). */
    val address: String get() = endpoint.substringBeforeLast(':')
}
