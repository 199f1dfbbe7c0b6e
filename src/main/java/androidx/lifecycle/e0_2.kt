/*
 * Holds eleven coroutine bodies in one class, with the field h picking which body f, m and q run.
 * The constructors store h and the captured arguments in the slots j to n. f builds a fresh copy
 * through m and starts it with q, passing g4.k_2.a as the first result. m copies the captured
 * slots into a new instance with the same h and, for most bodies, puts the invocation argument
 * into j, k or l. q is a resumable state machine: i records the resume point, and each body saves
 * the locals it needs into j, k or l before a suspending call and reads them back when q runs
 * again with i at 1 or 2.
 */
package androidx.lifecycle

import android.content.Context
import android.view.View

import d5.c1_2

import i0.d1_2
import i0.g2_2
import i0.p1_2
import i0.r1_2
import i0.s1_2
import i0.z0_2

import l.f_2
import n.h_2

import p.g1_2
import p.o1_2
import p.t1_2
import p.w1_2

import app.flow.a1_2
import app.flow.w0_2

import app.tunnel.DeviceUtils
import app.tunnel.ReleaseApkLookup
import app.tunnel.TabSwipeCancel
import app.tunnel.TabSwipeDrag
import app.tunnel.TabSwipeEnd
import app.tunnel.TabSwipeStart
import app.tunnel.UpdateDownloadFailed
import app.tunnel.UpdateDownloadProgress
import app.tunnel.UpdateDownloadResult
import app.tunnel.UpdateDownloaded
import app.tunnel.UpdateOffer

/**
 * Several suspend lambda bodies sharing one class; [h] selects which body runs.
 */
class e0_2 : m4.i_2, s4.e_2 {
    /**
     * Resume label. 0 means first entry, and 1 or 2 means q is running again after a suspension
     * point. Any other value reaches the "resume before invoke" branch.
     */
    @JvmField
    var i = 0

    /**
     * Set once by a constructor and passed on to every copy made by m. Values 0 to 9 each have
     * their own branch in f, m and q, and any other value runs the update-download body.
     */
    @JvmField
    val h: Int

    /**
     * j, k and l have two roles: they hold captured constructor arguments and also locals saved
     * across a suspension. Their runtime type therefore depends on both h and i.
     */
    @JvmField
    var j: Any? = null
    @JvmField
    var k: Any? = null
    @JvmField
    var l: Any? = null
    /**
     * m and n are set only by the constructors and never reassigned, so every copy and every
     * resumption sees the same captured values.
     */
    @JvmField
    val m: Any?
    @JvmField
    val n: Any?

    constructor(receiver: n1.e0_2, block: s4.f_2, callback: s4.c_2, state: p.o0_2, completion: k4.c_2?)
            : super(2, completion) {
        // Only the h 4 body uses this overload. The h 7 body calls it directly with a null
        // completion and hands the result to d5.d0.d.
        h = 4
        k = receiver
        l = block
        m = callback
        n = state
    }

    /**
     * Two-argument entry point. The cast on value shows the argument type each body expects, for
     * example a g1_2 when h is 3. The copy returned by m is driven at once by q, so nothing runs
     * on this receiver itself.
     */
    override fun f(value: Any?, completion: Any?): Any? {
        return when (h) {
            0 -> (m(value as d5.b0_2, completion as k4.c_2) as e0_2).q(g4.k_2.a)
            1 -> (m(value, completion as k4.c_2) as e0_2).q(g4.k_2.a)
            2 -> (m(value as d5.b0_2, completion as k4.c_2) as e0_2).q(g4.k_2.a)
            3 -> (m(value as g1_2, completion as k4.c_2) as e0_2).q(g4.k_2.a)
            4 -> (m(value as d5.b0_2, completion as k4.c_2) as e0_2).q(g4.k_2.a)
            5 -> (m(value as d5.b0_2, completion as k4.c_2) as e0_2).q(g4.k_2.a)
            6 -> (m(value as d5.b0_2, completion as k4.c_2) as e0_2).q(g4.k_2.a)
            7 -> (m(value as n1.e0_2, completion as k4.c_2) as e0_2).q(g4.k_2.a)
            8 -> (m(value as n1.e0_2, completion as k4.c_2) as e0_2).q(g4.k_2.a)
            9 -> {
                (m(value as d5.b0_2, completion as k4.c_2) as e0_2).q(g4.k_2.a)
                l4.a_2.COROUTINE_SUSPENDED
            }
            else -> (m(value as d5.b0_2, completion as k4.c_2) as e0_2).q(g4.k_2.a)
        }
    }

    /**
     * Creates a fresh instance for one invocation. The overload sets which slots are filled: four
     * arguments fill k to n, three fill l to n, and five fill j to n. The invocation value then
     * goes into the slot that the matching q branch reads.
     */
    override fun m(value: Any?, completion: k4.c_2): k4.c_2 {
        return when (h) {
            // h 0 ignores value. Its lifecycle, scope and block keep the same l, m and n positions
            // in the copy.
            0 -> e0_2(
                l as t_2,
                m as d5.b0_2,
                n as p3.b_2, completion, 0
            )
            // The invocation value goes into l, which the h 1 body reads as its starting
            // accumulated value.
            1 -> e0_2(
                m as List<*>,
                n as ArrayList<*>, completion
            ).also { it.l = value }
            // value goes into k, and the h 2 body calls h() on it and passes that to d5.d0.j to
            // get the job it records on the s1_2 instance.
            2 -> e0_2(
                l as s1_2,
                m as r1_2,
                n as i0.u0_2, completion, 2
            ).also { it.k = value }
            // j receives the g1_2 value that the h 3 body passes when it builds its first action.
            3 -> e0_2(
                k as w1_2, l as p.i_2, m as p.d_2,
                n as c1_2, completion, 3
            ).also { it.j = value }
            4 -> e0_2(
                k as n1.e0_2, l as s4.f_2, m as s4.c_2,
                n as p.o0_2, completion
            ).also { it.j = value }
            // The h 5, h 6 and fallback bodies ignore the invocation value, and all five slots are
            // captures.
            5 -> e0_2(
                j as x.p0_2, k as z0_2, l as i2.y_2,
                m as b0.r0_2, n as i2.m_2, completion, 5
            )
            6 -> e0_2(
                j as u.c_2, k as i2.x_2, l as x.p0_2,
                m as x.g1_2, n as i2.r_2, completion, 6
            )
            7 -> e0_2(
                k as i5.d_2, l as z0_2, m as q.i_2,
                n as z0_2, completion, 7
            ).also { it.j = value }
            // The invocation value goes into j, which the h 8 body reads as the nullable n1.e0_2
            // passed to j4.b_2.u.
            8 -> e0_2(
                k as d1_2, l as i0.c1_2, m as List<*>,
                n as d1_2, completion, 8
            ).also { it.j = value }
            9 -> e0_2(
                k as u1.t0_2, l as s4.c_2?, m as z.c_2,
                n as z.q_2, completion, 9
            ).also { it.j = value }
            else -> e0_2(
                j as UpdateOffer, k as Context, l as z0_2,
                m as z0_2, n as i0.c1_2, completion, 10
            )
        }
    }

    /**
     * Each branch reads i to tell a first entry from a resumption. Returning COROUTINE_SUSPENDED
     * hands control back, and the next call to q brings the result of the suspended call in
     * result.
     */
    override fun q(result: Any?): Any? {
        when (h) {
            // Lifecycle-bound body. Unless the lifecycle is DESTROYED, it builds an observer d0
            // from ON_START, ON_STOP, a new l5.c_2, the scope and the block. It passes the
            // observer to lifecycle.a and suspends on a continuation that the observer also
            // receives. On every exit (normal, failing on entry or failing on resume) it calls
            // b(null) on any c1_2 in launchedJob.b and passes the observer to lifecycle.f.
            0 -> {
                val unit = g4.k_2.a
                val lifecycle = l as t_2
                val suspended = l4.a_2.COROUTINE_SUSPENDED
                val launchedJob: t4.t_2
                val observerRef: t4.t_2
                when (i) {
                    0 -> {
                        l1.c_2.H(result)
                        // A lifecycle that is already DESTROYED ends the body at once. No holder,
                        // observer or continuation is created, so there is nothing to undo.
                        if (lifecycle.c == m_2.DESTROYED) {
                            return unit
                        }
                        // Both t4.t_2 holders are created before the try so that the catch block
                        // can reach whatever was stored in them. If the failure happens earlier,
                        // their b fields are still null and the safe casts skip that step.
                        launchedJob = t4.t_2()
                        observerRef = t4.t_2()
                        try {
                            val scope = m as d5.b0_2
                            val block = n as p3.b_2
                            // The holders are saved into j and k before suspending because the
                            // resume branch has no other way to find them.
                            j = launchedJob
                            k = observerRef
                            i = 1
                            // The continuation wraps this coroutine. The value of s() decides
                            // whether q returns the suspended marker now or falls through to the
                            // shared cleanup.
                            val continuation = d5.j_2(1, j5.b_2.I(this))
                            continuation.t()
                            val startEvent = l_2.ON_START
                            val stopEvent = l_2.ON_STOP
                            val mutex = l5.c_2()
                            val observer = d0(startEvent, launchedJob, scope, stopEvent, continuation, mutex, block)
                            // The observer is stored in the holder before it is passed to
                            // lifecycle.a, so the cleanup can reach it even if that call throws.
                            observerRef.b = observer
                            lifecycle.a(observer)
                            val outcome = continuation.s()
                            if (outcome === suspended) return suspended
                        } catch (e: Throwable) {
                            (launchedJob.b as c1_2?)?.b(null)
                            (observerRef.b as p_2?)?.also {
                                lifecycle.f(it)
                            }
                            throw e
                        }
                    }
                    // Resume path. It restores the holders saved before suspending, and a failed
                    // result runs the same cleanup as a failure on entry before the exception is
                    // rethrown.
                    1 -> {
                        observerRef = k as t4.t_2
                        launchedJob = j as t4.t_2
                        try {
                            l1.c_2.H(result)
                        } catch (e: Throwable) {
                            (launchedJob.b as c1_2?)?.b(null)
                            (observerRef.b as p_2?)?.also {
                                lifecycle.f(it)
                            }
                            throw e
                        }
                    }
                    else -> {
                        b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (launchedJob.b as c1_2?)?.b(null)
                (observerRef.b as p_2?)?.also {
                    lifecycle.f(it)
                }
                return unit
            }
            // Walks the list from m, starting from the value stored in l.
            1 -> {
                val iterator: Iterator<*>
                val results: MutableList<Any?>
                val accumulated: Any?
                when (i) {
                    0 -> {
                        l1.c_2.H(result)
                        accumulated = l
                        val items = m as List<*>
                        @Suppress("UNCHECKED_CAST")
                        results = n as ArrayList<Any?>
                        iterator = items.iterator()
                    }
                    1 -> {
                        accumulated = k
                        iterator = j as Iterator<*>
                        @Suppress("UNCHECKED_CAST")
                        results = l as MutableList<Any?>
                        l1.c_2.H(result)
                        if (result as Boolean) {
                            results.add(h3.f_2(1, null))
                            l = results
                            j = iterator
                            k = null
                            i = 2
                            // Always fails here, as Java's `throw null` does.
                            throw NullPointerException()
                        }
                    }
                    // A resumption at label 2 makes result the new accumulated value and carries
                    // on with the same iterator.
                    2 -> {
                        iterator = j as Iterator<*>
                        @Suppress("UNCHECKED_CAST")
                        results = l as MutableList<Any?>
                        l1.c_2.H(result)
                        accumulated = result
                    }
                    else -> {
                        b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Once the iterator is exhausted, the accumulated value is returned. With an empty
                // list this is the invocation value unchanged.
                if (!iterator.hasNext()) return accumulated

                if (iterator.next() == null) {
                    l = results
                    j = iterator
                    k = accumulated
                    i = 1
                    // Always fails here, as Java's `throw null` does.
                    throw NullPointerException()
                }
                b.c_2.c()
                return null
            }
            // Runs an s1_2 instance (the recomposer). It claims the instance for this job under
            // its lock b_3, registers a snapshot apply observer, and appends the instance's u
            // entry to the shared s1_2.v map. Then it calls q() on each t_2 returned by w() and
            // suspends on an f0_2 body. Every exit path releases the handle, clears the claim if
            // it still belongs to this job, and calls i0.t0_2.a.
            2 -> {
                val suspended = l4.a_2.COROUTINE_SUSPENDED
                val job: c1_2
                val snapshotHandle: c.b_2
                when (i) {
                    0 -> {
                        l1.c_2.H(result)
                        // The job comes from the scope's h(), looked up before the lock is taken,
                        // so the claim below records the job of the calling coroutine.
                        job = d5.d0.j((k as d5.b0_2).h())
                        val recomposer = l as s1_2
                        synchronized(recomposer.b_3) {
                            // A stored close cause is rethrown as it is, so a closed instance
                            // fails with its original error and never reaches the shut-down check.
                            val closeCause = recomposer.d
                            if (closeCause != null) {
                                throw closeCause
                            }
                            // Any state that compares at or below ShuttingDown is refused, so a
                            // stopped instance cannot be restarted here.
                            if ((recomposer.r.value as p1_2).compareTo(p1_2.ShuttingDown) <= 0) {
                                throw IllegalStateException("Recomposer shut down")
                            }
                            // A non-null c means another job already owns the instance. Only one
                            // run at a time is allowed, and the new job is stored only after this
                            // check passes.
                            if (recomposer.c != null) {
                                throw IllegalStateException("Recomposer already running")
                            }
                            recomposer.c = job
                            recomposer.t()
                        }
                        // The observer list s0.o_2.g is replaced, not mutated: h4.k_2.U builds the
                        // new value from the old collection and the observer, under the s0.o_2.b
                        // lock.
                        val applyObserver = c2.a_2(4, l as s1_2)
                        val snapshotLock = s0.o_2.a
                        s0.o_2.f(s0.n_2.g)
                        synchronized(s0.o_2.b) {
                            s0.o_2.g = h4.k_2.U(s0.o_2.g as Collection<*>, applyObserver)
                        }
                        // The handle wraps the observer just registered. Its b() is called on
                        // every exit path below.
                        snapshotHandle = c.b_2(applyObserver)
                        val runningState = s1_2.v
                        val info = (l as s1_2).u
                        var stateFlow: g5.n0_2
                        var current: o0.b_2
                        var updated: o0.b_2
                        // Lock-free update of the shared s1_2.v value. The loop reads the current
                        // map, computes the new one and retries until i(current, updated)
                        // succeeds. Example: from an empty map, info becomes both first and last,
                        // with two empty links. From a map whose last key is X, X's link gains
                        // info as its next entry, and info is added with X as its previous entry.
                        do {
                            stateFlow = s1_2.v
                            current = stateFlow.value as o0.b_2
                            val empty = p0.b_2.a
                            val links = current.f
                            // If the entry is already present, updated is the same object as
                            // current, and the identity check ends the loop without writing.
                            if (links.containsKey(info)) {
                                updated = current
                            } else if (current.isEmpty()) {
                                val linked = links.a(info, o0.a_2(empty, empty))
                                updated = o0.b_2(info, info, linked)
                            } else {
                                val last = current.e
                                val lastLinks = links.get(last) as o0.a_2
                                val linked = links.a(last, o0.a_2(lastLinks.a, info)).a(info, o0.a_2(last, empty))
                                updated = o0.b_2(current.b, info, linked)
                            }
                        } while (current !== updated && !stateFlow.i(current, updated))
                        try {
                            val recomposerRef = l as s1_2
                            // The list from w() is taken under the lock, but q() is called on each
                            // entry after the lock is released.
                            val composers = synchronized(recomposerRef.b_3) {
                                recomposerRef.w()
                            }
                            val size = composers.size
                            for (index in 0 until size) {
                                (composers.get(index) as i0.t_2).q()
                            }
                            // The job and the snapshot handle are saved to k and j before
                            // suspending, because the resume branch and its cleanup need both.
                            val recompose = f0_2(m as r1_2, n as i0.u0_2, null, 8)
                            k = job
                            j = snapshotHandle
                            i = 1
                            if (d5.d0.d(recompose, this) === suspended) return suspended
                        } catch (e: Throwable) {
                            // Cleanup on failure. c is cleared only while it still holds this job,
                            // so a job that took over the instance in the meantime keeps its
                            // claim. t() runs in either case.
                            snapshotHandle.b()
                            val owner = l as s1_2
                            synchronized(owner.b_3) {
                                if (owner.c === job)
                                    owner.c = null
                                owner.t()
                            }
                            val running = s1_2.v
                            i0.t0_2.a((l as s1_2).u)
                            throw e
                        }
                    }
                    1 -> {
                        snapshotHandle = j as c.b_2
                        job = k as c1_2
                        try {
                            l1.c_2.H(result)
                        } catch (e: Throwable) {
                            snapshotHandle.b()
                            val owner = l as s1_2
                            synchronized(owner.b_3) {
                                if (owner.c === job)
                                    owner.c = null
                                owner.t()
                            }
                            val running = s1_2.v
                            i0.t0_2.a((l as s1_2).u)
                            throw e
                        }
                    }
                    else -> {
                        b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Normal-exit cleanup, the same as the failure paths, so the handle, the claim and
                // the i0.t0_2.a call are handled however the run ends.
                snapshotHandle.b()
                val owner = l as s1_2
                synchronized(owner.b_3) {
                    if (owner.c === job)
                        owner.c = null
                    owner.t()
                }
                val running = s1_2.v
                i0.t0_2.a((l as s1_2).u)
                return g4.k_2.a
            }
            // Sets state.e from p.i_2.E0 of the node and target before building the two actions.
            // Both f_2 and h_2 are then passed to state.a, and the body ends when that call
            // completes.
            3 -> {
                val target = m as p.d_2
                val node = l as p.i_2
                val state = k as w1_2
                val suspended = l4.a_2.COROUTINE_SUSPENDED
                when (i) {
                    0 -> {
                        l1.c_2.H(result)
                        val scope = j as g1_2
                        state.e = p.i_2.E0(node, target)
                        val firstAction = f_2(node, n as c1_2, scope, 3)
                        val secondAction = h_2(node, state, target, 1)
                        i = 1
                        if (state.a(firstAction, secondAction, this) === suspended) return suspended
                    }
                    1 -> {
                        l1.c_2.H(result)
                    }
                    else -> {
                        b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return g4.k_2.a
            }
            // Bundles the scope from j and the captured l, m and n into an o1_2 block. It then
            // runs the block through j4.b_2.u with k as receiver and suspends at most once.
            4 -> {
                val suspended = l4.a_2.COROUTINE_SUSPENDED
                when (i) {
                    0 -> {
                        l1.c_2.H(result)
                        val scope = j as d5.b0_2
                        val receiver = k as n1.e0_2
                        val block = o1_2(
                            scope,
                            l as s4.f_2,
                            m as s4.c_2, n as p.o0_2, null
                        )
                        i = 1
                        if (j4.b_2.u(receiver, block, this) === suspended)
                            return suspended
                    }
                    1 -> l1.c_2.H(result)
                    else -> {
                        b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return g4.k_2.a
            }
            // Builds a flow from the z0_2 in k through e0.o_2, g2_2 and z_2 and collects it with
            // an h5.j_2 collector over the captured values. x.m0_2.g(field) runs after a normal
            // finish and on every failure, whether entering or resuming.
            5 -> {
                val field = j as x.p0_2
                val suspended = l4.a_2.COROUTINE_SUSPENDED
                when (i) {
                    0 -> {
                        l1.c_2.H(result)
                        try {
                            val stateRead = e0.o_2(k as z0_2, 3)
                            val flow = g2_2(stateRead, null)
                            val distinct = z_2(flow)
                            val collector = h5.j_2(field, l as i2.y_2, m as b0.r0_2, n as i2.m_2, 2)
                            i = 1
                            if (distinct.o(collector, this) === suspended) return suspended
                        } catch (e: Throwable) {
                            x.m0_2.g(field)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            l1.c_2.H(result)
                        } catch (e: Throwable) {
                            x.m0_2.g(field)
                            throw e
                        }
                    }
                    else -> {
                        b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                x.m0_2.g(field)
                return g4.k_2.a
            }
            // Picks a rectangle from the layout for a mapped offset and passes it to requester.a,
            // suspending once.
            6 -> {
                val unit = g4.k_2.a
                val suspended = l4.a_2.COROUTINE_SUSPENDED
                when (i) {
                    0 -> {
                        l1.c_2.H(result)
                        val requester = j as u.c_2
                        val fieldValue = k as i2.x_2
                        val textState = (l as x.p0_2).a
                        val layout = (m as x.g1_2).a
                        val offsetMapping = n as i2.r_2
                        // The label is set before any work, so whether requester.a suspends or
                        // not, the next call to q goes to the resume branch.
                        i = 1
                        val offset = offsetMapping.b(c2.k0_2.d(fieldValue.b))
                        val rect: a1.d_2
                        // Offsets inside the text use their own rectangle. A non-zero offset at or
                        // past the end uses the one before it: with text of length 5 and offset 5,
                        // layout.b(4) is used. An offset of 0 with empty text falls back to a
                        // rectangle one unit wide from the origin.
                        if (offset < layout.a.a.b_3.length) {
                            rect = layout.b(offset)
                        } else if (offset != 0) {
                            rect = layout.b(offset - 1)
                        } else {
                            val size = w0_2.b(textState.b, textState.g, textState.h)
                            // The height is the low 32 bits of the packed value from w0_2.b,
                            // turned into a float.
                            rect = a1.d_2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                        }
                        if (requester.a(rect, this) === suspended) return suspended
                    }
                    1 -> l1.c_2.H(result)
                    else -> {
                        b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Starts an h 4 instance built directly with the five-argument constructor, not
            // through f. The same scope from j is both its receiver and the source of the new
            // p.o0_2.
            7 -> {
                val unit = g4.k_2.a
                val suspended = l4.a_2.COROUTINE_SUSPENDED
                when (i) {
                    0 -> {
                        l1.c_2.H(result)
                        val scope = j as n1.e0_2
                        val block = a1_2(k as i5.d_2, l as z0_2, m as q.i_2, null)
                        val callback = p.c1_2(n as z0_2, 2)
                        i = 1
                        val defaults = t1_2.a
                        val state = p.o0_2(scope)
                        if (d5.d0.d(e0_2(scope, block, callback, state, null), this) === suspended)
                            return suspended
                    }
                    1 -> l1.c_2.H(result)
                    else -> {
                        b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Sets up tab-swipe handling. One t4.q_2 flag is shared by the start and drag
            // handlers. The scroll index and offset are shared by all four handlers, and the item
            // list and selected index go to end and drag. All four are passed to p.z_2 and run
            // through j4.b_2.u.
            8 -> {
                val unit = g4.k_2.a
                val scope = j as n1.e0_2?
                val suspended = l4.a_2.COROUTINE_SUSPENDED
                when (i) {
                    0 -> {
                        l1.c_2.H(result)
                        val flag = t4.q_2()
                        val scrollIndex = k as d1_2
                        val scrollOffset = l as i0.c1_2
                        val onStart = TabSwipeStart(flag, scrollIndex, scrollOffset)
                        val items = m as List<*>
                        val selectedIndex = n as d1_2
                        val onEnd = TabSwipeEnd(items, scrollIndex, scrollOffset, selectedIndex)
                        val onCancel = TabSwipeCancel(scrollIndex, scrollOffset)
                        val onDrag = TabSwipeDrag(flag, items, scrollIndex, scrollOffset, selectedIndex)
                        // j is cleared before suspending because its value is already held in
                        // scope, and nothing after the resumption reads it.
                        j = null
                        i = 1
                        val threshold = p.c0.a
                        val outcome = j4.b_2.u(scope, p.z_2(onStart, onDrag, onEnd, onCancel, null), this)
                        if (outcome === suspended)
                            return suspended
                    }
                    1 -> {
                        l1.c_2.H(result)
                    }
                    else -> {
                        b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Builds a z.u_2 request from the view in owner.b_3, the z.q_2 from n and a listener
            // on the view. It hands the request to the optional callback, stores it in holder.c,
            // then passes it to owner.a and returns the suspended marker.
            9 -> {
                val holder = m as z.c_2
                val owner = k as u1.t0_2
                val suspended = l4.a_2.COROUTINE_SUSPENDED
                when (i) {
                    0 -> {
                        l1.c_2.H(result)
                        val scope = j as d5.b0_2
                        val factory = z.t_2.a
                        val view: View = owner.b_3
                        val listener = z.p_2(view)
                        val request = z.u_2(owner.b_3,
                            z.b_2(n as z.q_2), listener)
                        // Only when y.b_2.a is true is an extra coroutine launched in the scope,
                        // over the holder and the listener.
                        if (y.b_2.a)
                            d5.d0.p(scope, null, 0, b0_2(holder, listener, null, 29), 3)
                        val callback = l as s4.c_2?
                        callback?.h(request)
                        // The request is stored before suspending, and every failure path below
                        // sets holder.c back to null.
                        holder.c = request
                        try {
                            i = 1
                            owner.a(request, this)
                            return suspended
                        } catch (e: Throwable) {
                            holder.c = null
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            l1.c_2.H(result)
                            throw d5.s_2()
                        } catch (e: Throwable) {
                            holder.c = null
                            throw e
                        }
                    }
                    else -> {
                        b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {
                // Update flow. It finds the file for the offer, downloads it on d5.l0_2.b while
                // reporting progress into n, and then hands the result to finishElse. The loading
                // flag in l and the message in m are the states the body writes for the user.
                val unit = g4.k_2.a
                val message = m as z0_2
                val loading = l as z0_2
                val context = k as Context
                val suspended = l4.a_2.COROUTINE_SUSPENDED
                val downloadResult: Any?
                if (i == 2) {
                    l1.c_2.H(result)
                    downloadResult = result
                } else {
                    val updateFile: String?
                    when (i) {
                        0 -> {
                            l1.c_2.H(result)
                            val update = j as UpdateOffer
                            // A direct download URL is used when the offer has one. Otherwise a
                            // ReleaseApkLookup for the version tag runs on d5.l0_2.b and may
                            // suspend, which is label 1.
                            var found = update.apkDownloadUrl
                            if (found == null) {
                                val source = update.versionTag
                                i = 1
                                val resolved = d5.d0.y(d5.l0_2.b,
                                    ReleaseApkLookup(source, null), this)
                                if (resolved === suspended)
                                    return suspended
                                found = resolved as String?
                            }
                            updateFile = found
                        }
                        1 -> {
                            l1.c_2.H(result)
                            updateFile = result as String?
                        }
                        else -> {
                            b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // With no file found, loading is turned off and a not-found message is shown.
                    // No download is started.
                    if (updateFile == null) {
                        loading.setValue(false)
                        message.setValue("Не удалось найти файл обновления. Попробуйте позже.")
                        return unit
                    }
                    val progressState = n as i0.c1_2
                    val progress = UpdateDownloadProgress(progressState)
                    // The label is set before starting the download so that the resumption goes
                    // straight to finishElse with the downloaded result.
                    i = 2
                    val downloaded = d5.d0.y(d5.l0_2.b,
                        x.q0_2(context, updateFile, progress, null),
                        this)
                    if (downloaded === suspended) return suspended
                    downloadResult = downloaded
                }
                return finishElse(downloadResult, loading, message, context, unit)
            }
        }
    }

    /**
     * UpdateDownloaded means the download succeeded. Without permission to install packages, a
     * message is shown and the install settings open instead of the installer. UpdateDownloadFailed
     * shows its message in the failure message. Any other result goes to m5.t_2.b() and returns null.
     */
    private fun finishElse(outcome: Any?, loading: z0_2, message: z0_2, context: Context, unit: g4.k_2): Any? {
        // Any result that is not an UpdateDownloadResult fails this cast with a ClassCastException
        // before the branches are reached.
        val download = outcome as UpdateDownloadResult
        when (download) {
            is UpdateDownloaded -> {
                loading.setValue(false)
                // PackageManager.canRequestPackageInstalls tells whether this app may ask to
                // install packages. If not, the file is not opened, and the user is sent to the
                // unknown-sources settings after the message is set.
                if (!context.packageManager.canRequestPackageInstalls()) {
                    message.setValue("Разрешите установку из Sparkvale, затем нажмите «Обновить» ещё раз.")
                    DeviceUtils.openUnknownSourcesSettings(context)
                } else DeviceUtils.openApkFile(context, download.apk)
            }
            is UpdateDownloadFailed -> {
                loading.setValue(false)
                message.setValue("Не удалось скачать обновление: ${download.message}")
            }
            else -> {
                m5.t_2.b()
                return null
            }
        }
        return unit
    }

    /**
     * The four-slot overload fills k to n and leaves j null so that m can place the invocation
     * value there.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: k4.c_2?, stateId: Int)
            : super(2, completion) {
        h = stateId
        k = first
        l = second
        m = third
        n = fourth
    }

    /**
     * The three-slot overload fills l to n, leaving j and k free for saved locals and, for h 2,
     * for the invocation value.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: k4.c_2?, stateId: Int) : super(2, completion) {
        h = stateId
        l = first
        m = second
        n = third
    }

    /**
     * Used only for h 1. l stays empty until m stores the starting accumulated value there.
     */
    constructor(items: List<*>, results: ArrayList<*>, completion: k4.c_2?) : super(2, completion) {
        h = 1
        m = items
        n = results
    }

    /**
     * The five-slot overload fills every slot. The h 5, h 6 and fallback bodies use it, and their
     * m branches store nothing further.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: k4.c_2?, stateId: Int)
            : super(2, completion) {
        h = stateId
        j = first
        k = second
        l = third
        m = fourth
        n = fifth
    }
}
