package app.scroll;

import d2.n_2;

import m4.c_2;

// Continuation state for the suspending b(0.0f) call on the wrapped node
public final class FrameContinuation extends c_2 {
	public n_2 node;
	public final n_2 frameNode;
	public Object result;
	public int labelBits;

	public FrameContinuation(final n_2 frameNode, final c_2 continuation) {
		super(continuation);
		this.frameNode = frameNode;
	}

	@Override
	public final Object q(final Object result) {
		this.result = result;
		// The sign bit marks a resumption, so b re-enters from the saved label with a fixed 0.0f.
		this.labelBits |= Integer.MIN_VALUE;
		return this.frameNode.b(0.0f, this);
	}
}
