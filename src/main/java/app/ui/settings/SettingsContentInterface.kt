/*
 * Builds the settings tab as nested groups. SettingsHost puts a padded column inside a scroll view
 * and runs SettingsHostLambda kind 2 in it. SettingsScreen stacks three ContentLambda sections
 * with 16dp gaps. The section functions read their values from the store as states and hand them
 * to a card's content lambda. Each function wraps its body in a group with its own key, so
 * remembered values keep their places across recompositions.
 */
@file:JvmName("SettingsContent")
@file:JvmMultifileClass

package app.ui.settings

import android.content.Context
import android.widget.ScrollView
import app.tunnel.AppSettings
import app.tunnel.KeyState

// The settings tab and its interface block (theme, wallpaper colours, palette, active logging).

/** The settings tab: a scrolling page with SettingsScreen (SettingsHostLambda kind 2). */
fun SettingsHost(context: Context, scope: i5.d_2, settings: AppSettings, c: i0.p_2, changed: Int) =
    SettingsUi.group(c, 0x5e7701) {
        val scroll = ScrollView(c.context())
        SettingsUi.fill.applyTo(scroll)
        // The scroll view stays open while the box is added, so the box becomes its single child;
        // the close after it ends the scroll view.
        c.open(scroll)
        SettingsUi.box(c, true, 16f, SettingsUi.fill) {
            SettingsHostLambda(context, scope, settings, 2, 0.toByte()).f(c, 0)
        }
        c.close()
    }

/** The settings tab's sections: interface, logging, subscription (the connection settings are on the tunnel tab). */
fun SettingsScreen(context: Context, scope: i5.d_2, settings: AppSettings, c: i0.p_2, changed: Int) =
    SettingsUi.group(c, 0x5e7702) {
        // All three sections get the same settings; only the second ContentLambda argument differs
        // between them.
        ContentLambda(0, 0, settings).f(c, 0)
        SettingsUi.spacer(c, 16f)
        ContentLambda(0, 1, settings).f(c, 0)
        SettingsUi.spacer(c, 16f)
        ContentLambda(0, 2, settings).f(c, 0)
    }

/** "Настройки интерфейса": theme, wallpaper colours and, while those are off, the palette. */
fun AppSettingsSection(settings: AppSettings, c: i0.p_2, changed: Int) = SettingsUi.group(c, 0x5e7703) {
    val scope = i0.d_2.rememberCoroutineScope(c)
    // Each storeState starts at its default (system, false, indigo) and then follows the store.
    // Until the store's first value arrives, the card shows the defaults.
    val theme = SettingsUi.storeState(c, settings.store, "system") { it[KeyState.themeKey] ?: "system" }
    // Wallpaper colours, like logging below, go through KeyState.slotValue with false as its
    // fallback instead of a plain key read.
    val wallpaper = SettingsUi.storeState(c, settings.store, false) { KeyState.slotValue(it, KeyState.dynamicColorKey, false) }
    val palette = SettingsUi.storeState(c, settings.store, "indigo") { it[KeyState.paletteKey] ?: "indigo" }
    SettingsUi.card(c) {
        SettingsScreenContent(scope, settings, theme, wallpaper, palette, 1)
            .e(androidx.compose.foundation.layout.a_2.a, c, 0)
    }
}

/** The "Активное логирование" switch. */
fun AppSettingsCard(settings: AppSettings, c: i0.p_2, changed: Int) = SettingsUi.group(c, 0x5e7704) {
    val scope = i0.d_2.rememberCoroutineScope(c)
    val logging = SettingsUi.storeState(c, settings.store, false) { KeyState.slotValue(it, KeyState.loggingKey, false) }
    SettingsUi.card(c) {
        PaletteScreenLambda(scope, settings, logging, 1).e(androidx.compose.foundation.layout.a_2.a, c, 0)
    }
}

/** A theme option: icon and label, marked when selected (ConnectScreenKt.LabeledActionRow draws it). */
fun ThemeOption(icon: Int, label: String, selected: Boolean, onClick: s4.a_2, c: i0.p_2, changed: Int) {
    LabeledActionContent(icon, label, selected, onClick, changed).f(c, 0)
}
