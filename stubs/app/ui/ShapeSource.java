// Stand-in for Compose's ColorProducer (under an app name), written from its caller (TabContent.java, the ripple
// node's colour).
package app.ui;

public interface ShapeSource {
}
