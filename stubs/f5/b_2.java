// Stand-in for kotlinx.coroutines.channels.Channel (obfuscated name): the real interface; q is receive.
package f5;

public interface b_2 extends kotlinx.coroutines.channels.Channel<Object> {
    default Object q(k4.c_2 continuation) {
        return receive(continuation);
    }
}
