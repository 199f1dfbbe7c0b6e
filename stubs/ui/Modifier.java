// Stand-in for Compose's Modifier under a truncated package name (DialogActionLambda.java), written from its
// caller: the empty modifier, passed where a u0.o_2 goes.
package ui;

public interface Modifier extends u0.o_2 {
    /**
     * Unlike l_2.a, j does not skip it.
     */
    Modifier Companion = new Modifier() {
    };
}
