package app.tunnel

// The app's WireGuard tunnel as the backend knows it: only its name.
class WgTunnel(val name: String) {
    override fun toString(): String = name
}
