/*
 * Carries the arguments of one of two composable renders and replays them when f is called with a
 * Composer and an int. The constructor chosen fixes label. The one taking shape, colors and
 * elevation sets 0, and f then forwards to FlagLambda.render. The other sets 1, and f forwards to
 * j4.b_2.b. The shared fields target, content and data hold different types for each label, and f
 * casts them back.
 */
package app.ui;

import kotlin.Unit;
import i0.Composer;

public final class RenderContinuation extends t4.j_2 implements s4.e_2 {
    /**
     * label decides both how the shared fields are cast back and which render f calls; each
     * constructor sets it to match the types it stored, so a mismatch would surface as a
     * ClassCastException in f.
     */
    public final int label;
    public final Object target;
    public final u0.o_2 owner;
    public final Object content;
    public final Object data;
    public final q0.a_2 style;

    public RenderContinuation(Object target, u0.o_2 owner, m.a0_2 content, String data, q0.a_2 lambda, int changed) {
        super(2);
        this.label = 1;
        this.target = target;
        this.owner = owner;
        this.content = content;
        this.data = data;
        this.style = lambda;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.label) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                b1.p0_2 shape = (b1.p0_2) this.target;
                ContainerColors colors = (ContainerColors) this.content;
                ContainerElevation elevation = (ContainerElevation) this.data;
                // Neither constructor keeps its changed argument; f passes the value i0.d_2.R
                // returns for a fixed constant instead.
                int changed = i0.d_2.R(196615);
                FlagLambda.render(this.owner, shape, colors, elevation, this.style, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                m.a0_2 content = (m.a0_2) this.content;
                String data = (String) this.data;
                int changed = i0.d_2.R(27649);
                j4.b_2.b(this.target, this.owner, content, data, this.style, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    public RenderContinuation(u0.o_2 owner, b1.p0_2 shape, ContainerColors colors, ContainerElevation elevation, q0.a_2 lambda, int changed) {
        super(2);
        this.label = 0;
        this.owner = owner;
        this.target = shape;
        this.content = colors;
        this.data = elevation;
        this.style = lambda;
    }
}
