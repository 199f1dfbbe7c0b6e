/*
 * Runs one of many suspendable bodies, chosen by caseId, inside a single class that a caller
 * invokes with a value and a continuation. f asks m for a fresh instance bound to that
 * continuation, then drives that instance's q once with g4.k_2.a. q is a state machine keyed on
 * label. On the first pass label is 0. Before each suspending call the body stores its resume
 * point in label, and a later resume re-enters q with that call's outcome at label 1 or 2. The
 * receiver and argument fields carry each body's captured inputs, and several bodies reuse
 * receiver to keep a value across a suspension.
 */
package androidx.lifecycle

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.Toast

import com.rustleboost.vpn.R
import com.wdtt.client.QuickToggleTileService
import com.wdtt.client.VpnWidgetProvider

import i0.s1_2
import i0.v0_2
import i0.z0_2

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

import p.a1_2
import p.j1_2
import p.t1_2

import app.tunnel.AppState
import app.tunnel.TunnelParams
import tunnel.WebViewScripts

import u1.d3_2
import u1.u1_2
import u1.w1_2

/**
 * Several suspend lambda bodies merged into one class; [caseId] selects the body,
 * [receiver] and [argument] hold its captured values.
 */
class b0_2(
    var receiver: Any?,
    val argument: Any?,
    completion: k4.c_2?,
    val caseId: Int
) : m4.i_2(2, completion), s4.e_2 {

    /**
     * Resume point read by q. It is 0 before the first pass and 1 or 2 after a suspending call.
     * Each body passes any other value to b.c_2.u with a fixed message and returns null. A new
     * instance from m starts at 0, so every invocation through f runs its body from the top.
     */
    var label = 0

    /**
     * Leaves receiver null. m fills it in afterwards for the bodies that take the invocation value
     * as receiver. Case 6 keeps it null until its own loop stores a handler there.
     */
    constructor(argument: Any?, completion: k4.c_2?, caseId: Int) :
        this(null, argument, completion, caseId)

    /**
     * Builds a case 5 instance. The block becomes receiver and is later called with the holder's b
     * field as its first argument.
     */
    constructor(block: s4.e_2, holder: h3.c_2, completion: k4.c_2?) :
        this(block, holder, completion, 5)

    /**
     * Entry point. m builds a new instance, so this object's own label and receiver are never
     * touched, and q then runs that instance from label 0. p2 must be a k4.c_2 or the cast throws.
     * The caller receives either the body's finished result or COROUTINE_SUSPENDED when the body
     * paused.
     */
    override fun f(p1: Any?, p2: Any?): Any? {
        val result = (m(p1, p2 as k4.c_2) as b0_2).q(g4.k_2.a)
        // These bodies never complete normally
        if (caseId == 19 || caseId == 21) {
            return l4.a_2.COROUTINE_SUSPENDED
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun m(value: Any?, completion: k4.c_2): k4.c_2 {
        val continuation = completion as k4.c_2
        // The fields the copy gets depend on the case. The listed cases bind the call's value as
        // receiver. Case 6 starts with no receiver. All others copy both captured fields and
        // ignore value entirely.
        return when (caseId) {
            // These bodies take the invocation value as their receiver
            0, 1, 2, 3, 7, 8, 9, 12, 13, 14, 15, 17, 19, 22, 23 -> {
                // The three-argument constructor starts receiver at null, and the value then
                // overwrites it. For example, invoking case 0 with a d5.b0_2 makes that object the
                // receiver, while argument still holds the captured s4.e_2 block.
                val lambda = b0_2(argument, continuation, caseId)
                lambda.receiver = value
                lambda
            }

            // Case 6 ignores both value and the current receiver, because its loop writes receiver
            // itself before each suspension.
            6 -> b0_2(argument, continuation, 6)

            else -> b0_2(receiver, argument, continuation, caseId)
        }
    }

    /**
     * Runs the body selected by caseId from the point stored in label. Each body hands the
     * incoming result to l1.c_2.H before going on. It sets label before each suspending call so
     * that a resume lands on the right branch, and returns COROUTINE_SUSPENDED at once when that
     * call paused. Otherwise it falls through, and most bodies then return g4.k_2.a.
     */
    @Suppress("UNCHECKED_CAST")
    override fun q(result: Any?): Any? {
        val coroutineSuspended = l4.a_2.COROUTINE_SUSPENDED
        when (caseId) {
            // Calls the captured block with the receiver as its first argument and this instance
            // as the continuation. label is set to 1 first, so a resume skips straight to the
            // final return.
            0 -> {
                if (label == 0) {
                    l1.c_2.H(result)
                    var that = this.receiver as d5.b0_2
                    var result2 = this.argument as s4.e_2
                    label = 1
                    if (result2.f(
                            that,
                            this
                        ) == coroutineSuspended
                    ) {
                        return coroutineSuspended
                    }
                } else if (label == 1) {
                    l1.c_2.H(result)
                } else {
                    // Any other label goes to b.c_2.u with this message, and null is returned. The
                    // same guard closes every body below.
                    b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return g4.k_2.a
            }

            // The receiver's E0 gets the captured s4.c_2 wrapped by b0.y_2. The third b0.y_2
            // argument differs per case: it is 0 here, 1 in case 13 and 2 in case 14.
            1 -> {
                if (label == 0) {
                    l1.c_2.H(result)
                    var that = this.receiver as n1.e0_2
                    var argument = b0.y_2(this.argument as s4.c_2, null, 0)
                    label = 1
                    if (that.E0(
                            argument,
                            this
                        ) == coroutineSuspended
                    ) {
                        return coroutineSuspended
                    }
                } else if (label == 1) {
                    l1.c_2.H(result)
                } else {
                    b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return g4.k_2.a
            }

            // Builds an x.q0_2 from the receiver and the captured x.u0_2, then passes it to
            // d5.d0.d. label is set to 1 before building, so a resume after d5.d0.d pauses goes
            // straight to the final return.
            2 -> {
                if (label == 0) {
                    l1.c_2.H(result)
                    var receiver = this.receiver as n1.e0_2
                    label = 1
                    var outcome = d5.d0.d(
                        x.q0_2(
                            receiver,
                            this.argument as x.u0_2,
                            null
                        ),
                        this
                    )
                    if (outcome == coroutineSuspended) {
                        return coroutineSuspended
                    }
                } else if (label == 1) {
                    l1.c_2.H(result)
                } else {
                    b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return g4.k_2.a
            }

            // Collects the flow found at source.q.a. The collector is a b0.f0_2 built from the
            // source, 2 and the receiver.
            3 -> {
                if (label == 0) {
                    l1.c_2.H(result)
                    var that = this.receiver as d5.b0_2
                    var source = this.argument as e0.q_2
                    var flow = source.q.a
                    var collector = b0.f0_2(source, 2, that)
                    label = 1
                    // The collection never returns normally
                    flow.o(collector, this)
                    return coroutineSuspended
                } else if (label == 1) {
                    l1.c_2.H(result)
                } else {
                    b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return g4.k_2.a
            }

            // The receiver must be an e0.w_2 whose c field holds an m.d_2. If it does not, the
            // cast throws before label changes. m.d_2.c then gets 0.0f, the captured m.k_2, null,
            // this continuation and 12.
            4 -> {
                if (label == 0) {
                    l1.c_2.H(result)
                    var that = (this.receiver as e0.w_2).c as m.d_2
                    var result2 = this.argument as m.k_2
                    label = 1
                    if (m.d_2.c(
                            that,
                            0.0f,
                            result2,
                            null,
                            this,
                            12
                        ) == coroutineSuspended
                    ) {
                        return coroutineSuspended
                    }
                } else if (label == 1) {
                    l1.c_2.H(result)
                } else {
                    b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return g4.k_2.a
            }

            // Unlike the other bodies, this one returns whatever the block returns, so the block's
            // own result or COROUTINE_SUSPENDED becomes this body's result. On a resume at label
            // 1, the incoming result is passed to l1.c_2.H and then returned unchanged.
            5 -> {
                if (label == 0) {
                    l1.c_2.H(result)
                    var argument = (this.argument as h3.c_2).b
                    label = 1
                    return (this.receiver as s4.e_2).f(argument, this)
                }
                if (label != 1) {
                    b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                l1.c_2.H(result)
                return result
            }

            // Loops receive-then-handle while a shared AtomicInteger at holder.g's e field counts
            // down. Label 1 means a receive on holder.f was pending, and label 2 means the handler
            // holder.e was running. Each handled element decrements the counter, and the body
            // returns when it reaches zero. For example, with the counter at 3, three elements are
            // received and handled (3→2, 2→1, 1→0) before the body returns.
            6 -> {
                var holder = this.argument as h3.l_2
                if (label != 0) {
                    if (label == 1) {
                        // Label 1: the receive finished and result is the element. receiver still
                        // holds the handler saved before suspending, and it is cleared before the
                        // handler runs.
                        var receiver = this.receiver as h3.r_2
                        l1.c_2.H(result)
                        this.receiver = null
                        label = 2
                        if (receiver.f(result, this) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    } else {
                        if (label != 2) {
                            b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        l1.c_2.H(result)
                    }
                    // Reached after a resumed step finishes. A count of zero ends the body.
                    // Otherwise the loop below fetches the next element.
                    if (((holder.g as z_2).e as AtomicInteger).decrementAndGet() == 0) {
                        return g4.k_2.a
                    }
                } else {
                    l1.c_2.H(result)
                    // The counter must already be positive on entry. A value of zero or less goes
                    // to b.c_2.u with "Check failed." and returns null without receiving anything.
                    if (((holder.g as z_2).e as AtomicInteger).get() <= 0) {
                        b.c_2.u("Check failed.")
                        return null
                    }
                }
                while (true) {
                    // d5.d0.f gets holder.b_3's h() before every receive, so it runs once per
                    // element, including the first.
                    d5.d0.f((holder.b_3 as d5.b0_2).h())
                    var that = holder.e as h3.r_2
                    var receiver = holder.f as f5.b_2
                    // The handler is parked in receiver so that a resume at label 1 can find it
                    // after the receive suspends.
                    this.receiver = that
                    label = 1
                    var element = receiver.q(this)
                    if (element == coroutineSuspended) {
                        return coroutineSuspended
                    }
                    // receiver is set back to null before label 2, matching the label 1 resume
                    // path, so both paths reach the handler call in the same state.
                    this.receiver = null
                    label = 2
                    if (that.f(element, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                    if (((holder.g as z_2).e as AtomicInteger).decrementAndGet() == 0) {
                        return g4.k_2.a
                    }
                }
            }

            // Cases 7, 8 and 9 share one shape. Each makes a single suspending call on the
            // captured argument with the bound receiver, then returns g4.k_2.a on both the direct
            // and resumed paths.
            7 -> {
                if (label == 0) {
                    l1.c_2.H(result)
                    var that = this.receiver as f5.n_2
                    var that2 = this.argument as h5.e_2
                    label = 1
                    if (that2.a(that, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                } else if (label == 1) {
                    l1.c_2.H(result)
                } else {
                    b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return g4.k_2.a
            }

            // Here the method called is e instead of a, on an h5.f_2 with a g5.f_2 receiver.
            8 -> {
                if (label == 0) {
                    l1.c_2.H(result)
                    var that = this.receiver as g5.f_2
                    var that2 = this.argument as h5.f_2
                    label = 1
                    if (that2.e(that, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                } else if (label == 1) {
                    l1.c_2.H(result)
                } else {
                    b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return g4.k_2.a
            }

            // The receiver is used without a cast, so whatever value was passed at invocation is
            // forwarded as is to the g5.f_2's a.
            9 -> {
                if (label == 0) {
                    l1.c_2.H(result)
                    var obj = this.receiver
                    var that2 = this.argument as g5.f_2
                    label = 1
                    if (that2.a(obj, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                } else if (label == 1) {
                    l1.c_2.H(result)
                } else {
                    b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return g4.k_2.a
            }

            // Cases 10 and 11 reverse the roles: the receiver's a is called with the captured
            // argument. Because m copies both fields for these cases, the receiver comes from
            // construction, not from the invocation value.
            10 -> {
                if (label == 0) {
                    l1.c_2.H(result)
                    var that = this.receiver as q.i_2
                    var that2 = this.argument as q.f_2
                    label = 1
                    if (that.a(that2, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                } else if (label == 1) {
                    l1.c_2.H(result)
                } else {
                    b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return g4.k_2.a
            }

            // Same call as case 10, except the argument is a q.g_2.
            11 -> {
                if (label == 0) {
                    l1.c_2.H(result)
                    var that = this.receiver as q.i_2
                    var that2 = this.argument as q.g_2
                    label = 1
                    if (that.a(that2, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                } else if (label == 1) {
                    l1.c_2.H(result)
                } else {
                    b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return g4.k_2.a
            }

            // Builds the pieces of an e0_2 and passes it to d5.d0.d. The pieces are the receiver
            // scope, an n.q_2 block from the captured n.r_2, an a2.k_2 handler made from 18 and
            // that argument, and a p.o0_2 made from the scope.
            12 -> {
                if (label == 0) {
                    l1.c_2.H(result)
                    var that = this.receiver as n1.e0_2
                    var that2 = this.argument as n.r_2
                    label = 1
                    var block = n.q_2(that2, null)
                    var handler = a2.k_2(18, that2)
                    var provider: j1_2 = t1_2.a
                    var pointerScope = p.o0_2(that)
                    var outcome = d5.d0.d(
                        e0_2(that, block, handler, pointerScope, null),
                        this
                    )
                    if (outcome == coroutineSuspended) {
                        return coroutineSuspended
                    }
                } else if (label == 1) {
                    l1.c_2.H(result)
                } else {
                    b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return g4.k_2.a
            }

            // Cases 13, 14 and 23 each build one value and hand it to j4.b_2.u together with the
            // receiver. They return g4.k_2.a once that call completes.
            13 -> {
                if (label == 0) {
                    l1.c_2.H(result)
                    var scope = this.receiver as n1.e0_2
                    var argument = b0.y_2(
                        this.argument as n.f_2,
                        null,
                        1
                    )
                    label = 1
                    if (j4.b_2.u(
                            scope,
                            argument,
                            this
                        ) == coroutineSuspended
                    ) {
                        return coroutineSuspended
                    }
                } else if (label == 1) {
                    l1.c_2.H(result)
                } else {
                    b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return g4.k_2.a
            }

            // Wraps twice: the captured o.l_2 goes into a2.k_2 with 21, and that result goes into
            // b0.y_2 with 2.
            14 -> {
                if (label == 0) {
                    l1.c_2.H(result)
                    var that = this.receiver as n1.e0_2
                    var that2 = a2.k_2(
                        21,
                        this.argument as o.l_2
                    )
                    label = 1
                    if (j4.b_2.u(that, b0.y_2(that2, null, 2), this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                } else if (label == 1) {
                    l1.c_2.H(result)
                } else {
                    b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return g4.k_2.a
            }

            // Only three of the handlers given to p.d0 receive the o1.c_2: those from b0.d0,
            // b0.u_2 and b0.l0_2. The two p.e0_2 handlers get just the owner, with 0 and 1.
            15 -> {
                if (label == 0) {
                    l1.c_2.H(result)
                    var scope = this.receiver as n1.e0_2
                    // One instance shared by the handlers below
                    var tracker = o1.c_2()
                    var owner = this.argument as a1_2
                    // label is set to 1 via also while the continuation argument is evaluated,
                    // before d5.d0.d runs. A resume through this instance therefore always finds
                    // label 1.
                    var outcome = d5.d0.d(
                        p.d0(
                            owner,
                            scope,
                            b0.d0(owner, 5, tracker),
                            b0.u_2(tracker, 25, owner),
                            p.e0_2(owner, 0),
                            p.e0_2(owner, 1),
                            b0.l0_2(tracker, 7, owner),
                            null
                        ),
                        this.also { label = 1 }
                    )
                    if (outcome == coroutineSuspended) {
                        return coroutineSuspended
                    }
                } else if (label == 1) {
                    l1.c_2.H(result)
                } else {
                    b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return g4.k_2.a
            }

            // Collects the receiver's flow at a into a b0.f0_2 built from a fresh ArrayList, 7 and
            // the captured z0_2. The list is local to this run, so a second invocation starts with
            // an empty one.
            16 -> {
                if (label == 0) {
                    l1.c_2.H(result)
                    var list = ArrayList<Any?>()
                    var that = this.receiver as q.i_2
                    var that2 = this.argument as z0_2
                    label = 1
                    // The collection never returns normally
                    that.a.o(
                        b0.f0_2(
                            list,
                            7,
                            that2
                        ),
                        this
                    )
                    return coroutineSuspended
                } else if (label == 1) {
                    l1.c_2.H(result)
                } else {
                    b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return g4.k_2.a
            }

            // Keeps comparing a view's on-screen position for as long as d5.d0.n reports true for
            // the scope. Each pass waits through i0.d_2.B(e).l with s2.c_2.g, reads the position
            // into tracked.D, and calls tracked.j only when x or y changed. For example, a move
            // from (10, 40) to (10, 52) triggers j, while a next pass still at (10, 52) does not.
            17 -> {
                var that3: d5.b0_2
                if (label != 0) {
                    if (label != 1) {
                        b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Label 1: the wait finished, so the position is compared once here before the
                    // loop resumes. The scope was kept in receiver across the suspension.
                    that3 = this.receiver as d5.b0_2
                    l1.c_2.H(result)
                    var tracked = this.argument as s2.u_2
                    var location = tracked.D
                    // tracked.D is an int array updated in place. The old values must be copied
                    // out first, because getLocationOnScreen overwrites indices 0 and 1.
                    var oldX = location[0]
                    var oldY = location[1]
                    tracked.o.getLocationOnScreen(location)
                    if (oldX != location[0] || oldY != location[1]) {
                        tracked.j()
                    }
                } else {
                    l1.c_2.H(result)
                    that3 = this.receiver as d5.b0_2
                }
                // Re-check the on-screen position every frame while active
                while (d5.d0.n(that3)) {
                    var context = s2.c_2.g
                    // Stored before suspending so that the label 1 branch can recover the scope.
                    this.receiver = that3
                    label = 1
                    // When e.m(u1.t1_2.b) is non-null, the body calls b.c_2.c and returns null
                    // without waiting or comparing.
                    if (e.m(u1.t1_2.b) != null) {
                        b.c_2.c()
                        return null
                    }
                    if (i0.d_2.B(e).l(context, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                    var tracked = this.argument as s2.u_2
                    var location = tracked.D
                    var oldX = location[0]
                    var oldY = location[1]
                    tracked.o.getLocationOnScreen(location)
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    tracked.j()
                }
                return g4.k_2.a
            }

            // Acts only when node.p_3 is set. A requester exists only if node.b_3.p_3 is also set.
            // It comes from a t1.f_2.i lookup with u.f_2.s, with u.g_2(node) as the fallback when
            // the lookup gives null. Without a requester, the body returns g4.k_2.a without
            // suspending.
            18 -> {
                var node = this.receiver as u.f_2
                if (label == 0) {
                    l1.c_2.H(result)
                    if (node.p_3) {
                        var requester: u.a_2? = null
                        if (node.b_3.p_3) {
                            requester = t1.f_2.i(
                                node,
                                u.f_2.s
                            ) as u.a_2?
                            if (requester == null) {
                                requester = u.g_2(node)
                            }
                        }
                        if (requester != null) {
                            // The requester's p0 gets t1.f_2.r(node) and the captured n.h_2.
                            var owner = t1.f_2.r(node)
                            var argument = this.argument as n.h_2
                            label = 1
                            if (requester.p0(
                                    owner,
                                    argument,
                                    this
                                ) == coroutineSuspended
                            ) {
                                return coroutineSuspended
                            }
                        }
                    }
                } else if (label == 1) {
                    l1.c_2.H(result)
                } else {
                    b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return g4.k_2.a
            }

            // Builds a d5.j_2 around the intercepted continuation. It calls c on the lock at
            // target.e.a, stores an i2.d0 built from the state and lock into state.b, and passes
            // an s2.i_2 made from owner, 5 and target to v. Whenever s() does not report a
            // suspension, and after any resume, the body ends by throwing d5.s_2.
            19 -> {
                if (label == 0) {
                    l1.c_2.H(result)
                    var owner = this.receiver as u1_2
                    var target = this.argument as u1.t0_2
                    this.receiver = owner
                    label = 1
                    var intercepted = j5.b_2.I(this)
                    var continuation = d5.j_2(1, intercepted)
                    continuation.t()
                    var state = target.e
                    var lock = state.a
                    lock.c()
                    var entry = i2.d0(state, lock)
                    state.b.set(entry)
                    continuation.v(s2.i_2(owner, 5, target))
                    if (continuation.s() == coroutineSuspended) {
                        return coroutineSuspended
                    }
                } else {
                    if (label != 1) {
                        b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    l1.c_2.H(result)
                }
                throw d5.s_2()
            }

            // Waits through g5.d0.k on the receiver's r with a g5.j0_2 condition. It then clears
            // the view's composition-context tag, but only if that tag still equals the receiver.
            // The same clearing runs before rethrowing when the wait or a resume throws, so the
            // tag is handled on both normal and failing paths.
            20 -> {
                var recomposer = this.receiver as s1_2
                var view = this.argument as View
                if (label == 0) {
                    l1.c_2.H(result)
                    try {
                        label = 1
                        var state = recomposer.r
                        var condition = g5.j0_2(2, null, 2)
                        if (g5.d0.k(
                                state,
                                condition,
                                this
                            ) == coroutineSuspended
                        ) {
                            return coroutineSuspended
                        }
                    } catch (error: Throwable) {
                        // The comparison means a tag that now holds a different value is left in
                        // place.
                        if (d3_2.b(view) == recomposer) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw error
                    }
                } else {
                    if (label != 1) {
                        b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        l1.c_2.H(result)
                    } catch (error: Throwable) {
                        if (d3_2.b(view) == recomposer) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw error
                    }
                }
                if (d3_2.b(view) == recomposer) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return g4.k_2.a
            }

            // Calls o on the receiver g5.l0_2 with a g5.r_2 made from 3 and the captured w1_2. If
            // that call returns without suspending, or a resume arrives at label 1, the body
            // throws d5.s_2.
            21 -> {
                if (label == 0) {
                    l1.c_2.H(result)
                    var that2 = this.receiver as g5.l0_2
                    var indices = g5.r_2(3, this.argument as w1_2)
                    label = 1
                    if (that2.o(indices, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                } else {
                    if (label != 1) {
                        b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    l1.c_2.H(result)
                }
                throw d5.s_2()
            }

            // Wraps the captured b0.r0_2 in x.j_2 with 1 and passes it to t1_2.d with the
            // receiver.
            22 -> {
                if (label == 0) {
                    l1.c_2.H(result)
                    var that = this.receiver as n1.e0_2
                    var that2 = x.j_2(
                        this.argument as b0.r0_2,
                        1
                    )
                    label = 1
                    if (t1_2.d(that, that2, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                } else if (label == 1) {
                    l1.c_2.H(result)
                } else {
                    b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return g4.k_2.a
            }

            // Builds a b0.v_2 from the captured y.a_2 and null, then hands it to j4.b_2.u with the
            // receiver.
            23 -> {
                if (label == 0) {
                    l1.c_2.H(result)
                    var scope = this.receiver as n1.e0_2
                    var that = b0.v_2(this.argument as y.a_2, null)
                    label = 1
                    if (j4.b_2.u(scope, that, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                } else if (label == 1) {
                    l1.c_2.H(result)
                } else {
                    b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return g4.k_2.a
            }

            // Evaluates PRE_LOAD_SCRIPT in the receiver WebView with a null callback, so the
            // script's value is discarded. It then calls d5.d0.e with 80L, and only after that, on
            // either label path, loads the captured argument as the URL. A non-String argument
            // fails the cast at loadUrl, after the script has already run.
            24 -> {
                var webView = this.receiver as WebView
                if (label == 0) {
                    l1.c_2.H(result)
                    webView.evaluateJavascript(
                        WebViewScripts.PRE_LOAD_SCRIPT,
                        null
                    )
                    label = 1
                    if (d5.d0.e(80L, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                } else {
                    if (label != 1) {
                        b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    l1.c_2.H(result)
                }
                webView.loadUrl(this.argument as String)
                return g4.k_2.a
            }

            // Starts the tunnel from the tile. A non-null Intent from buildTunnelIntent is started
            // as a foreground service. A null one shows a long toast asking for connection
            // settings and then calls onSettingsMissing. The label 1 check on the resumed result
            // sits inside the try, so a failure delivered on resume is caught too. Any Exception
            // is logged and shown as a short toast with its localized message, and the body still
            // returns g4.k_2.a.
            25 -> {
                var service = this.argument as QuickToggleTileService
                var quickToggleTileService = this.receiver as QuickToggleTileService
                if (label == 0) {
                    l1.c_2.H(result)
                } else if (label != 1) {
                    b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                    return null
                }

                try {
                    var intentResult: Any?
                    if (label == 0) {
                        label = 1
                        // The static helper takes the service and this continuation. If it
                        // suspends, the body resumes at label 1 with the Intent, or null, as the
                        // result.
                        intentResult = QuickToggleTileService.buildTunnelIntent(quickToggleTileService, this)
                        if (intentResult == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    } else {
                        l1.c_2.H(result)
                        intentResult = result
                    }

                    val intent = intentResult as Intent?
                    if (intent != null) {
                        quickToggleTileService.startForegroundService(intent)
                    } else {
                        Toast.makeText(
                            service,
                            "Заполните настройки подключения в WDTT",
                            Toast.LENGTH_LONG
                        ).show()
                        val tileState = QuickToggleTileService.tileState
                        quickToggleTileService.onSettingsMissing()
                    }
                } catch (e: Exception) {
                    Log.e("QuickToggleTile", "Failed to start tunnel via QS tile", e)
                    Toast.makeText(
                        service,
                        "Ошибка запуска: ${e.localizedMessage}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return g4.k_2.a
            }

            // Calls d5.d0.e with 1500L. Then, on either label path, it calls AppState.startTunnel
            // with the receiver Context, the captured TunnelParams and true.
            26 -> {
                if (label == 0) {
                    l1.c_2.H(result)
                    label = 1
                    if (d5.d0.e(1500L, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                } else {
                    if (label != 1) {
                        b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    l1.c_2.H(result)
                }
                var manager = AppState.instance
                AppState.startTunnel(
                    this.receiver as Context,
                    this.argument as TunnelParams,
                    true
                )
                return g4.k_2.a
            }

            // Both fields must be Strings. A non-String fails its cast before label is set, so
            // saveSetting is never called.
            27 -> {
                if (label == 0) {
                    l1.c_2.H(result)
                    var manager = AppState.instance
                    var serverId = this.receiver as String
                    var serverAddress = this.argument as String
                    label = 1
                    // The id is saved under the key "selected", the address as the profile's server.
                    if (AppState.saveSetting(
                            "selected",
                            serverId,
                            serverAddress,
                            this
                        ) == coroutineSuspended
                    ) {
                        return coroutineSuspended
                    }
                } else if (label == 1) {
                    l1.c_2.H(result)
                } else {
                    b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return g4.k_2.a
            }

            // Mirrors case 25 for the widget provider. The provider builds the intent from the
            // context, the context starts the foreground service, and the missing-settings path
            // calls the static onSettingsMissing with the context. Exceptions are logged under
            // VpnWidget and shown as a short toast.
            28 -> {
                var vpnWidgetProvider = this.receiver as VpnWidgetProvider
                var context = this.argument as Context
                if (label == 0) {
                    l1.c_2.H(result)
                } else if (label != 1) {
                    b.c_2.u("call to 'resume' before 'invoke' with coroutine")
                    return null
                }

                try {
                    var intentResult: Any?
                    if (label == 0) {
                        label = 1
                        intentResult = VpnWidgetProvider.buildTunnelIntent(vpnWidgetProvider, context, this)
                        if (intentResult == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    } else {
                        l1.c_2.H(result)
                        intentResult = result
                    }

                    val intent = intentResult as Intent?
                    if (intent != null) {
                        context.startForegroundService(intent)
                    } else {
                        Toast.makeText(
                            context,
                            "Заполните настройки подключения в WDTT",
                            Toast.LENGTH_LONG
                        ).show()
                        VpnWidgetProvider.onSettingsMissing(context)
                    }
                } catch (e: Exception) {
                    Log.e("VpnWidget", "Failed to start tunnel from widget", e)
                    Toast.makeText(
                        context,
                        "Ошибка запуска: ${e.localizedMessage}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return g4.k_2.a
            }

            else -> {
                // Any caseId not matched above, including negative ones, runs here. It first calls
                // l on i0.d_2.B(e) with a v0_2 made from z.a_2.f and 0. It then asks the receiver
                // z.c_2 for a flow through i and collects it with a g5.r_2 made from 7 and the
                // captured z.p_2. A resume at label 2 throws d5.s_2.
                if (label == 0) {
                    l1.c_2.H(result)

                    var callback = z.a_2.f
                    label = 1
                    if (i0.d_2.B(e).l(
                            v0_2(callback, 0),
                            this
                        ) == coroutineSuspended
                    ) {
                        return coroutineSuspended
                    }
                } else {
                    if (label == 1) {
                        l1.c_2.H(result)
                    } else if (label == 2) {
                        l1.c_2.H(result)

                        throw d5.s_2()
                    } else {
                        b.c_2.u("call to 'resume' before 'invoke' with coroutine")

                        return null
                    }
                }
                var controller = this.receiver as z.c_2
                // A null result from i() ends the body with g4.k_2.a and skips collection.
                var flow = controller.i() ?: return g4.k_2.a
                var collector = g5.r_2(7, this.argument as z.p_2)
                // Set to 2 before collecting, so a resume after collection reaches the label 2
                // branch instead of repeating the first call.
                label = 2
                // The collection never returns normally
                g5.c0.l(
                    flow as g5.c0,
                    collector,
                    this
                )
                return coroutineSuspended
            }
        }
    }
}
