// Stand-in for Compose's graphicsLayer modifier (obfuscated member names on the real package): only rotationZ
// reaches the view (no drawing engine).
package androidx.compose.ui.graphics;

public final class a_2 {
    /** graphicsLayer$default(scaleX, scaleY, alpha, translationX?, rotationZ, shape, clip): rotationZ is applied. */
    public static u0.o_2 b(u0.o_2 modifier, float scaleX, float scaleY, float alpha, float translationX,
            float rotationZ, b1.p0_2 shape, boolean clip, int mask) {
        return modifier.j(new u0.o_2() {
            @Override
            public void applyTo(android.view.View view) {
                view.setRotation(rotationZ);
            }
        });
    }
}
