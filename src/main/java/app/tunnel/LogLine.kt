package app.tunnel

// One line of the tunnel log (AppState.log): thread is the tunnel stream it came from, -1 for none.
data class LogLine(val tag: String, val text: String, val thread: Int, val important: Boolean, val time: Long)
