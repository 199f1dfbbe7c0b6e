package app.ui

import app.tunnel.DeviceUtils

// The flag kinds DispatchLambda 6 draws. Their base type is app.tunnel.DeviceUtils, as the code
// names it (R8 merged the flags' abstract base into that class); it is abstract, so they extend it.

/** Horizontal bands, top to bottom. */
class RowBars(@JvmField val colors: List<b1.v_2>) : DeviceUtils()

/** Vertical bands, left to right. */
class ColumnBars(@JvmField val colors: List<b1.v_2>) : DeviceUtils()

/** A field with a Nordic cross. */
class FieldAndCross(@JvmField val fieldColor: Long, @JvmField val crossColor: Long) : DeviceUtils()

/** The flags with their own drawing, compared by identity. */
class BrowserSelectAction private constructor(val country: String) : DeviceUtils() {
    override fun toString() = country

    companion object {
        @JvmField val UNITED_KINGDOM = BrowserSelectAction("gb")
        @JvmField val UNITED_STATES = BrowserSelectAction("us")
        @JvmField val TURKEY = BrowserSelectAction("tr")
    }
}
