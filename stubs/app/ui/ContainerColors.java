// Stand-in for Material3's CardColors (under app.ui); only a type here.
package app.ui;

public final class ContainerColors {
}
