/*
 * Draws one of several small dialog and button contents inside a composition. The instance's fixed
 * kind chooses what invoke draws: a text label (some with an icon, a color or a size), a mascot
 * image for an InteractionMode, or a bordered warning surface. Each branch reads the Composer from
 * the second argument and a changed-bits integer from the third. It draws its content or calls
 * skipToGroupEnd, and it always returns Unit. The Composer must be the one currently composing,
 * because every drawing call records into it.
 */
package app.hash;

import com.rustleboost.vpn.R;

import app.ui.ButtonKt;
import components.ColorPalette;
import app.ui.IconButtonKt;
import app.ui.LocalAppColors;
import components.SurfaceKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import graphics.Color;
import icons.IconsKt;
import image.ImageKt;
import layout.ColumnKt;
import layout.SpacerKt;
import resources.DimensionKt;
import resources.PainterKt;
import runtime.Composer;
import app.ui.settings.ConnectScreenKt;
import app.ui.settings.InteractionMode;
import shape.RoundedCornerShape;
import style.ButtonVariant;
import app.tunnel.AppColors;
import ui.Modifier;

/**
 * One Function3 class stands in for several composable bodies; kind picks which one invoke
 * runs, and kinds outside 0 to 12 fall to the default branch.
 */
public final class DialogActionLambda implements Function3 {
    /**
     * Set once by the constructor and never changed, so each instance always runs the same branch.
     * A value reused for another kind will silently draw that branch's content instead.
     */
    public final int kind;

    public DialogActionLambda(int kind) {
        this.kind = kind;
    }

    /**
     * The arguments must have the types the chosen branch casts them to, or a ClassCastException
     * follows. A null third argument fails when it is unboxed, and a null first argument fails at
     * its getClass call in the branches that make one. The default branch reads only the second
     * argument.
     */
    @Override // Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        int mascot;
        // Shared by every branch as the return value, so invoke returns Unit whichever kind ran.
        Unit unit = Unit.INSTANCE;
        // The base modifier that the icon, spacer and image calls build their size modifiers from.
        Modifier modifier = Modifier.Companion;
        switch (kind) {
            case 0:
                ColumnKt columnKt = (ColumnKt) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                columnKt.getClass();
                // The body runs unless the flags masked with 17 equal exactly 16 and the composer
                // is skipping. For example, flags 16 with a skipping composer give 16 & 17 = 16,
                // so only skipToGroupEnd runs. Flags 17 give 17, which is not 16, so the label is
                // drawn.
                if ((intValue & 17) != 16 || !composer.isSkipping()) {
                    ButtonKt.Text("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c", null, 0L, 0L, ButtonVariant.Primary, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038);
                } else {
                    // Skipping the group keeps the label drawn earlier instead of emitting it
                    // again.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ColumnKt columnKt2 = (ColumnKt) p1;
                Composer composer2 = (Composer) p2;
                int intValue2 = ((Integer) p3).intValue();
                columnKt2.getClass();
                if ((intValue2 & 17) != 16 || !composer2.isSkipping()) {
                    ButtonKt.Text("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c", null, 0L, 0L, ButtonVariant.Primary, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 196614, 0, 131038);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ColumnKt columnKt3 = (ColumnKt) p1;
                Composer composer3 = (Composer) p2;
                int intValue3 = ((Integer) p3).intValue();
                columnKt3.getClass();
                if ((intValue3 & 17) != 16 || !composer3.isSkipping()) {
                    ButtonKt.Text("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c", null, 0L, 0L, ButtonVariant.Primary, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 196614, 0, 131038);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ColumnKt columnKt4 = (ColumnKt) p1;
                Composer composer4 = (Composer) p2;
                int intValue4 = ((Integer) p3).intValue();
                columnKt4.getClass();
                if ((intValue4 & 17) != 16 || !composer4.isSkipping()) {
                    // This is the only plain label here that passes null for the variant where its
                    // siblings pass a ButtonVariant. Its flag arguments differ from theirs as a
                    // result.
                    ButtonKt.Text("\u041e\u0442\u043c\u0435\u043d\u0430", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                ColumnKt columnKt5 = (ColumnKt) p1;
                Composer composer5 = (Composer) p2;
                int intValue5 = ((Integer) p3).intValue();
                columnKt5.getClass();
                if ((intValue5 & 17) != 16 || !composer5.isSkipping()) {
                    // The delete icon comes before the label. A spacer built from 6 separates
                    // them, where kind 10 uses 8 for the same layout.
                    IconButtonKt.Icon(IconsKt.deleteIcon(), null, androidx.compose.foundation.layout.c_2.j(modifier, 18), 0L, composer5, 432, 8);
                    SpacerKt.Spacer(composer5, androidx.compose.foundation.layout.c_2.m(modifier, 6));
                    ButtonKt.Text("\u0423\u0434\u0430\u043b\u0438\u0442\u044c", null, 0L, 0L, ButtonVariant.Danger, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 196614, 0, 131038);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                ColumnKt columnKt6 = (ColumnKt) p1;
                Composer composer6 = (Composer) p2;
                int intValue6 = ((Integer) p3).intValue();
                columnKt6.getClass();
                if ((intValue6 & 17) != 16 || !composer6.isSkipping()) {
                    ButtonKt.Text("\u041f\u043e\u0437\u0436\u0435", null, 0L, 0L, ButtonVariant.Primary, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 196614, 0, 131038);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                ColumnKt columnKt7 = (ColumnKt) p1;
                Composer composer7 = (Composer) p2;
                int intValue7 = ((Integer) p3).intValue();
                columnKt7.getClass();
                if ((intValue7 & 17) != 16 || !composer7.isSkipping()) {
                    ButtonKt.Text("\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c", null, 0L, 0L, ButtonVariant.Danger, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 196614, 0, 131038);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                ColumnKt columnKt8 = (ColumnKt) p1;
                Composer composer8 = (Composer) p2;
                int intValue8 = ((Integer) p3).intValue();
                columnKt8.getClass();
                if ((intValue8 & 17) != 16 || !composer8.isSkipping()) {
                    ButtonKt.Text("\u041d\u0435\u0442 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0438? \u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0431\u043e\u0442\u0430", null, 0L, 0L, ButtonVariant.Primary, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 196614, 0, 131038);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                ColumnKt columnKt9 = (ColumnKt) p1;
                Composer composer9 = (Composer) p2;
                int intValue9 = ((Integer) p3).intValue();
                columnKt9.getClass();
                if ((intValue9 & 17) != 16 || !composer9.isSkipping()) {
                    // This label alone sets a text size, sp(16), and takes Danger styling. The
                    // changed flags it passes differ from the other labels to match that extra
                    // argument.
                    ButtonKt.Text("\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0431\u043e\u0442\u0430", null, 0L, DimensionKt.sp(16), ButtonVariant.Danger, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 199686, 0, 131030);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                ColumnKt columnKt10 = (ColumnKt) p1;
                Composer composer10 = (Composer) p2;
                int intValue10 = ((Integer) p3).intValue();
                columnKt10.getClass();
                if ((intValue10 & 17) != 16 || !composer10.isSkipping()) {
                    // The label color comes from the primary entry of the ColorPalette provided
                    // through LocalAppColors. Reading it through the composer ties this draw to
                    // that palette.
                    ButtonKt.Text("\u0421\u043c\u0435\u043d\u0438\u0442\u044c \u043a\u043b\u044e\u0447", null, ((ColorPalette) composer10.consume(LocalAppColors.local)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131066);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                ColumnKt columnKt11 = (ColumnKt) p1;
                Composer composer11 = (Composer) p2;
                int intValue11 = ((Integer) p3).intValue();
                columnKt11.getClass();
                if ((intValue11 & 17) != 16 || !composer11.isSkipping()) {
                    IconButtonKt.Icon(IconsKt.deleteIcon(), null, androidx.compose.foundation.layout.c_2.j(modifier, 18), 0L, composer11, 432, 8);
                    SpacerKt.Spacer(composer11, androidx.compose.foundation.layout.c_2.m(modifier, 8));
                    ButtonKt.Text("\u0423\u0434\u0430\u043b\u0438\u0442\u044c", null, 0L, 0L, ButtonVariant.Danger, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 196614, 0, 131038);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                InteractionMode interactionMode = (InteractionMode) p1;
                Composer composer12 = (Composer) p2;
                int intValue12 = ((Integer) p3).intValue();
                interactionMode.getClass();
                // When neither bit of mask 6 is set, the caller gave no verdict on the mode, so it
                // is checked here. The flags gain 4 if the ordinal changed since the last
                // composition, otherwise 2.
                if ((intValue12 & 6) == 0) {
                    intValue12 |= composer12.changed(interactionMode.ordinal()) ? 4 : 2;
                }
                // The skip test uses mask 19 because of the bits added above. Flags 16 with an
                // unchanged mode become 18, and 18 & 19 = 18, so a skipping composer skips. A
                // changed mode gives 20, and 20 & 19 = 16, so the image is drawn. Incoming 0
                // always redraws, since 2 or 4 never equals 18.
                if ((intValue12 & 19) != 18 || !composer12.isSkipping()) {
                    // Pick the mascot drawable for the current mode
                    int ordinal = interactionMode.ordinal();
                    // Ordinal 0 maps to the default mascot, 1 to the talking one and 2 to the
                    // winking one. Any other ordinal throws NoWhenBranchMatchedException, so a new
                    // InteractionMode constant needs a case here.
                    if (ordinal != 0) {
                        mascot = R.drawable.mascot_talk;
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            mascot = R.drawable.mascot_wink;
                        }
                    } else {
                        mascot = R.drawable.mascot_default;
                    }
                    // The painter is resolved through the composer from the drawable picked above,
                    // then drawn with a size modifier built from 44.
                    ImageKt.Image(PainterKt.painterResource(mascot, composer12), androidx.compose.foundation.layout.c_2.j(modifier, 44), null, null, 0.0f, composer12, 432, 120);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                ColumnKt columnKt12 = (ColumnKt) p1;
                Composer composer13 = (Composer) p2;
                int intValue13 = ((Integer) p3).intValue();
                columnKt12.getClass();
                if ((intValue13 & 17) != 16 || !composer13.isSkipping()) {
                    // This follows the kind 9 pattern: the label is tinted with the palette's
                    // primary color read from LocalAppColors.
                    ButtonKt.Text("\u041f\u0440\u043e\u043f\u0443\u0441\u0442\u0438\u0442\u044c", null, ((ColorPalette) composer13.consume(LocalAppColors.local)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131066);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            default:
                // Every kind outside 0 to 12 lands here. The branch has no skip check and draws a
                // Surface with 16 rounded corners, a fill copied from AppColors.warningColor with
                // 0.14, and a width-1 border copied with 0.4. Its content is
                // ConnectScreenKt.singletonLambda25.
                SurfaceKt.Surface(null, RoundedCornerShape.rounded(16), Color.copy(0.14f, AppColors.warningColor), 0L, 0.0f, 0.0f, PainterKt.border(1, Color.copy(0.4f, AppColors.warningColor)), ConnectScreenKt.singletonLambda25, (Composer) p2, 12582912, 57);
                return unit;
        }
    }
}
