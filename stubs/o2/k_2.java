// Stand-in for Compose's LayoutDirection (obfuscated name), written from its callers.
package o2;

public enum k_2 {
    Ltr,
    Rtl
}
