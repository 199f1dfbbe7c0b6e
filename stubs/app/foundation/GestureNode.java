// Stand-in for a Compose foundation gesture node (under an app name), written from its callers.
package app.foundation;

public class GestureNode {
}
