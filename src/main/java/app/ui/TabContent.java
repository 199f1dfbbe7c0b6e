/*
 * Holds a node's selection state, enabled flag, elevation and shape, and both K and w0 post a
 * TabSelectAction with mode 1 for this node through t1.f_2.p.
 */
package app.ui;

public final class TabContent extends t1.m_2 implements t1.k_2, t1.b1_2 {
    public final float elevation;
    public final ShapeSource shape;
    public final q.i_2 state;
    /**
     * placeable is the only mutable field, and the constructor leaves it unset.
     */
    public e0.q_2 placeable;
    public final boolean enabled;

    public TabContent(q.i_2 selectable, boolean enabled, float elevation, ShapeSource shape) {
        this.state = selectable;
        this.enabled = enabled;
        this.elevation = elevation;
        this.shape = shape;
    }

    @Override
    public final void K() {
        t1.f_2.p(this, new TabSelectAction(this, 1));
    }

    @Override
    public final void w0() {
        t1.f_2.p(this, new TabSelectAction(this, 1));
    }
}
