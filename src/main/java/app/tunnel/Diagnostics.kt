/*
 * Records each deploy step in DeployProgress for the form and posts it to the log as an important
 * line with no thread (-1).
 */
package app.tunnel

/** Where the deploy reports its steps (ScreenContentLambda 19 and 20): the form's progress row and the log. */
object Diagnostics {
    @JvmStatic
    fun onProgress(fraction: Float, label: String) {
        DeployProgress.fraction.value = fraction
        DeployProgress.label.value = label
        AppState.postLog("deploy", label, -1, true)
    }
}
