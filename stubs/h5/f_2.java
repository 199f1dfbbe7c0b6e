// Stand-in for kotlinx.coroutines' ChannelFlowOperator (obfuscated name), as far as the code uses it: e is flowCollect.
package h5;

public interface f_2 {
    Object e(g5.f_2 collector, k4.c_2 continuation);
}
