/*
 * Maps one argument according to kind: kind 0 reads a Number as a long and returns k_2.a, kind 1
 * returns a candidate's depth, and any other kind returns its viewport height.
 */
package app.scroll;

import g4.k_2;

import o2.i_2;

import s4.c_2;

import t4.j_2;

// Single-argument lambdas chosen by kind: consume a long, read a candidate's depth, or its viewport height
public final class ScrollCandidateMapper extends j_2 implements c_2 {
	public static final ScrollCandidateMapper LONG_NO_OP = new ScrollCandidateMapper(1, 0);
	public static final ScrollCandidateMapper DEPTH = new ScrollCandidateMapper(1, 1);
	public static final ScrollCandidateMapper VIEWPORT_HEIGHT = new ScrollCandidateMapper(1, 2);

	public final int kind;

	public ScrollCandidateMapper(int arity, int kind) {
		super(arity);
		this.kind = kind;
	}

	@Override
	public final Object h(Object obj) {
		switch (kind) {
			case 0: {
				((Number) obj).longValue();
				return k_2.a;
			}
			case 1:
				return ((ScrollCaptureCandidate) obj).depth;
			default:
				i_2 bounds = ((ScrollCaptureCandidate) obj).viewportBounds;
				// The height is d minus b; for b 100 and d 400 it is 300.
				return bounds.d - bounds.b;
		}
	}
}
