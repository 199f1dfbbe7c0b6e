/*
 * Holds the form's fixed composable pieces as fields that are built once. ServerSettingsSection
 * keeps the four field texts across recompositions and hands them to HashScreenLambda.
 */
package app.hash

import app.ui.settings.SettingsUi

/** The hash form's composable pieces and its host (HashScreenLambda). */
object ComposableSingletons {
    /** The form's IconButton: close. */
    @JvmField
    val lambda14 = q0.a_2(0x4a5b14, false, s4.e_2 { c, _ ->
        f0.z0_2.b(SettingsUi.icon("Filled.Close"), "Закрыть", null, 0L, c as i0.p_2, 0, 8)
        kotlin.Unit
    })

    /** A hash field's placeholder. */
    @JvmField
    val lambda15 = q0.a_2(0x4a5b15, false, s4.e_2 { c, _ ->
        app.ui.b3_2.b("Вставьте хеш", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c as i0.p_2, 0, 0, 131070)
        kotlin.Unit
    })

    /** The submit button's "Сохранить". */
    @JvmField
    val lambdaB1 = q0.a_2(0x4a5bb1, false, DialogActionLambda(0))

    /**
     * The "VK Хеши" form in its card (HashScreenLambda 1), its four fields starting from hash1 to hash4 (again
     * when those change); onSubmit gets the four texts, onClick is the title row's button.
     */
    @JvmStatic
    fun ServerSettingsSection(hash1: String, hash2: String, hash3: String, hash4: String, onSubmit: s4.g_2, onClick: s4.a_2,
        c: i0.p_2, changed: Int) {
        c.startGroup(0x4a5b00, false)
        val seeds = listOf(hash1, hash2, hash3, hash4)
        val reseed = c.f(seeds)
        var states = c.K()
        // The state array is created once, seeded with the current hashes, and stored; later
        // passes reuse the same four states, so typed text survives.
        if (states === i0.l_2.a) {
            states = Array(4) { i0.g1_2(seeds[it]) }
            c.e0(states)
        }
        @Suppress("UNCHECKED_CAST")
        val fields = states as Array<i0.g1_2>
        // When reseed is true, all four fields are overwritten with the incoming hashes, and
        // anything typed since is discarded.
        if (reseed) fields.forEachIndexed { i, s -> s.value = seeds[i] }
        HashScreenLambda(onSubmit, onClick, fields[0], fields[1], fields[2], fields[3], 1).f(c, 0)
        c.endGroup()
    }
}
