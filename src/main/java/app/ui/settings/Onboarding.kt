/*
 * Runs a three-step tour over the app on first start. step() remembers the current index, seeded
 * from a private preferences flag, and Tour draws the step at that index. Each step names an
 * optional target view to outline, a hole shape, a face, a card placement and the label of its
 * forward button. Both buttons only change the index. Ending the tour also writes the flag, so
 * later starts begin at -1 and Tour draws nothing.
 */
package app.ui.settings

import app.ui.settings.SettingsUi.group
import app.ui.settings.SettingsUi.remember
import app.ui.settings.SettingsUi.dp
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import app.hash.DialogActionLambda
import app.ui.NavigationState

/**
 * The onboarding tour of the first start: its steps, the overlay that shows the step on show over its target, and
 * the flag that it ran (set by "Пропустить" or by the last step's button).
 */
object Onboarding {
    /**
     * Preferences file and key of the done flag; step reads the flag and only the end action in
     * Tour writes it.
     */
    private const val PREFS = "onboarding"
    private const val DONE = "done"

    /**
     * List order is tour order; the last entry has no target and NONE as its shape, so no view is
     * outlined for it.
     */
    @JvmField
    val STEPS = listOf(
        OnboardingStep("Вкладка «Туннель»: сервер, настройки подключения и кнопка подключения.",
            NavigationState.secondItemTarget, IndicatorShape.ROUNDED, InteractionMode.TALK, TooltipPlacement.ABOVE_TARGET, "Далее"),
        OnboardingStep("Вкладка «Настройки»: тема, палитра, логирование и ключ подписки.",
            NavigationState.fourthItemTarget, IndicatorShape.ROUNDED, InteractionMode.WINK, TooltipPlacement.ABOVE_TARGET, "Далее"),
        OnboardingStep("Заполните настройки подключения и подключайтесь!",
            null, IndicatorShape.NONE, InteractionMode.DEFAULT, TooltipPlacement.CENTER, "Начать"))

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The step on show: 0 on the first start, -1 once the tour has run. */
    @JvmStatic
    fun step(c: i0.p_2): i0.d1_2 = remember(c) { i0.d1_2(if (prefs(c.context()).getBoolean(DONE, false)) -1 else 0) }

    /** Over the screen: the step's target ringed by its hole, and its card (the mascot's face, text, buttons). */
    @JvmStatic
    fun Tour(c: i0.p_2, step: i0.d1_2) = group(c, 0x7ab2) {
        // getOrNull turns -1, or any index past the list, into an empty group, which is how a
        // finished tour stays hidden.
        val s = STEPS.getOrNull(step.g()) ?: return@group
        val scheme = app.ui.c2_2.h(c)
        val end = s4.a_2 {
            // apply writes the flag in the background, while the index change on the next line
            // hides the tour at once.
            prefs(c.context()).edit().putBoolean(DONE, true).apply()
            step.h(-1)
        }
        // Only the last step's forward button reuses end, so finishing also sets the flag; with
        // three steps, index 2 gets end and indexes 0 and 1 advance by one.
        val next = if (step.g() == STEPS.size - 1) end else s4.a_2 { step.h(step.g() + 1) }
        // Only a NavigationState.Target value yields a view; a null target or any other value
        // skips the outline.
        val target = (s.target?.value as? NavigationState.Target)?.view
        if (target != null && s.holeShape != IndicatorShape.NONE) {
            target.isActivated = true
            target.background = GradientDrawable().apply {
                // The outline is stroked 2dp in the scheme's a colour with 12dp corners, oval only
                // for CIRCLE, and becomes the target view's own background.
                shape = if (s.holeShape == IndicatorShape.CIRCLE) GradientDrawable.OVAL else GradientDrawable.RECTANGLE
                cornerRadius = dp(c, 12f).toFloat()
                setStroke(dp(c, 2f), b1.v_2.argb(scheme.a))
            }
        }
        // A card for a step above its target sits at the bottom of the screen, one below it at the
        // top, and anything else is centred.
        val gravity = when (s.cardAlign) {
            TooltipPlacement.ABOVE_TARGET -> Gravity.BOTTOM
            TooltipPlacement.BELOW_TARGET -> Gravity.TOP
            else -> Gravity.CENTER
        }
        // Above the target: above the bottom bar.
        SettingsUi.openOverlayCard(c, gravity, if (gravity == Gravity.BOTTOM) 72f else 16f)
        val row = LinearLayout(c.context())
        row.gravity = Gravity.CENTER_VERTICAL
        // The row holds the face and the text side by side and is closed before the buttons row
        // opens.
        c.open(row)
        j4.b_2.b(s.face, u0.l_2.a, null, "face", q0.a_2(0x7ab3, false, DialogActionLambda(11)), c, 0)
        app.ui.b3_2.b(s.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
        c.close()
        val buttons = LinearLayout(c.context())
        buttons.gravity = Gravity.END
        c.open(buttons)
        // The first button always runs end, whatever the step, with the label of
        // DialogActionLambda kind 12.
        app.ui.c2_2.a(end, null, true, null, f0.c_2(b1.v_2.g, 0L), null, null, null,
            q0.a_2(0x7ab4, false, DialogActionLambda(12)), c, 0, 8)
        // The second button runs next, labelled with the step's own nextLabel in the scheme's b
        // colour.
        app.ui.c2_2.a(next, null, true, null, null, null, null, null, q0.a_2(0x7ab5, false, s4.f_2 { _, _, _ ->
            app.ui.b3_2.b(s.nextLabel, null, scheme.b, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131066)
        }), c, 0, 24)
        c.close()
        // These two closes end the card and the scrim that openOverlayCard left open; without them
        // later content would nest inside the overlay.
        c.close()
        c.close()
    }
}
