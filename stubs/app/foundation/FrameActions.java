// Stand-in for Compose foundation's empty frame callback (under an app name), written from its callers.
package app.foundation;

public final class FrameActions {
    /** A frame callback that does nothing. */
    public static final s4.c_2 noop = frameTime -> kotlin.Unit.INSTANCE;
}
