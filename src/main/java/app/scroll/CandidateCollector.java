/*
 * Wraps a growable vector so that each call to h casts its argument to ScrollCaptureCandidate,
 * appends it and returns k_2.a. ScrollCaptureController passes one of these into its tree walk to
 * gather the candidates.
 */
package app.scroll;

import g4.k_2;

import k0.d_2;

import java.io.Serializable;

import s4.c_2;

import t4.f_2;
import t4.u_2;
import t4.v_2;

// Single-argument function that adds each visited candidate to the given vector
public final class CandidateCollector implements c_2, f_2, Serializable {
	public final d_2 candidates;

	public CandidateCollector(d_2 candidates) {
		this.candidates = candidates;
	}

	@Override
	public final int c() {
		return 1;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj instanceof CandidateCollector) {
			CandidateCollector other = (CandidateCollector) obj;
			// Equality rests only on the wrapped vector, and hashCode mixes only that vector's
			// hash with fixed constants, so the two stay consistent.
			return this.candidates.equals(other.candidates) && d_2.class.equals(d_2.class);
		}
		return false;
	}

	@Override
	public final Object h(Object obj) {
		// An argument that is not a ScrollCaptureCandidate throws ClassCastException.
		ScrollCaptureCandidate candidate = (ScrollCaptureCandidate) obj;
		candidates.c(candidate);
		return k_2.a;
	}

	@Override
	public final int hashCode() {
		return (((((d_2.class.hashCode() + this.candidates.hashCode() * 31) * 31 + 96417) * 31 + 1636195860) * 31 + 1237) * 31 + 1) * 31 + 4;
	}

	@Override
	public final String toString() {
		u_2.a.getClass();
		return v_2.a(this);
	}
}
