// Stand-in for Compose's NodeCoordinator (the LayoutCoordinates of a node; obfuscated name).
package t1;

public abstract class z0_2 {
}
