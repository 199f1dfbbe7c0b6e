package app.scroll;

import a2.n_2;

import o2.i_2;

import t1.z0_2;

// A scrollable node found while walking the tree, with its depth, viewport bounds and coordinates
public final class ScrollCaptureCandidate {
	public final n_2 node;
	/**
	 * The controller sorts by depth, then by viewport height, and takes the last candidate.
	 */
	public final int depth;
	/**
	 * Window-space viewport bounds; their height breaks ties between candidates of equal depth.
	 */
	public final i_2 viewportBounds;
	public final z0_2 coordinates;

	public ScrollCaptureCandidate(final n_2 scrollNode, final int depth, final i_2 bounds, final z0_2 layoutCoordinates) {
		this.node = scrollNode;
		this.depth = depth;
		this.viewportBounds = bounds;
		this.coordinates = layoutCoordinates;
	}

	@Override
	public final String toString() {
		return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBounds + ", coordinates=" + this.coordinates + ")";
	}
}
