// Stand-in for kotlinx.coroutines.channels.ProducerScope (obfuscated name): the real interface.
package f5;

public interface n_2 extends kotlinx.coroutines.channels.ProducerScope<Object>, d5.b0_2 {
}
