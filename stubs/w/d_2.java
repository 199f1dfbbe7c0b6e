// Stand-in for Compose's RoundedCornerShape (obfuscated name): four corner sizes, drawn as a rounded background.
package w;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

public class d_2 implements b1.p0_2 {
    public final b_2 topStart;
    public final b_2 topEnd;
    public final b_2 bottomEnd;
    public final b_2 bottomStart;

    public d_2(b_2 topStart, b_2 topEnd, b_2 bottomEnd, b_2 bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    public d_2(b_2 all) {
        this(all, all, all, all);
    }

    /** copy$default(topStart, bottomEnd, bottomStart): a mask bit (1, 4, 8) keeps that corner. */
    public static d_2 a(d_2 shape, b_2 topStart, b_2 bottomEnd, b_2 bottomStart, int mask) {
        // topEnd is always kept; Compose's copy can also replace it.
        return new d_2((mask & 1) != 0 ? shape.topStart : topStart, shape.topEnd,
                (mask & 4) != 0 ? shape.bottomEnd : bottomEnd, (mask & 8) != 0 ? shape.bottomStart : bottomStart);
    }

    /** A background of this shape in a colour (a packed Compose colour). */
    public GradientDrawable background(Context context, long color) {
        GradientDrawable d = new GradientDrawable();
        float ts = b_2.px(context, topStart.a), te = b_2.px(context, topEnd.a);
        float be = b_2.px(context, bottomEnd.a), bs = b_2.px(context, bottomStart.a);
        // Start is always left here; Compose mirrors corners in RTL.
        d.setCornerRadii(new float[] {ts, ts, te, te, be, be, bs, bs});
        d.setColor(b1.v_2.argb(color));
        return d;
    }
}
