/*
 * Does one of two things depending on kind. For kind 0, the receiver is cast to MutablePreferences
 * and value is stored under the local port key. For any other kind, the receiver is cast to
 * PointerInputScope and passed to t1_2.d with an empty lambda.
 */
package app.tunnel

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.datastore.preferences.core.MutablePreferences
import p.t1_2

// kind 0 — запись значения в настройки, иначе — перехват нажатий.
class RetryDelayTask(
    private val kind: Int,
    private val value: Int,
) {
    suspend operator fun invoke(receiver: Any) {
        when (kind) {
            0 -> {
                val prefs = receiver as MutablePreferences
                prefs[AppSettings.LOCAL_PORT_KEY] = value
            }
            else -> t1_2.d(receiver as PointerInputScope) { }
        }
    }
}
