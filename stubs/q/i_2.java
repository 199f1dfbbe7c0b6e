// Stand-in for Compose's MutableInteractionSource (obfuscated name), written from its callers: the interactions
// are a real MutableSharedFlow (16 extra slots, dropping the oldest), as in the real class.
package q;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class i_2 implements MutableInteractionSource {
    private final MutableSharedFlow<Object> interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    /** interactions, as the obfuscated code collects them */
    public final g5.e_2 a = g5.e_2.of(interactions);

    /** emit, as the obfuscated code calls it; with DROP_OLDEST it never suspends */
    public Object a(Object interaction, Object continuation) {
        interactions.tryEmit(interaction);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object emit(Interaction interaction, Continuation<? super kotlin.Unit> continuation) {
        return a(interaction, continuation);
    }

    /** interactions, as the Kotlin code collects them */
    @SuppressWarnings("unchecked")
    public Flow<Interaction> getFlow() {
        return (Flow<Interaction>) (Flow<?>) interactions;
    }
}
