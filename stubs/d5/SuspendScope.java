// Stand-in for kotlinx.coroutines.CoroutineScope under a second name (same thing as d5.b0_2).
package d5;

public interface SuspendScope extends b0_2 {
}
