// Stand-in for the block type of androidx.lifecycle's repeatOnLifecycle (obfuscated name): suspend CoroutineScope.() -> Unit.
package p3;

public interface b_2 extends s4.e_2 {
}
