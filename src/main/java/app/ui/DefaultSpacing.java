/*
 * Exposes one float constant, copied from h0.e_2.a when the class loads.
 */
package app.ui;

public abstract class DefaultSpacing {
    public static final float defaultSpacing = h0.e_2.a;
}
