/*
 * Wraps the composer c in helpers that build plain Android views. open pushes a container, emit
 * adds a leaf and close pops, so every open needs a matching close. group and remember give values
 * a stable slot, and launch, flowState and storeState tie collecting coroutines to a key. card,
 * box, text, spacer and openOverlayCard lay out the settings pages on top of these.
 */
package app.ui.settings

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Small building blocks of the settings screens' composables (plain views on the renderer). */
internal object SettingsUi {
    /** The body in a group of its own, so its remembered values keep their places. */
    inline fun group(c: i0.p_2, key: Int, body: () -> Unit) {
        // The finally keeps startGroup and endGroup paired even when the body throws.
        c.startGroup(key, false)
        try {
            body()
        } finally {
            c.endGroup()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> remember(c: i0.p_2, init: () -> T): T {
        // A value from c.K() other than i0.l_2.a is returned as it is; otherwise init runs and its
        // result goes to c.e0, so it runs only while the slot is empty.
        val v = c.K()
        if (v !== i0.l_2.a) return v as T
        return init().also { c.e0(it) }
    }

    @Suppress("UNCHECKED_CAST")
    fun launch(c: i0.p_2, key: Any, block: suspend CoroutineScope.() -> Unit) =
        i0.d_2.LaunchedEffect(key, block as Function2<Any?, Any?, Any?>, c)

    /** A state that follows a flow (collectAsState). */
    fun <T> flowState(c: i0.p_2, flow: Flow<T>, initial: T): i0.g1_2 {
        val state = remember(c) { i0.g1_2(initial) }
        // Keyed on the flow: a new flow object restarts collection, while the same one keeps its
        // collector running.
        launch(c, flow) { flow.collect { state.value = it } }
        return state
    }

    /** A state that follows one value of the store. */
    fun <T> storeState(c: i0.p_2, store: DataStore<Preferences>, initial: T, read: (Preferences) -> T): i0.g1_2 {
        val state = remember(c) { i0.g1_2(initial) }
        // read runs on every store emission, not only when its own value changes; the state holds
        // initial until the first one.
        launch(c, store) { store.data.collect { state.value = read(it) } }
        return state
    }

    fun dp(c: i0.p_2, dp: Float): Int = w.b_2.px(c.context(), dp).toInt()

    fun scheme(c: i0.p_2): f0.h0_2 = app.ui.c2_2.h(c)

    /**
     * A dimmed full-screen scrim that takes the touches, holding a rounded card at gravity; both are
     * left open for the caller's content, which closes them (c.close() twice).
     */
    fun openOverlayCard(c: i0.p_2, gravity: Int, bottomMargin: Float = 16f) {
        val scrim = android.widget.FrameLayout(c.context())
        androidx.compose.foundation.layout.c_2.c.applyTo(scrim)
        // 0x99 alpha dims the screen to about 60% black, and being clickable the scrim takes
        // touches that would reach the views behind.
        scrim.setBackgroundColor(0x99000000.toInt())
        scrim.isClickable = true
        c.open(scrim)
        val card = LinearLayout(c.context())
        card.orientation = LinearLayout.VERTICAL
        val pad = dp(c, 16f)
        card.setPadding(pad, pad, pad, pad)
        card.background = android.graphics.drawable.GradientDrawable().apply {
            cornerRadius = dp(c, 24f).toFloat()
            setColor(b1.v_2.argb(scheme(c).p))
        }
        card.layoutParams = android.widget.FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
            android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, gravity).apply { setMargins(pad, pad, pad, dp(c, bottomMargin)) }
        c.open(card)
    }

    /** A vertical (or horizontal) container holding the body. */
    inline fun box(c: i0.p_2, vertical: Boolean, padding: Float, modifier: u0.o_2?, body: (LinearLayout) -> Unit) {
        val layout = LinearLayout(c.context())
        layout.orientation = if (vertical) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
        if (!vertical) layout.gravity = Gravity.CENTER_VERTICAL
        val p = dp(c, padding)
        layout.setPadding(p, p, p, p)
        modifier?.applyTo(layout)
        c.open(layout)
        // The finally closes the layout even if the body throws, so opens and closes stay paired.
        try {
            body(layout)
        } finally {
            c.close()
        }
    }

    /** A Surface card (rounded 24, the scheme's surface colours) holding a column. */
    fun card(c: i0.p_2, body: () -> Unit) {
        val s = scheme(c)
        val content = q0.a_2(0x5e771c, false, s4.e_2 { _, _ ->
            box(c, true, 16f, fill) { body() }
            kotlin.Unit
        })
        app.ui.u2_2.a(null, w.e_2.a(24), s.p, s.q, 0f, 0f, null, content, c, 0, 1)
    }

    /** Text(text, color, size in sp, weight); 16L / 0 / null leave them to the defaults. */
    fun text(c: i0.p_2, text: String, color: Long = 16L, sp: Int = 0, weight: h2.k_2? = null, modifier: u0.o_2? = null) =
        app.ui.b3_2.b(text, modifier, color, if (sp > 0) resources.DimensionKt.sp(sp) else 0L, weight, null, 0L, null,
            0L, 0, false, 0, 0, null, c, 0, 0, 0)

    fun spacer(c: i0.p_2, dp: Float) {
        val v = View(c.context())
        // Both sides get the same size, so one spacer works in a row as well as a column.
        v.layoutParams = LinearLayout.LayoutParams(dp(c, dp), dp(c, dp))
        c.emit(v)
    }

    /**
     * A getter, so each read builds a new fill modifier.
     */
    val fill: u0.o_2 get() = androidx.compose.foundation.layout.c_2.c(u0.l_2.a, 1f)

    /** A named icon vector (the renderer draws icons as plain placeholders). */
    fun icon(name: String): h1.f_2 = h1.e_2(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96).b()
}
