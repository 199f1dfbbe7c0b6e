/*
 * Collects a flow into a counter, last, that it shares with its creator. Kind 8 reads each value
 * as a start count: when the count differs from last, it stores the count and calls bringUp on the
 * TunnelService owner, so 3 after 3 does nothing. Every other kind adds one to last per emission.
 */
package app.collect

import com.wdtt.client.TunnelService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 8: the service follows AppState.counter and brings WireGuard up for every new start of the
 * tunnel process (last holds the value already handled). Kind 3 (the Switch thumb's interactions,
 * which the renderer never starts) only counts them.
 */
class CounterCollector(
    private val last: Ref.IntRef,
    private val kind: Int,
    private val owner: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind != 8) {
            last.element++
            return
        }
        val count = value as Int
        if (count != last.element) {
            last.element = count
            (owner as TunnelService).bringUp()
        }
    }
}
