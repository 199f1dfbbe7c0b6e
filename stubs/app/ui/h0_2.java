// Stand-in for Material3's ColorScheme under app.ui (obfuscated name): the same scheme as f0.h0_2.
package app.ui;

public class h0_2 extends f0.h0_2 {
}
