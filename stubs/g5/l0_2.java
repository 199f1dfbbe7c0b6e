// Stand-in for kotlinx.coroutines.flow.StateFlow (obfuscated name), as far as the code uses it: collect (o).
package g5;

public interface l0_2 extends e_2 {
}
