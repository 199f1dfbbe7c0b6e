// Stand-in for Material3's interaction collector (under an app name), written from its caller (FlowDrainLambda.kt):
// keeps the presses in progress in the list.
package app.ui;

import androidx.compose.foundation.interaction.PressInteraction;

public final class LoadLambda implements g5.f_2 {
    private final app.snapshots.InteractionList list;

    public LoadLambda(app.snapshots.InteractionList list, int kind) {
        this.list = list;
    }

    @Override
    public Object a(Object value, k4.c_2 continuation) {
        if (value instanceof PressInteraction.Press) list.add(value);
        if (value instanceof PressInteraction.Release) list.remove(((PressInteraction.Release) value).press);
        if (value instanceof PressInteraction.Cancel) list.remove(((PressInteraction.Cancel) value).press);
        return kotlin.Unit.INSTANCE;
    }
}
