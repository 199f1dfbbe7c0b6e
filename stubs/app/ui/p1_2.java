// Stand-in for Material3's OutlinedTextField under app.ui (obfuscated name): the same field as f0.p1_2.
package app.ui;

public final class p1_2 {
    public static void a(String value, s4.c_2 onValueChange, u0.o_2 modifier, boolean enabled, Object textStyle,
            q0.a_2 label, q0.a_2 placeholder, Object leadingIcon, q0.a_2 supportingText, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, w.d_2 shape, Object colors, i0.p_2 composer, int changed, int changed1,
            int mask) {
        f0.p1_2.a(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, supportingText,
                isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape,
                colors, composer, changed, changed1, mask);
    }
}
