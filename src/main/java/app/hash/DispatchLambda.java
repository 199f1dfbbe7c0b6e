/*
 * Packs several unrelated one-argument callbacks into one class: kind, fixed at construction,
 * picks the branch of h that runs and how target is cast. The branches strip blanks from typed
 * text before forwarding it, render collection elements and map entries with self-references
 * replaced by a marker, store a navigation item's target in NavigationState, hand back a captured
 * ImageView, pass values on to captured state objects, and paint one of several flag styles. A
 * kind paired with a target of the wrong type fails with a ClassCastException only when h first
 * runs, not at construction.
 */
package app.hash;

import android.content.Context;
import android.widget.ImageView;

import app.ui.BrowserSelectAction;
import app.ui.ColumnBars;
import app.tunnel.DeviceUtils;
import app.ui.FieldAndCross;
import app.tunnel.NavItem;
import app.ui.NavigationState;
import app.ui.RowBars;

import b1.l0_2;
import b1.v_2;

import i0.c1_2;
import i0.d1_2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DispatchLambda implements s4.c_2 {
    public final int kind;
    /**
     * Its expected type depends on kind, e.g. a callback for 0, a NavItem for 3, a DeviceUtils
     * style for 6; kinds above 6 expect a c1_2.
     */
    public final Object target;

    public DispatchLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    s4.c_2 onValueChange = (s4.c_2) this.target;
                    String raw = (String) obj;
                    // getClass only makes a null string fail here with a NullPointerException; its
                    // result is unused.
                    raw.getClass();
                    // Drops spaces and line breaks from the entered hash.
                    StringBuilder cleaned = new StringBuilder();
                    int length = raw.length();
                    // For "ab cd\n12" the loop keeps "abcd12"; tabs and carriage returns survive
                    // because only ' ' and '\n' are tested.
                    for (int i = 0; i < length; i++) {
                        char ch = raw.charAt(i);
                        if (ch != ' ' && ch != '\n') {
                            cleaned.append(ch);
                        }
                    }
                    // The cleaned text passes through v4.a_2.D before the captured callback
                    // receives it.
                    onValueChange.h(v4.a_2.D(cleaned.toString()));
                    return g4.k_2.a;
                }
            case 1:
                // Identity comparison: only the very collection held in target becomes the marker;
                // an equal but separate collection prints normally, and null prints as "null".
                return obj == (h4.a_2) this.target ? "(this Collection)" : String.valueOf(obj);
            case 2:
                {
                    n0.c_2 map = (n0.c_2) this.target;
                    Map.Entry entry = (Map.Entry) obj;
                    entry.getClass();
                    StringBuilder sb = new StringBuilder();
                    Object key = entry.getKey();
                    // Key and value are checked separately, also by identity, so an entry with key
                    // "a" whose value is the map itself yields "a=(this Map)".
                    if (key == map) {
                        key = "(this Map)";
                    }
                    sb.append(key);
                    sb.append('=');
                    Object value = entry.getValue();
                    if (value == map) {
                        value = "(this Map)";
                    }
                    sb.append(value);
                    return sb.toString();
                }
            case 3:
                {
                    NavItem navItem = (NavItem) this.target;
                    r1.p_2 itemTarget = (r1.p_2) obj;
                    itemTarget.getClass();
                    // Only ids 2 and 4 store the target; any other id leaves NavigationState
                    // untouched and still returns g4.k_2.a.
                    boolean isSecond = navItem.id == 2;
                    if (isSecond) {
                        NavigationState.secondItemTarget.setValue(itemTarget);
                    } else if (navItem.id == 4) {
                        NavigationState.fourthItemTarget.setValue(itemTarget);
                    }
                    return g4.k_2.a;
                }
            case 4:
                {
                    ImageView imageView = (ImageView) this.target;
                    ((Context) obj).getClass();
                    return imageView;
                }
            case 5:
                {
                    d1_2 state = (d1_2) this.target;
                    ((Float) obj).getClass();
                    // The Float is only null-checked; h always receives 0 whatever value arrived.
                    state.h(0);
                    return g4.k_2.a;
                }
            case 6:
                {
                    // Paints the flag background for the chosen style.
                    DeviceUtils flag = (DeviceUtils) this.target;
                    d1.d_2 drawScope = (d1.d_2) obj;
                    drawScope.getClass();
                    if (flag instanceof RowBars) {
                        float height = a1.f_2.b(drawScope.d());
                        List list = ((RowBars) flag).colors;
                        // Bands split the height evenly: a height of 90 with three colors gives
                        // size 30 and bands at y 0, 30 and 60, each one unit taller than size so
                        // neighbours overlap without a seam. An empty list draws nothing because
                        // the loop never runs.
                        float size = height / list.size();
                        Iterator it = list.iterator();
                        int index = 0;
                        while (it.hasNext()) {
                            Object color = it.next();
                            int nextIndex = index + 1;
                            // index goes negative only after wrapping past Integer.MAX_VALUE;
                            // throw null then raises a NullPointerException.
                            if (index < 0) {
                                v4.a_2.E();
                                throw null;
                            }
                            d1.d_2.q0(drawScope, ((v_2) color).a, l1.c_2.a(0.0f, index * size), l1.c_2.b(a1.f_2.d(drawScope.d()), 1.0f + size), 120);
                            index = nextIndex;
                        }
                    } else if (flag instanceof ColumnBars) {
                        float width = a1.f_2.d(drawScope.d());
                        List list = ((ColumnBars) flag).colors;
                        // Vertical version of the row case: a width of 100 with four colors gives
                        // bands at x 0, 25, 50 and 75, each 26 wide.
                        float size = width / list.size();
                        Iterator it = list.iterator();
                        int index = 0;
                        while (it.hasNext()) {
                            Object color = it.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                v4.a_2.E();
                                throw null;
                            }
                            d1.d_2.q0(drawScope, ((v_2) color).a, l1.c_2.a(index * size, 0.0f), l1.c_2.b(1.0f + size, a1.f_2.b(drawScope.d())), 120);
                            index = nextIndex;
                        }
                    } else if (flag instanceof FieldAndCross) {
                        FieldAndCross fieldAndCross = (FieldAndCross) flag;
                        long fieldColor = fieldAndCross.fieldColor;
                        long crossColor = fieldAndCross.crossColor;
                        float width = a1.f_2.d(drawScope.d());
                        float height = a1.f_2.b(drawScope.d());
                        // The field is painted first over the whole scope so both bars sit on top;
                        // on 100 by 60 the horizontal bar covers y 24 to 36 and the vertical one x
                        // 30 to 50, left of centre.
                        d1.d_2.q0(drawScope, fieldColor, 0L, drawScope.d(), 122);
                        d1.d_2.q0(drawScope, crossColor, l1.c_2.a(0.0f, height * 0.4f), l1.c_2.b(width, height * 0.2f), 120);
                        d1.d_2.q0(drawScope, crossColor, l1.c_2.a(width * 0.3f, 0.0f), l1.c_2.b(width * 0.2f, height), 120);
                    } else if (flag.equals(BrowserSelectAction.UNITED_KINGDOM)) {
                        float width = a1.f_2.d(drawScope.d());
                        float height = a1.f_2.b(drawScope.d());
                        long blue = l0_2.d(4278199421L);
                        long white = l0_2.d(4294967295L);
                        long red = l0_2.d(4291761195L);
                        // Later calls paint over earlier ones, so the order is fixed: field, white
                        // diagonals 0.24 of width thick, red diagonals 0.09 thick, white cross
                        // bands from 0.32 to 0.68, then red bands from 0.4 to 0.6.
                        d1.d_2.q0(drawScope, blue, 0L, drawScope.d(), 122);
                        d1.d_2.w(drawScope, white, l1.c_2.a(0.0f, 0.0f), l1.c_2.a(width, height), width * 0.24f, 0, 496);
                        d1.d_2.w(drawScope, white, l1.c_2.a(0.0f, height), l1.c_2.a(width, 0.0f), width * 0.24f, 0, 496);
                        d1.d_2.w(drawScope, red, l1.c_2.a(0.0f, 0.0f), l1.c_2.a(width, height), width * 0.09f, 0, 496);
                        d1.d_2.w(drawScope, red, l1.c_2.a(0.0f, height), l1.c_2.a(width, 0.0f), width * 0.09f, 0, 496);
                        d1.d_2.q0(drawScope, white, l1.c_2.a(0.0f, height * 0.32f), l1.c_2.b(width, height * 0.36f), 120);
                        d1.d_2.q0(drawScope, white, l1.c_2.a(width * 0.32f, 0.0f), l1.c_2.b(width * 0.36f, height), 120);
                        d1.d_2.q0(drawScope, red, l1.c_2.a(0.0f, height * 0.4f), l1.c_2.b(width, height * 0.2f), 120);
                        d1.d_2.q0(drawScope, red, l1.c_2.a(width * 0.4f, 0.0f), l1.c_2.b(width * 0.2f, height), 120);
                    } else if (flag.equals(BrowserSelectAction.UNITED_STATES)) {
                        float width = a1.f_2.d(drawScope.d());
                        float height = a1.f_2.b(drawScope.d());
                        long red = l0_2.d(4289864244L);
                        long white = l0_2.d(4294967295L);
                        long blue = l0_2.d(4282137454L);
                        d1.d_2.q0(drawScope, white, 0L, drawScope.d(), 122);
                        float stripeHeight = height / 7;
                        // Only even stripes 0, 2, 4 and 6 are painted red over the white fill,
                        // giving four red and three white bands of height/7, each red one a unit
                        // taller to avoid seams.
                        for (int stripe = 0; stripe < 7; stripe++) {
                            if (stripe % 2 == 0) {
                                d1.d_2.q0(drawScope, red, l1.c_2.a(0.0f, stripe * stripeHeight), l1.c_2.b(width, 1.0f + stripeHeight), 120);
                            }
                        }
                        d1.d_2.q0(drawScope, blue, l1.c_2.a(0.0f, 0.0f), l1.c_2.b(0.44f * width, 0.54f * height), 120);
                        float starRadius = width * 0.05f;
                        // Six white marks of radius starRadius sit at x 0.11, 0.23 and 0.35 of
                        // width and y 0.16 and 0.38 of height, drawn after the blue block so they
                        // stay visible.
                        for (int row = 0; row < 2; row++) {
                            for (int column = 0; column < 3; column++) {
                                d1.d_2.P(drawScope, white, starRadius, l1.c_2.a(((column * 0.12f) + 0.11f) * width, ((row * 0.22f) + 0.16f) * height), null, 120);
                            }
                        }
                    } else if (flag.equals(BrowserSelectAction.TURKEY)) {
                        float width = a1.f_2.d(drawScope.d());
                        float height = a1.f_2.b(drawScope.d());
                        long red = l0_2.d(4293069335L);
                        long white = l0_2.d(4294967295L);
                        d1.d_2.q0(drawScope, red, 0L, drawScope.d(), 122);
                        float centerY = height * 0.5f;
                        // The white mark spans x 0.22 to 0.62 of width and the red one drawn over
                        // it 0.32 to 0.64, so only a sliver of white on the left stays visible
                        // before the small white mark at 0.63.
                        d1.d_2.P(drawScope, white, width * 0.2f, l1.c_2.a(0.42f * width, centerY), null, 120);
                        d1.d_2.P(drawScope, red, width * 0.16f, l1.c_2.a(0.48f * width, centerY), null, 120);
                        d1.d_2.P(drawScope, white, width * 0.075f, l1.c_2.a(width * 0.63f, centerY), null, 120);
                    } else {
                        // Any other style returns null here instead of g4.k_2.a.
                        m5.t_2.b();
                        return null;
                    }
                    return g4.k_2.a;
                }
            default:
                ((c1_2) this.target).h((Float) obj);
                return g4.k_2.a;
        }
    }
}
