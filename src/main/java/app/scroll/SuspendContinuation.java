/*
 * Holds the state of a suspended resumeCapture call and re-enters that call when it is resumed.
 */
package app.scroll;

import m4.c_2;

import o2.i_2;

// Continuation state for ScrollCaptureSession.resumeCapture
public final class SuspendContinuation extends c_2 {
    public Object result;
    public int labelBits;
    public final ScrollCaptureSession session;
    public i_2 invoker;
    public ScrollCaptureSession callback;
    public int stateFlags;
    public int pending;
    public Object resumeValue;

    public SuspendContinuation(ScrollCaptureSession session, c_2 completion) {
        super(completion);
        this.session = session;
    }

    @Override
    public final Object q(Object result) {
        this.resumeValue = result;
        // Setting the sign bit marks the re-entry. resumeCapture then gets nulls as its two middle
        // arguments and this continuation as its last.
        this.labelBits |= Integer.MIN_VALUE;
        return ScrollCaptureSession.resumeCapture(this.session, null, null, this);
    }
}
