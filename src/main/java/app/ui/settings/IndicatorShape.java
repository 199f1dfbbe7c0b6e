package app.ui.settings;

public enum IndicatorShape {
    /**
     * Declaration order fixes ordinal(): NONE 0, CIRCLE 1, ROUNDED 2. Reordering also changes
     * values().
     */
    NONE, CIRCLE, ROUNDED
}
