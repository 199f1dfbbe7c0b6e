@file:JvmName("ConnectScreenKt")
@file:JvmMultifileClass

package app.ui.settings

// The app exceptions of the connection settings: the ЧС/БС mode, the search and the app list.

private val searchPlaceholder = q0.a_2(0x5e7820, false, ScreenContentLambda(9))
private val searchIcon = q0.a_2(0x5e7821, false, ScreenContentLambda(10))

/** The exception mode and system-apps switch (SettingsScreenContent kind 0), the search and the list. */
fun AppsSection(changed: Int, c: i0.p_2) = SettingsUi.group(c, 0x5e7822) {
    val form = connectForm(c, apps = true)
    val mode = SettingsUi.remember(c) { form.run { SettingsScreenContent(scope, settings, whitelist, systemApps, modesEnabled, 0) } }
    val list = SettingsUi.remember(c) { LoadingProgressContent(form.listState, form.appList) }
    TitledSection("Приложения", SettingsUi.scheme(c).a, "", s4.c_2 {
        val column = androidx.compose.foundation.layout.a_2.a
        mode.e(column, c, 0)
        SettingsUi.spacer(c, 8f)
        val typed = s4.c_2 {
            form.query.value = it
            form.refreshList()
        }
        f0.p1_2.a(form.query.value as String, typed, SettingsUi.fill, true, null, null, searchPlaceholder, searchIcon,
            null, false, null, null, null, true, 0, 0, w.e_2.a(16), null, c, 0, 0, 0)
        list.e(column, c, 0)
    }, c, 0)
}

/** An app row (PalettePreviewLambda variant 1); a click checks or unchecks it. */
fun SurfaceCard(item: AppItem, selected: Boolean, onClick: s4.a_2, c: i0.p_2, changed: Int) {
    val s = SettingsUi.scheme(c)
    val row = q0.a_2(0x5e7823, false, s4.f_2 { _, cc, _ -> PalettePreviewLambda(item, selected).f(cc, 0) })
    app.ui.c2_2.a(onClick, SettingsUi.fill, true, w.e_2.a(12), f0.c_2(s.p, s.q), null, null, null, row, c, 0, 0)
}
