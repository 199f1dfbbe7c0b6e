// Stand-in for Compose's DragGestureNode (obfuscated name), written from its callers.
package p;

public class a1_2 {
}
