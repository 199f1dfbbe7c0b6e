/*
 * Walks the tree under scrollRoot and uses CandidateCollector to add each scrollable candidate to
 * a vector. It then sorts the vector with a two-key comparator and takes the last entry. That
 * candidate's node and viewport bounds become a ScrollCaptureSession scoped to the given context.
 * Its coordinates give the rectangle and the offset of the ScrollCaptureTarget that is passed to
 * the consumer. When there are no candidates, the consumer is never called.
 */
package app.scroll;

import a2.o_2;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;
import android.view.View;

import b1.l0_2;

import d5.d0;

import i0.g1_2;
import i0.t0_2;

import o2.i_2;

import s4.c_2;

import t1.z0_2;

import java.util.function.Consumer;

// Picks the best scroll capture candidate and hands it to the platform as a ScrollCaptureTarget
public final class ScrollCaptureController {

	public final g1_2 enabledState;

	public ScrollCaptureController() {
		Boolean valueOf = Boolean.FALSE;
		this.enabledState = i0.d_2.G(valueOf, t0_2.i);
	}

	public final void captureScroll(View view, o_2 scrollRoot, k4.g_2 context, Consumer<ScrollCaptureTarget> consumer) {
		// The vector starts with room for 16 candidates, but only the first f slots are filled, so
		// both the sort and the read of the last element use f.
		k0.d_2 candidates = new k0.d_2(new ScrollCaptureCandidate[16]);

		CandidateCollector collector = new CandidateCollector(candidates);
		j4.b_2.V(scrollRoot.a(), 0, collector);

		// Ordered by depth, then by viewport height; the last candidate is the chosen one
		c_2 primaryMapper = ScrollCandidateMapper.DEPTH;
		c_2 secondaryMapper = ScrollCandidateMapper.VIEWPORT_HEIGHT;
		j4.a_2 comparator = new j4.a_2(new c_2[]{primaryMapper, secondaryMapper});

		java.util.Arrays.sort(candidates.b, 0, candidates.f, comparator);

		ScrollCaptureCandidate bestCandidate = candidates.l() ? null : (ScrollCaptureCandidate) candidates.b[candidates.f - 1];
		if (bestCandidate == null) {
			return;
		}

		i_2 scrollBounds = bestCandidate.viewportBounds;
		i5.d_2 scope = d0.a(context);
		ScrollCaptureSession session = new ScrollCaptureSession(bestCandidate.node, scrollBounds, scope, this);
		z0_2 coordinates = bestCandidate.coordinates;

		a1.d_2 bounds = r1.t0_2.f(coordinates).b(coordinates, true);
		long offset = j5.b_2.g(scrollBounds.a, scrollBounds.b);
		// The offset packs x in the high 32 bits and y in the low 32 bits; for (3L << 32) | 8 the
		// point is (3, 8).
		Point point = new Point((int) (offset >> 32), (int) (offset & 0xffffffffL));
		// Each float edge is rounded to the nearest int, with halves rounded up, so 10.5 becomes
		// 11.
		int roundedLeft = Math.round(bounds.a_3);
		int roundedTop = Math.round(bounds.b);
		int roundedRight = Math.round(bounds.c);
		int roundedBottom = Math.round(bounds.d);
		Rect rect = new Rect(roundedLeft, roundedTop, roundedRight, roundedBottom);
		ScrollCaptureTarget target = d2.k_2.c(view, rect, point, session);

		target.setScrollBounds(l0_2.u(scrollBounds));
		consumer.accept(target);
	}
}
