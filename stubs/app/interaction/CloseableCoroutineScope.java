// Stand-in for Compose's InteractionSource under an app name, written from its caller (FlowDrainLambda): flow is
// the interactions.
package app.interaction;

public interface CloseableCoroutineScope {
    kotlinx.coroutines.flow.Flow<Object> getFlow();
}
