// Stand-in for Material3's ColorScheme (obfuscated name): the colours the code reads, as packed Compose colours.
package f0;

import b1.ColorKt;

public class h0_2 {
    /** primary */
    public long a = ColorKt.Color(0xFF4CAF50L);
    /** onPrimary */
    public long b = ColorKt.Color(0xFFFFFFFFL);
    /** onTertiary */
    public long k = ColorKt.Color(0xFFFFFFFFL);
    /** surface */
    public long p = ColorKt.Color(0xFFFFFFFFL);
    /** onSurface */
    public long q = ColorKt.Color(0xFF1C1C1CL);
    /** surfaceVariant */
    public long r = ColorKt.Color(0xFFE0E0E0L);
    /** onSurfaceVariant */
    public long s = ColorKt.Color(0xFF555555L);
    /** error */
    public long w = ColorKt.Color(0xFFD32F2FL);
    /** outlineVariant */
    public long B = ColorKt.Color(0xFFCCCCCCL);
}
