/*
 * One class for small lambdas whose mode picks the behaviour: mode 2 formats a byte, and every
 * other mode returns g4.k_2.a.
 */
package app.util;

/** Small merged lambdas. Mode 2: a byte as two hex digits (DeviceUtils.getHwid). Mode 3: the tab host's transitionSpec. */
public final class SimpleLambda implements s4.c_2 {
    public final int mode;

    public SimpleLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public Object h(Object value) {
        if (mode == 2) {
            // Byte 10 gives "0a", and a negative byte such as -1 gives "ff", since %x prints a
            // Byte unsigned.
            return String.format("%02x", (Byte) value);
        }
        // The renderer's AnimatedContent shows the new page at once and asks for no transition.
        return g4.k_2.a;
    }
}
