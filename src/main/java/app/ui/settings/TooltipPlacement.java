package app.ui.settings;

public enum TooltipPlacement {
    /**
     * Declaration order fixes ordinal(): CENTER 0, BELOW_TARGET 1, ABOVE_TARGET 2. Reordering also
     * changes values().
     */
    CENTER, BELOW_TARGET, ABOVE_TARGET;

    TooltipPlacement() {
    }
}
