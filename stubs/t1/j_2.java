// Stand-in for ComposeUiNode's companion holder (obfuscated name), written from its callers.
package t1;

public final class j_2 {
    public static final i_2 d = new i_2();
}
