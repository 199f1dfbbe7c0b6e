// Stand-in for Compose's FiniteAnimationSpec (obfuscated name), written from its callers.
package m;

public interface a0_2 extends k_2 {
}
