// Stand-in for a Compose foundation node (under an app name), written from its callers.
package app.drag;

public class ScopedItem {
}
