/*
 * Process-wide observable states of a server deploy, written while it runs and read by the server
 * form. reset clears only the current step; the running, status and deployed marks keep their
 * values.
 */
package app.tunnel

/**
 * The server deploy as the server form shows it: the step's label and fraction (Diagnostics.onProgress),
 * and the form's marks (DeployCoroutine's statusHolder, 5 = deployed, and deployedState). Process-wide, so
 * a deploy that runs on shows where the form is opened again.
 */
object DeployProgress {
    /** Float, 0 to 1. */
    @JvmField val fraction = i0.g1_2(0f)
    @JvmField val label = i0.g1_2("")
    /** Boolean: a deploy runs. */
    @JvmField val running = i0.g1_2(false)
    @JvmField val status = i0.d1_2(0)
    @JvmField val deployed = i0.g1_2(false)

    /** A new deploy starts: no step yet. */
    @JvmStatic
    fun reset() {
        fraction.value = 0f
        label.value = ""
    }
}
