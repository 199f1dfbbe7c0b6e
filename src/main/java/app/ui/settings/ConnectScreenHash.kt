@file:JvmName("ConnectScreenKt")
@file:JvmMultifileClass

package app.ui.settings

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.compose.runtime.MutableState
import app.hash.ComposableSingletons
import app.hash.DialogActionLambda
import app.hash.DispatchLambda
import app.tunnel.KeyState
import app.tunnel.Tracker
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

// The hash/thread editor of the settings tab and the small controls of the interface block.

/** A slider over range (IconSlotContent); a move calls onValueChange with the new value. */
fun ValueSlider(value: Float, onValueChange: s4.c_2, range: y4.a_2, modifier: u0.o_2?, c: i0.p_2, changed: Int) {
    val start = range.range.start
    val bar = SeekBar(c.context())
    bar.max = Math.round(range.range.endInclusive - start)
    bar.progress = Math.round(value - start).coerceIn(0, bar.max)
    bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (start + progress != value) onValueChange.h(start + progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    })
    modifier?.applyTo(bar)
    c.emit(bar)
}

/** SettingsContent.ThemeOption's row (LabeledActionContent): the icon (a drawable) and the label, marked when selected. */
fun LabeledActionRow(icon: Int, label: String, selected: Boolean, onClick: s4.a_2, c: i0.p_2, changed: Int) =
    SettingsUi.box(c, false, 4f, SettingsUi.fill) { row ->
        row.isSelected = selected
        row.setOnClickListener { onClick.b() }
        if (selected) row.background = w.e_2.a(12).background(c.context(), b1.v_2.b(0.12f, SettingsUi.scheme(c).a))
        image.ImageKt.Image(resources.PainterKt.painterResource(icon, c), androidx.compose.foundation.layout.c_2.j(u0.l_2.a, 24f),
            null, null, 1f, c, 0, 0)
        SettingsUi.spacer(c, 12f)
        TextComposable(1, label, selected).f(c, 0)
    }

/** A palette swatch (argb) with its name; a tap calls onSelect(id). */
fun drawSelectableOption(id: String, argb: Long, selectedId: String?, onSelect: s4.c_2, c: i0.p_2, changed: Int) =
    SettingsUi.box(c, true, 4f, null) { option ->
        val selected = id == selectedId
        option.gravity = Gravity.CENTER_HORIZONTAL
        option.isSelected = selected
        option.contentDescription = id
        option.setOnClickListener { onSelect.h(id) }
        val swatch = View(c.context())
        val circle: GradientDrawable = w.e_2.a.background(c.context(), b1.ColorKt.Color(argb))
        if (selected) circle.setStroke(SettingsUi.dp(c, 3f), b1.v_2.argb(SettingsUi.scheme(c).q))
        swatch.background = circle
        swatch.layoutParams = LinearLayout.LayoutParams(SettingsUi.dp(c, 40f), SettingsUi.dp(c, 40f))
        c.emit(swatch)
        TextComposable(id, selected).f(c, 0)
    }

/** The editor's states, filled by SettingsLoader and saved by SettingsSaver. */
private class HashEditor {
    val title = i0.g1_2(null)
    val parts = Array(4) { i0.g1_2("") }
    val width = i0.c1_2(27f)
    val height = i0.g1_2("0")
    val enabled = i0.g1_2(null)
    val offsetX = i0.g1_2("0")
    val offsetY = i0.g1_2("0")
    val mode = i0.g1_2(null)
    val notLegacy = i0.g1_2(true)
    val source = i0.g1_2(null)
    val input = i0.g1_2(null)
    val autoSelect = i0.g1_2(null)
    val notMobile = i0.g1_2(null)
    val choice = i0.g1_2(null)
    val reader = i0.g1_2(null)
    val ready = i0.g1_2(false)
    /** The hash form is open. */
    val open = i0.g1_2(false)
    val pendingJob = i0.g1_2(null)

    fun part(i: Int) = parts[i].value as String? ?: ""

    fun loader(keyState: KeyState) = SettingsLoader(keyState, s(title), s(parts[0]), s(parts[1]), s(parts[2]), s(parts[3]),
        width, s(height), s(enabled), s(offsetX), s(offsetY), s(mode), s(notLegacy), s(source), s(input), s(autoSelect),
        s(notMobile), s(choice), s(reader), s(ready))

    /** The hashes (SettingsSaver with the layout and fallback mode), then threads, height and offset X of the slot. */
    suspend fun save(keyState: KeyState) {
        val engine = i0.g1_2(if (notLegacy.value == true) "vkcalls" else "legacy")
        SettingsSaver(keyState, s(parts[0]), s(parts[1]), s(parts[2]), s(parts[3]), s(engine), s(mode)).invoke()
        val saver = app.tunnel.SettingsSaver(width.g().toInt(), (height.value as String?)?.toIntOrNull() ?: 0,
            (offsetX.value as String?)?.toIntOrNull() ?: 0, null)
        suspendCoroutineUninterceptedOrReturn<Any?> { j5.withScope(keyState.store, saver, it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> s(state: i0.g1_2) = state as MutableState<T>
}

/**
 * The hash and thread editor: "VK Хеши" with the button that opens the hash form (ServerSettingsSection),
 * the thread slider (a multiple of 27 per hash), the VK Calls switch, and "Отмена"/"Сохранить"; locked while
 * the tunnel runs. Then the server, DNS, apps and link sections (ScreenContentLambda 21 to 24).
 */
fun ConnectionSettings(context: Context, scope: i5.d_2, keyState: KeyState, c: i0.p_2, changed: Int) =
    SettingsUi.group(c, 0x5e7705) {
        val e = SettingsUi.remember(c) { HashEditor() }
        SettingsUi.launch(c, keyState) { e.loader(keyState).invoke() }
        val running = SettingsUi.flowState(c, Tracker.isRunning, false).value == true
        val scheme = SettingsUi.scheme(c)
        SettingsUi.card(c) {
            val filled = (0..3).count { e.part(it).isNotBlank() }
            SettingsUi.box(c, false, 0f, SettingsUi.fill) {
                SettingsUi.text(c, "VK Хеши: $filled из 4", scheme.q, 16, h2.k_2.h, r.r0_2.a())
                // The form opens once SettingsLoader has filled the parts it starts from.
                if (!running && e.ready.value == true) {
                    app.ui.c2_2.d(ResetStateAction(e.open, 0), null, false, null, q0.a_2(0x5e7706, false, s4.e_2 { _, _ ->
                        f0.z0_2.b(SettingsUi.icon("Filled.Edit"), "Изменить хеши", null, scheme.a, c, 0, 0)
                        kotlin.Unit
                    }), c, 0)
                }
            }
            if (e.open.value == true && !running) {
                val submit = FieldJoiner(e.parts[0], e.parts[1], e.parts[2], e.parts[3], e.open, "", scope, e.pendingJob, keyState,
                    e.parts[0], e.parts[1], e.parts[2], e.width, e.parts[3])
                ComposableSingletons.ServerSettingsSection(e.part(0), e.part(1), e.part(2), e.part(3), submit,
                    ResetStateAction(e.open, 1), c, 0)
            }
            val step = 27f * maxOf(1, filled)
            SettingsUi.text(c, "Потоки: ${e.width.g().toInt()}", scheme.q, 14)
            IconSlotContent(e.width.g(), DispatchLambda(7, e.width), y4.a_2(step, step * 8), SettingsUi.fill, 0).f(c, 0)
            SettingsUi.box(c, false, 0f, SettingsUi.fill) {
                SettingsUi.text(c, "Протокол VK Calls", scheme.q, 14, null, r.r0_2.a())
                androidx.compose.material3.a_2.a(e.notLegacy.value == true, s4.c_2 { e.notLegacy.value = it; kotlin.Unit },
                    null, !running, null, c, 0, 0)
            }
            SettingsUi.box(c, false, 0f, null) {
                val cancel = s4.a_2 { scope.launch { e.loader(keyState).invoke() }; kotlin.Unit }
                app.ui.c2_2.a(cancel, null, !running, w.e_2.a(16), null, null, null, null,
                    q0.a_2(0x5e7707, false, DialogActionLambda(3)), c, 0, 0)
                SettingsUi.spacer(c, 12f)
                val save = s4.a_2 { scope.launch { e.save(keyState) }; kotlin.Unit }
                app.ui.c2_2.a(save, null, !running && e.ready.value == true, w.e_2.a(16), null, null, null, null,
                    q0.a_2(0x5e7708, false, DialogActionLambda(1)), c, 0, 0)
            }
        }
        for (section in 21..24) ScreenContentLambda(section).f(c, 0)
    }
