package app.tunnel

/** A server of the built-in list: [flag] is one of the flag kinds DispatchLambda 6 draws. */
data class VpnServer(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val host: String,
    @JvmField val port: Int,
    @JvmField val flag: DeviceUtils,
) {
    /** The address a choice makes the profile's server; server.<id> (host:port) points it elsewhere, as DiscoveryProbe does. */
    val address: String get() = System.getProperty("server.$id", host).substringBefore(':')
}
