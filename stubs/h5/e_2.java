// Stand-in for kotlinx.coroutines' ChannelFlow (obfuscated name), as far as the code uses it: a is collectTo.
package h5;

public interface e_2 {
    Object a(f5.n_2 scope, k4.c_2 continuation);
}
