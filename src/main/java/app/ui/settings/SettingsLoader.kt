package app.ui.settings

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.tunnel.KeyState
import kotlinx.coroutines.flow.first
import java.util.regex.Pattern

class SettingsLoader(
    private val keyState: KeyState,
    private val titleState: MutableState<String?>,
    private val part1State: MutableState<String?>,
    private val part2State: MutableState<String?>,
    private val part3State: MutableState<String?>,
    private val part4State: MutableState<String?>,
    private val threadsState: MutableFloatState,
    private val sshPortState: MutableState<String?>,
    private val enabledState: MutableState<Boolean?>,
    private val serverPortState: MutableState<String?>,
    private val localPortState: MutableState<String?>,
    private val modeState: MutableState<String?>,
    private val notLegacyState: MutableState<Boolean?>,
    private val sourceState: State<String?>,
    private val inputState: MutableState<String?>,
    private val autoSelectState: MutableState<Boolean?>,
    private val notMobileState: MutableState<Boolean?>,
    private val choiceState: MutableState<Boolean?>,
    private val readerState: MutableState<Boolean?>,
    private val readyState: MutableState<Boolean?>
) {
    /**
     * Each flow supplies one current value, and all of them are read before any state is written.
     */
    suspend operator fun invoke() {
        val title = keyState.titleFlow.first()
        val partsText = keyState.partsFlow.first()
        val threads = keyState.threadsFlow.first()
        val sshPort = keyState.sshPortFlow.first()
        val enabled = keyState.enabledFlow.first()
        val serverPort = keyState.serverPortFlow.first()
        val localPort = keyState.localPortFlow.first()
        val mode = keyState.fallbackModeFlow.first()
        val layout = keyState.layoutFlow.first()
        val engine = keyState.engineFlow.first()
        val readerMode = keyState.readerModeFlow.first()
        val choiceMode = keyState.choiceModeFlow.first()

        titleState.value = title
        // Any run of commas and whitespace counts as one separator.
        val separator = Pattern.compile("[,\\s\\n]+")
        val matcher = separator.matcher(partsText)
        // Without a separator, the whole text becomes the single piece.
        val pieces = if (!matcher.find()) listOf(partsText.toString()) else {
            val split = ArrayList<String>(10)
            var start = 0
            do {
                split.add(partsText.subSequence(start, matcher.start()).toString())
                start = matcher.end()
            } while (matcher.find())
            split.add(partsText.subSequence(start, partsText.length).toString())
            split
        }
        val trimmed = ArrayList<String>(pieces.size)
        for (piece in pieces) {
            trimmed.add(piece.trim())
        }
        // Pieces left empty after trimming are dropped, so "a,, b " yields [a, b].
        val parts = ArrayList<String>()
        for (part in trimmed) {
            if ((part as String).length > 0) {
                parts.add(part)
            }
        }
        // Only the first four parts are kept, and missing ones become empty strings, never null.
        part1State.value = if (!parts.isEmpty()) parts[0] else ""
        part2State.value = if (1 < parts.size) parts[1] else ""
        part3State.value = if (2 < parts.size) parts[2] else ""
        part4State.value = if (3 < parts.size) parts[3] else ""
        val threadsFloat = threads.toFloat()
        val values = arrayOf(part1State.value, part2State.value, part3State.value, part4State.value)
        val valueList = listOf(*values)
        // Counts the non-blank parts among the four, so the result is 0 to 4.
        val filledCount = if (valueList.isEmpty()) 0 else {
            val iterator: Iterator<*> = valueList.iterator()
            var count = 0
            while (iterator.hasNext()) {
                (iterator.next() as String).let {
                    if (!it.isBlank()) {
                        if (++count < 0) {
                            throw ArithmeticException("Count overflow has happened.")
                        }
                    }
                }
            }
            count
        }
        // Round the thread count to the nearest multiple of 27 per filled part
        val step = (if (filledCount < 1) 1 else filledCount).toFloat() * 27
        val steps = (threadsFloat / step).toInt()
        threadsState.floatValue = (if (threadsFloat % step >= step / 2.0f) (steps + 1).toFloat() * step else steps.toFloat() * step)
        sshPortState.value = sshPort.toString()
        enabledState.value = enabled
        serverPortState.value = serverPort.toString()
        localPortState.value = localPort.toString()
        modeState.value = mode
        notLegacyState.value = layout != "legacy"
        inputState.value = sourceState.value
        autoSelectState.value = engine == "auto"
        notMobileState.value = engine != "rjs"
        choiceState.value = choiceMode != "auto"
        // For the "wv" engine the reader flag mirrors the choice flag instead of the stored reader
        // mode.
        readerState.value = if (engine == "wv") choiceState.value!! else readerMode != "auto"
        // Set last, after every other state has its value.
        readyState.value = true
    }
}
