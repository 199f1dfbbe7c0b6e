// Stand-in for Compose foundation's TextDragObserver (under an app name), written from its caller
// (BackgroundTaskRunner.kt); the callers only pass it on.
package app.flow;

public interface TaskContext {
}
