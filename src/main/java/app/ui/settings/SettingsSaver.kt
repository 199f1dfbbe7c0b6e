package app.ui.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.tunnel.KeyState

class SettingsSaver(
    private val saver: KeyState,
    private val part1State: MutableState<String?>,
    private val part2State: MutableState<String?>,
    private val part3State: MutableState<String?>,
    private val part4State: State<String?>,
    private val engineState: MutableState<String?>,
    private val fallbackState: MutableState<String?>
) {
    /**
     * Passes the six state values in this fixed order, as they are at call time, with no null
     * check.
     */
    suspend operator fun invoke() {
        saver.save(part1State.value, part2State.value, part3State.value, part4State.value, engineState.value, fallbackState.value)
    }
}
