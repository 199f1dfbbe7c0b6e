package app.ui.settings

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.widget.LinearLayout
import androidx.datastore.preferences.core.Preferences
import app.tunnel.KeyState
import app.tunnel.PreferenceKeys
import b1.ColorKt.Color

/**
 * The app's theme: the colour scheme (f0.j0_2.a) and palette (LocalAppColors) that the composables
 * read follow the stored theme ("system", "light", "dark"), palette and wallpaper colours.
 */
object AppTheme {
    /** The palettes of the picker (PaletteScreenLambda) and their primary colours. */
    private val palettes = mapOf("indigo" to 0xFF5B588DL, "forest" to 0xFF5F5D68L, "espresso" to 0xFF6D4C41L)

    data class Look(val theme: String, val palette: String, val wallpaper: Boolean)

    @JvmStatic
    fun look(prefs: Preferences) = Look(prefs[KeyState.themeKey] ?: "system", prefs[KeyState.paletteKey] ?: "indigo",
        KeyState.slotValue(prefs, KeyState.dynamicColorKey, false))

    @JvmStatic
    fun scheme(context: Context, look: Look): app.ui.h0_2 {
        val dark = when (look.theme) {
            "dark" -> true
            "light" -> false
            else -> context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        }
        var accent = palettes[look.palette] ?: palettes.getValue("indigo")
        if (look.wallpaper && Build.VERSION.SDK_INT >= 31) {
            accent = context.getColor(if (dark) android.R.color.system_accent1_200 else android.R.color.system_accent1_600).toLong()
        } else if (dark) {
            accent = lighten(accent)
        }
        return app.ui.h0_2().apply {
            a = Color(accent)
            b = Color(if (dark) 0xFF1C1B1F else 0xFFFFFFFF)
            k = b
            p = Color(if (dark) 0xFF1C1B1F else 0xFFFFFBFE)
            q = Color(if (dark) 0xFFE6E1E5 else 0xFF1C1B1F)
            r = Color(if (dark) 0xFF49454F else 0xFFE7E0EC)
            s = Color(if (dark) 0xFFCAC4D0 else 0xFF49454F)
            w = Color(if (dark) 0xFFF2B8B5 else 0xFFB3261E)
            B = Color(if (dark) 0xFF49454F else 0xFFCAC4D0)
        }
    }

    /** Halfway to white, for a dark background. */
    private fun lighten(argb: Long): Long {
        fun part(shift: Int) = ((argb shr shift and 0xFF) + 255) / 2 shl shift
        return 0xFF000000L or part(16) or part(8) or part(0)
    }

    /** The content inside the theme, on the scheme's surface colour. */
    @JvmStatic
    fun Provide(c: i0.p_2, content: s4.e_2) = SettingsUi.group(c, 0x7e3e) {
        val store = SettingsUi.remember(c) { PreferenceKeys.getDataStore(c.context()) }
        val look = SettingsUi.storeState(c, store, Look("system", "indigo", false), ::look).value as Look
        val scheme = scheme(c.context(), look)
        val root = LinearLayout(c.context())
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(b1.v_2.argb(scheme.p))
        androidx.compose.foundation.layout.c_2.c.applyTo(root)
        c.open(root)
        c.provide(f0.j0_2.a, scheme) { _, _ ->
            c.provide(app.ui.LocalAppColors.local, components.ColorPalette(scheme.a), content)
            kotlin.Unit
        }
        c.close()
    }
}
