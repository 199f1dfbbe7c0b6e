package app.ui;

import android.view.View;

/** Where the tabs with ids 2 and 4 sit on the screen (DispatchLambda kind 3): the onboarding tour's targets. */
public final class NavigationState {
    public static final i0.z0_2 secondItemTarget = new i0.g1_2(null);
    public static final i0.z0_2 fourthItemTarget = new i0.g1_2(null);

    /** The LayoutCoordinates of a tab: its current view (the renderer rebuilds the views, the object stays). */
    public static final class Target implements r1.p_2 {
        public View view;
    }
}
