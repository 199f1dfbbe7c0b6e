// Stand-in for kotlin.coroutines.CoroutineContext.Key (obfuscated name): the real interface.
package k4;

public interface f_2 extends kotlin.coroutines.CoroutineContext.Key<e_2> {
}
