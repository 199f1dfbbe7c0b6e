// Stand-in for a merged text-selection drag callback (under an app name; kind 0 onDragEnd, 1 onDragCancel of a
// TaskContext), written from its caller (BackgroundTaskRunner.kt). No gesture engine calls it.
package app.flow;

public final class SaveAction {
    /**
     * Both arguments are dropped, so the observer's onDragEnd and onDragCancel are never reached.
     */
    public SaveAction(TaskContext observer, int kind) {
    }
}
