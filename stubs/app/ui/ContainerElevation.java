// Stand-in for Material3's CardElevation (under app.ui); only a type here.
package app.ui;

public final class ContainerElevation {
}
