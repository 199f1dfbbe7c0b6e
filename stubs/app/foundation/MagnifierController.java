// Stand-in for Compose foundation's MagnifierNode (under an app name), written from its callers. The stand-in
// shows no magnifier, so both fields stay null.
package app.foundation;

public class MagnifierController {
    /** draw requests (a real Channel<Unit>) */
    public kotlinx.coroutines.channels.Channel<Object> drawSignal;
    /** the platform magnifier, when shown */
    public Platform magnifier;

    /** The platform magnifier holder; e is the android.widget.Magnifier. */
    public static final class Platform {
        public Object e;
    }
}
