/*
 * Places the slots of a text field in a fixed order during one layout pass. h takes the r1.m0_2
 * scope, reads label progress, single-line mode and padding from FieldParams, and reads density
 * and layout direction from the r1.h0_2. Vertical offsets are measured within paddedHeight, which
 * reserves the bottom strip for supporting text. Horizontal offsets chain from the left (leading,
 * then prefix, then text and placeholder), while suffix and trailing are measured back from width.
 */
package app.ui;

import kotlin.Unit;

/**
 * Places each measured slot of a text field; every slot except text may be null and is then
 * skipped. totalHeight drives vertical positions and width the right edge.
 */
public final class TextFieldLayoutAction extends t4.j_2 implements s4.c_2 {
    public final int totalHeight;
    public final int width;
    public final r1.n0_2 leading;
    public final r1.n0_2 trailing;
    public final r1.n0_2 prefix;
    public final r1.n0_2 suffix;
    public final r1.n0_2 text;
    public final r1.n0_2 label;
    public final r1.n0_2 placeholder;
    public final r1.n0_2 container;
    public final r1.n0_2 supporting;
    public final FieldParams fieldParams;
    public final r1.h0_2 density;

    public TextFieldLayoutAction(
            int totalHeight,
            int width,
            r1.n0_2 leading,
            r1.n0_2 trailing,
            r1.n0_2 prefix,
            r1.n0_2 suffix,
            r1.n0_2 text,
            r1.n0_2 label,
            r1.n0_2 placeholder,
            r1.n0_2 container,
            r1.n0_2 supporting,
            FieldParams fieldParams,
            r1.h0_2 density) {
        super(1);
        this.totalHeight = totalHeight;
        this.width = width;
        this.leading = leading;
        this.trailing = trailing;
        this.prefix = prefix;
        this.suffix = suffix;
        this.text = text;
        this.label = label;
        this.placeholder = placeholder;
        this.container = container;
        this.supporting = supporting;
        this.fieldParams = fieldParams;
        this.density = density;
    }

    @Override
    public final Object h(Object obj) {
        r1.m0_2 layoutScope = (r1.m0_2) obj;
        FieldParams params = this.fieldParams;
        float labelProgress = params.labelProgress;
        boolean isSingleLine = params.singleLine;
        r1.h0_2 measureScope = this.density;
        float density = measureScope.a();
        o2.k_2 layoutDirection = measureScope.getLayoutDirection();
        r.k0_2 paddingValues = params.padding;
        float f = TextFieldCompose.baseSize;
        // The container goes at the origin through r1.m0_2.e, before any other slot.
        r1.m0_2.e(layoutScope, this.container, 0L);
        float f2 = g0.q_2.b;
        r1.n0_2 supporting = this.supporting;
        int supportingHeight = supporting != null ? supporting.e : 0;
        // The supporting text's e is taken off the vertical extent, and that text is then placed at
        // that offset, below everything else.
        int paddedHeight = this.totalHeight - supportingHeight;
        // Top padding is paddingValues.d() scaled by density and passed through v4.a_2.C; the left
        // side goes through b_2.e, so it depends on layout direction.
        int paddingTop = v4.a_2.C(paddingValues.d() * density);
        int paddingLeft = v4.a_2.C(androidx.compose.foundation.layout.b_2.e(paddingValues, layoutDirection) * density);
        float paddingRight = g0.q_2.c * density;
        r1.n0_2 leadingPlaceable = this.leading;
        if (leadingPlaceable != null) {
            // Centres leading in the space above supporting text: paddedHeight 56 and e 24 give
            // (56 - 24) / 2 = 16.
            int verticalCenter = Math.round((1 + 0.0f) * ((paddedHeight - leadingPlaceable.e) / 2.0f));
            r1.m0_2.f(layoutScope, leadingPlaceable, 0, verticalCenter);
        }
        r1.n0_2 labelPlaceable = this.label;
        if (labelPlaceable != null) {
            // In single-line mode the label's start offset is centred like leading; otherwise it
            // is paddingTop. The other bound is minus half its e in integer division, so e 21
            // gives -10.
            int labelY = j4.b_2.P(labelProgress, isSingleLine ? Math.round((1 + 0.0f) * ((paddedHeight - labelPlaceable.e) / 2.0f)) : paddingTop, -(labelPlaceable.e / 2));
            // With no leading slot the label sits at paddingLeft. With one, (1 - labelProgress) *
            // (b_3 - paddingRight) is added: b_3 48, paddingRight 16 and progress 0 add 32, and
            // progress 1 adds 0.
            int labelX = v4.a_2.C(leadingPlaceable == null ? 0.0f : (1 - labelProgress) * (leadingPlaceable.b_3 - paddingRight)) + paddingLeft;
            r1.m0_2.f(layoutScope, labelPlaceable, labelX, labelY);
        }
        r1.n0_2 prefixPlaceable = this.prefix;
        if (prefixPlaceable != null) {
            int prefixX = leadingPlaceable != null ? leadingPlaceable.b_3 : 0;
            // placeableY is shared by prefix, text, placeholder and suffix, so all four take the
            // same rule from the label and single-line mode.
            int prefixY = TextFieldCompose.placeableY(isSingleLine, paddedHeight, paddingTop, labelPlaceable, prefixPlaceable);

            r1.m0_2.f(layoutScope, prefixPlaceable, prefixX, prefixY);
        }
        // Text and placeholder start after leading and prefix: b_3 values 48 and 20 give x 68.
        int x = (leadingPlaceable != null ? leadingPlaceable.b_3 : 0) + (prefixPlaceable != null ? prefixPlaceable.b_3 : 0);
        r1.n0_2 textPlaceable = this.text;
        // Unlike the other slots, text is placed without a null check.
        int textY = TextFieldCompose.placeableY(isSingleLine, paddedHeight, paddingTop, labelPlaceable, textPlaceable);
        r1.m0_2.f(layoutScope, textPlaceable, x, textY);
        r1.n0_2 placeholderPlaceable = this.placeholder;
        if (placeholderPlaceable != null) {
            // Placeholder uses the same x as text, so both start at the same left edge.
            r1.m0_2.f(layoutScope, placeholderPlaceable, x, TextFieldCompose.placeableY(isSingleLine, paddedHeight, paddingTop, labelPlaceable, placeholderPlaceable));
        }
        r1.n0_2 trailingPlaceable = this.trailing;
        r1.n0_2 suffixPlaceable = this.suffix;
        if (suffixPlaceable != null) {
            // Suffix ends where trailing begins: width 300, trailing b_3 48 and suffix b_3 20 give
            // 300 - 48 - 20 = 232.
            int suffixX = (width - (trailingPlaceable != null ? trailingPlaceable.b_3 : 0)) - suffixPlaceable.b_3;
            int suffixY = TextFieldCompose.placeableY(isSingleLine, paddedHeight, paddingTop, labelPlaceable, suffixPlaceable);
            r1.m0_2.f(layoutScope, suffixPlaceable, suffixX, suffixY);
        }
        if (trailingPlaceable != null) {
            // Trailing sits flush with the right edge and is centred vertically by the same rule
            // as leading.
            int trailingX = width - trailingPlaceable.b_3;
            int centerHeight = Math.round((1 + 0.0f) * ((paddedHeight - trailingPlaceable.e) / 2.0f));
            r1.m0_2.f(layoutScope, trailingPlaceable, trailingX, centerHeight);
        }
        if (this.supporting != null) {
            r1.m0_2.f(layoutScope, this.supporting, 0, paddedHeight);
        }
        return Unit.INSTANCE;
    }

}
