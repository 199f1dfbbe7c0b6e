// Stand-in for Material3's OutlinedTextField (obfuscated name): an EditText whose typing calls onValueChange, with
// the label above it, the leading icon before it and the placeholder and supporting text composed beside it, in
// the colours Material3 gives them (the text onSurface, the rest onSurfaceVariant).
package f0;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

public final class p1_2 {
    /** The onValueChange that last typed: its field takes the focus back after the recomposition. */
    private static Object typing;

    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leading,
     * supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
     * minLines, shape, colors): mask bit 8 leaves enabled true, bit 0x20000 leaves singleLine false; a
     * visualTransformation hides the text as a password.
     */
    public static void a(String value, s4.c_2 onValueChange, u0.o_2 modifier, boolean enabled, Object textStyle,
            q0.a_2 label, q0.a_2 placeholder, Object leadingIcon, q0.a_2 supportingText, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, w.d_2 shape, Object colors, i0.p_2 composer, int changed, int changed1,
            int mask) {
        // textStyle, keyboardOptions, keyboardActions, maxLines, minLines, shape and colors are
        // ignored here, while Material3's OutlinedTextField applies each of them.
        boolean on = (mask & 8) != 0 || enabled;
        LinearLayout box = new LinearLayout(composer.context());
        box.setOrientation(LinearLayout.VERTICAL);
        if (modifier != null) modifier.applyTo(box);
        composer.open(box);
        h0_2 scheme = app.ui.c2_2.h(composer);
        // The label keeps onSurfaceVariant when isError, while Material3 turns it to the error
        // colour.
        if (label != null) app.ui.c2_2.withContentColor(composer, scheme.s, () -> label.f(composer, 0));
        if (leadingIcon != null) {
            LinearLayout row = new LinearLayout(composer.context());
            row.setGravity(android.view.Gravity.CENTER_VERTICAL);
            composer.open(row);
            app.ui.c2_2.withContentColor(composer, scheme.s, () -> ((q0.a_2) leadingIcon).f(composer, 0));
        }
        EditText edit = new EditText(composer.context());
        String text = value == null ? "" : value;
        edit.setText(text);
        edit.setSelection(text.length());
        edit.setEnabled(on);
        edit.setTextColor(b1.v_2.argb(on ? scheme.q : b1.v_2.b(0.38f, scheme.q)));
        if (leadingIcon != null) {
            edit.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        if ((mask & 0x20000) == 0 && singleLine) edit.setSingleLine(true);
        // Any non-null visualTransformation hides the text here, VisualTransformation.None
        // included, while Material3 applies the given transformation and shows None as plain text.
        if (visualTransformation != null) {
            edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        edit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void afterTextChanged(Editable s) {
                String now = s.toString();
                if (!now.equals(text) && onValueChange != null) {
                    typing = onValueChange;
                    onValueChange.h(now);
                    // A cleaned value equal to the state changes nothing: the field shows the state again.
                    composer.invalidate();
                }
            }
        });
        composer.emit(edit);
        if (typing != null && typing == onValueChange) edit.requestFocus();
        if (leadingIcon != null) composer.close();
        if (placeholder != null && text.isEmpty()) {
            app.ui.c2_2.withContentColor(composer, scheme.s, () -> placeholder.f(composer, 0));
        }
        if (supportingText != null) {
            app.ui.c2_2.withContentColor(composer, isError ? scheme.w : scheme.s, () -> supportingText.f(composer, 0));
        }
        composer.close();
    }
}
