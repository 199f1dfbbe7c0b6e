// Stand-in for the ripple node's "update configuration" lambda (under an app name), written from its caller
// (TabContent.java). No ripple is drawn, so there is nothing to update.
package app.ui;

public final class TabSelectAction implements s4.a_2 {
    public TabSelectAction(TabContent node, int kind) {
    }

    @Override
    public Object b() {
        return kotlin.Unit.INSTANCE;
    }
}
