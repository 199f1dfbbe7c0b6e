/*
 * Handles the tunnel process's output one line per call. It stamps the time of each line, then
 * either adds the line to a pending captcha until the gathered text parses, or checks it for a
 * status prefix and logs it unless it repeats the line before. Its three fields carry state from
 * one call to the next.
 */
package app.tunnel;

/**
 * Reads one line of the tunnel process's output (kind 2, the only kind): "STATUS: text" sets the
 * status text, "CAPTCHA: {json}" (the JSON may run over several lines) asks for a captcha, and every
 * other line goes to the log.
 */
public final class OutputLineHandler implements s4.c_2 {
    public final t4.s_2 lastOutputTime;
    /** The previous line: a line repeated back to back is logged once. */
    public final t4.p_2 lineRef;
    /** The captcha JSON gathered so far. */
    public final StringBuilder pending;
    public final int kind;

    public OutputLineHandler(t4.s_2 lastOutputTime, t4.p_2 lineRef, StringBuilder pending, int kind) {
        this.lastOutputTime = lastOutputTime;
        this.lineRef = lineRef;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        String line = (String) value;
        // Stamped for every line, captcha lines included, before any branch runs.
        lastOutputTime.b = System.currentTimeMillis();
        AppState.lastOutputAt = lastOutputTime.b;
        if (pending.length() > 0 || line.startsWith("CAPTCHA:")) {
            // The first line loses its 8-character prefix, and later lines are joined with a
            // newline. Once pending is non-empty, every line comes here, STATUS lines included.
            pending.append(pending.length() == 0 ? line.substring(8) : "\n" + line);
            CaptchaRequest request = CaptchaRequest.parse(pending.toString());
            if (request != null) {
                pending.setLength(0);
                AppState.captcha.setValue(request);
                AppState.postLog("captcha", "Требуется капча", -1, true);
            } else if (pending.length() > 8192) {
                // Not JSON after all: give up on it.
                pending.setLength(0);
            }
            // Captcha lines are neither logged nor checked as repeats, because they return before
            // lineRef is updated.
            return g4.k_2.a;
        }
        if (line.startsWith("STATUS:")) {
            AppState.statusText.setValue(line.substring(7).trim());
        }
        // Status lines are logged as well; a repeat is compared only with the previous line that
        // was not part of a captcha.
        if (!line.equals(lineRef.b)) {
            AppState.postLog("tunnel", line, -1, false);
        }
        lineRef.b = line;
        return g4.k_2.a;
    }
}
