/*
 * Follows one touch in a pointer-input scope and decides whether it drags the page, becomes a
 * swipe toward TabEvent(1), FocusEvent or DrawerTarget, or is left alone. invoke and create copy
 * the constructor values into a fresh instance whose invokeSuspend is a hand-written state
 * machine: label records which awaited call resumed it, and the var fields carry the gesture's
 * locals across each suspension. Until a drag starts or the gesture settles, each move is re-read
 * in the Final pass, where a candidate target is picked and the drag begins once the travel passes
 * a threshold. After that, STEP_MOVE updates pageScale, pageSource and onSettled on each move. On
 * release, the chosen target or the movement totals pick the layoutParams and onRelease calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlin.math.abs
import kotlin.math.max
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

/**
 * Inner-loop steps: STEP_AWAIT saves the locals and suspends for the next Initial-pass event,
 * STEP_MOVE handles that event, and STEP_FINAL handles a move re-read in the Final pass before any
 * drag has started.
 */
private const val STEP_MOVE = 0
private const val STEP_AWAIT = 1
private const val STEP_FINAL = 2

/**
 * Each gesture runs on a new instance made by create, so the mutable fields below start empty and
 * label starts at 0; the constructor values are only read.
 */
class FlingCoroutine(
    @JvmField val pageWidth: () -> Any?,
    @JvmField val pageScale: MutableFloatState,
    @JvmField val pageSource: MutableFloatState,
    @JvmField val direction: GridState,
    @JvmField val callback: Function0<Any?>,
    @JvmField val pointerCount: Int,
    @JvmField val touchSlop: Int,
    @JvmField val onSettled: Function1<Any?, Any?>,
    @JvmField val timeout: Long,
    @JvmField val edgeMargin: Int,
    @JvmField val slowThreshold: Float,
    @JvmField val pageSnapper: () -> Any?,
    @JvmField val flingFriction: Int,
    @JvmField val fastThreshold: Float,
    @JvmField val onCommit: Float,
    @JvmField val onFlingEnd: () -> Any?,
    @JvmField val onRelease: Function1<Any?, Any?>,
    @JvmField val layoutParams: Function1<Any?, Any?>,
    @JvmField val flingState: Float,
    @JvmField val scrollMode: () -> Any?,
    continuation: Continuation<*>?
) : RestrictedSuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * These fields mirror invokeSuspend's locals. They are written just before the label 3 and
     * label 4 suspensions and read back in those branches, because the locals are lost whenever
     * invokeSuspend returns COROUTINE_SUSPENDED. The Int flags hold 0 or 1.
     */
    @JvmField var downChange: PointerInputChange? = null
    @JvmField var totalX: aq2? = null
    @JvmField var totalY: aq2? = null
    @JvmField var target: JobRunner? = null
    @JvmField var velocityTracker: VelocityTracker? = null
    @JvmField var currentChange: PointerInputChange? = null
    @JvmField var edgeFlag: Int = 0
    @JvmField var draggingFlag: Int = 0
    @JvmField var settledFlag: Int = 0
    @JvmField var downY: Float = 0f
    /**
     * 0 is a fresh run, 1 waits in dd3.a, 2 waits inside the multi-touch watch, 3 waits for an
     * Initial-pass event and 4 waits for the Final-pass re-read; any other value goes to yl.f.
     */
    @JvmField var label: Byte = 0
    @JvmField var scope: Any? = null

    /**
     * Each call builds a new instance through create and runs it, so no gesture state is shared
     * between calls.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val receiver = o as AwaitPointerEventScope
        return (create(receiver, o1 as Continuation<*>) as FlingCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, q: Continuation<*>): Continuation<Unit> {
        val coroutine = FlingCoroutine(
            pageWidth, pageScale, pageSource, direction, callback, pointerCount, touchSlop,
            onSettled, timeout, edgeMargin, slowThreshold, pageSnapper, flingFriction,
            fastThreshold, onCommit, onFlingEnd, onRelease, layoutParams, flingState,
            scrollMode, q
        )
        coroutine.scope = value
        return coroutine
    }

    /**
     * Every suspending call gets this object as its continuation, with label set beforehand. A
     * resume therefore re-enters here, and the when picks the branch that restores state and sets
     * step.
     */
    override fun invokeSuspend(o: Result<Any?>): Any? {
        val pointerScope = scope as AwaitPointerEventScope
        val pass = PointerEventPass.Initial
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        lateinit var down: PointerInputChange
        lateinit var sumX: aq2
        lateinit var sumY: aq2
        lateinit var tracker: VelocityTracker
        lateinit var current: PointerInputChange
        var swipeTarget: JobRunner? = null
        var edgeHit = 0
        var dragging = 0
        var settled = 0
        var startY = 0f
        var received: Any? = null
        // Branches 3 and 4 overwrite step, so the loop continues at STEP_MOVE or STEP_FINAL with
        // the resumed event.
        var step = STEP_AWAIT
        var gotDown = false
        var watchMultiTouch = false
        var haveMultiEvent = false

        when (label.toInt()) {
            0 -> {
                o.getOrThrow()
                pageWidth.a()
                pageScale.h(0f)
                pageSource.h(0f)
                scope = pointerScope
                // label is set before dd3.a so that, if the call suspends, the resume lands in
                // branch 1 with the down change as its result.
                label = 1
                val first = dd3.a(pointerScope, false, pass, this)
                if (first === suspended) {
                    return suspended
                }
                down = first as PointerInputChange
                gotDown = true
            }
            1 -> {
                o.getOrThrow()
                down = o.getOrThrow() as PointerInputChange
                gotDown = true
            }
            2 -> {
                o.getOrThrow()
                received = o.getOrThrow()
                watchMultiTouch = true
                haveMultiEvent = true
            }
            // current is not restored here, because STEP_MOVE assigns it before STEP_FINAL can
            // read it.
            3 -> {
                settled = settledFlag
                dragging = draggingFlag
                startY = downY
                edgeHit = edgeFlag
                tracker = velocityTracker!!
                swipeTarget = target
                sumY = totalY!!
                sumX = totalX!!
                down = downChange!!
                o.getOrThrow()
                received = o.getOrThrow()
                step = STEP_MOVE
            }
            4 -> {
                settled = settledFlag
                dragging = draggingFlag
                startY = downY
                edgeHit = edgeFlag
                current = currentChange!!
                tracker = velocityTracker!!
                swipeTarget = target
                sumY = totalY!!
                sumX = totalX!!
                down = downChange!!
                o.getOrThrow()
                received = o.getOrThrow()
                step = STEP_FINAL
            }
            else -> {
                yl.f("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        if (gotDown) {
            // Only IdleState runs drag detection; any other state skips it and goes into the
            // multi-touch watch.
            if (direction.state == IdleState) {
                // A true result from callback ends the gesture before any state is set.
                if (callback.invoke() as Boolean) {
                    return unit
                }
                // The screen width is the high half of pointerScope.i.C as an Int. With
                // pointerCount 16, touchSlop 24 and a width of 1080, x values 10 and 1060 return
                // at once, while 500 goes on.
                val position = down.c
                // Touches starting in the side margins are left to the system.
                edgeHit = if (Float.fromBits((position shr 32).toInt()) < pointerCount ||
                    Float.fromBits((position shr 32).toInt()) >= (pointerScope.i.C shr 32).toInt() - touchSlop
                ) 1 else 0
                if (edgeHit != 0) {
                    return unit
                }
                // startY is the low half of the down position and is later the first argument to
                // HomeUtils.isInExclusionZone.
                startY = Float.fromBits((position and 0xffffffffL).toInt())
                sumX = aq2(0)
                sumY = aq2(0)
                // The totals and the tracker are fresh for each gesture. The down itself is the
                // first sample given to tracker.e, the same call each later move makes.
                tracker = VelocityTracker()
                tracker.e(down.b, position)
                dragging = 0
                settled = 0
                swipeTarget = null
                step = STEP_AWAIT
            } else {
                watchMultiTouch = true
            }
        }

        // When the code arrives here from the state check, haveMultiEvent is false, so the first
        // round only suspends. Branch 2 sets it to true, so the resumed event is inspected first.
        if (watchMultiTouch) {
            // Outside the normal mode only a multi-finger touch is watched for, until all fingers lift.
            while (true) {
                if (haveMultiEvent) {
                    val changes = (received as PointerEvent).a
                    if (changes.count { it.d } > 1) {
                        // exitMode runs for each event with more than one change whose d is true,
                        // so one touch can call it several times.
                        direction.exitMode()
                    }
                    if (!changes.any { it.d }) {
                        return unit
                    }
                }
                scope = pointerScope
                downChange = null
                label = 2
                received = pointerScope.a(pass, this)
                if (received === suspended) {
                    return suspended
                }
                haveMultiEvent = true
            }
        }

        // The loop ends only through break@loop, when the tracked change is missing or be2.p holds
        // for it; every return inside the loop is a suspension.
        loop@ while (true) {
            when (step) {
                // All locals are saved and label becomes 3 before waiting, so the Initial-pass
                // event resumes into branch 3 with step STEP_MOVE; the Initial pass reaches this
                // handler before its children.
                STEP_AWAIT -> {
                    scope = pointerScope
                    downChange = down
                    totalX = sumX
                    totalY = sumY
                    target = swipeTarget
                    velocityTracker = tracker
                    currentChange = null
                    edgeFlag = edgeHit
                    downY = startY
                    draggingFlag = dragging
                    settledFlag = settled
                    label = 3
                    received = pointerScope.a(pass, this)
                    if (received === suspended) {
                        return suspended
                    }
                    step = STEP_MOVE
                }
                STEP_MOVE -> {
                    val changes = (received as PointerEvent).a
                    // A second finger still triggers exitMode here, while the first change keeps
                    // being tracked.
                    if (changes.count { it.d } > 1) {
                        direction.exitMode()
                    }
                    val change = changes.firstOrNull { hl2.a(it.a, down.a) }
                    if (change == null || be2.p(change)) {
                        break@loop
                    }
                    current = change
                    val uptime = change.b
                    val position = change.c
                    // The qc2.d result for position and change.g is split: its high half is added
                    // to sumX and its low half to sumY, so the totals hold the whole path since
                    // the down.
                    val delta = qc2.d(position, change.g)
                    sumX.e = Float.fromBits((delta shr 32).toInt()) + sumX.e
                    sumY.e = Float.fromBits((delta and 0xffffffffL).toInt()) + sumY.e
                    tracker.e(uptime, position)
                    // Once dragging, each move is consumed through change.a(), and the axis with
                    // the larger total drives the page offset, with a tie counting as vertical.
                    if (dragging != 0) {
                        change.a()
                        // The page follows the finger for at most 45% of the screen.
                        if (abs(sumY.e) >= abs(sumX.e)) {
                            pageScale.h(0f)
                            // With a height of 2000, the bounds passed to rp1.g are -900 and 900,
                            // so a sumY of -1200 is passed together with those limits.
                            val height = (pointerScope.i.C and 0xffffffffL).toInt()
                            pageSource.h(rp1.g(sumY.e, -height * 0.45f, height * 0.45f))
                        } else {
                            // Only a leftward total moves pageScale. With a width of 1080 the
                            // limit is -486, so an offset of -600 becomes -486; a rightward total
                            // leaves both states as they were.
                            var offset = sumX.e
                            if (offset < 0f) {
                                val limit = -(pointerScope.i.C shr 32).toInt() * 0.45f
                                if (offset < limit) {
                                    offset = limit
                                }
                                pageScale.h(offset)
                                pageSource.h(0f)
                            }
                        }
                        // With a target chosen, onSettled gets the rp1.g result of minus the total
                        // divided by the screen size along the target's axis, with bounds 0f and
                        // 1f; a sumY of -500 on a height of 2000 passes 0.25.
                        val axis = if (swipeTarget != null) GestureUtils.axisOf(swipeTarget) else null
                        if (axis != null) {
                            onSettled.invoke(
                                when (axis) {
                                    SwipeAxis.VERTICAL ->
                                        rp1.g(-sumY.e / (pointerScope.i.C and 0xffffffffL).toInt(), 0f, 1f)
                                    SwipeAxis.HORIZONTAL ->
                                        rp1.g(-sumX.e / (pointerScope.i.C shr 32).toInt(), 0f, 1f)
                                }
                            )
                        }
                        step = STEP_AWAIT
                    } else if (settled == 0) {
                        // Before a drag starts, a move at least timeout after down.b settles the
                        // gesture, and from then on moves are only tracked; with timeout 500, a
                        // down at 1000 and a move at 1500 settle it.
                        if (uptime - down.b >= timeout) {
                            settled = 1
                            step = STEP_AWAIT
                        } else {
                            // Give inner handlers the chance to consume the move first.
                            scope = pointerScope
                            downChange = down
                            totalX = sumX
                            totalY = sumY
                            target = swipeTarget
                            velocityTracker = tracker
                            currentChange = change
                            edgeFlag = edgeHit
                            downY = startY
                            draggingFlag = dragging
                            settledFlag = settled
                            // label 4 and the saved change let the resumed Final-pass event run
                            // STEP_FINAL, which reads current.b for the elapsed time.
                            label = 4
                            received = pointerScope.a(PointerEventPass.Final, this)
                            if (received === suspended) {
                                return suspended
                            }
                            step = STEP_FINAL
                        }
                    } else {
                        step = STEP_AWAIT
                    }
                }
                else -> {
                    // The same change is looked up again in the Final-pass event; if it is gone,
                    // the release logic runs.
                    val change = (received as PointerEvent).a.firstOrNull { hl2.a(it.a, down.a) } ?: break@loop
                    // When change.l() is true, the gesture is settled and no drag can start.
                    if (change.l()) {
                        settled = 1
                        step = STEP_AWAIT
                        continue@loop
                    }
                    val dx = sumX.e
                    val dy = sumY.e
                    val node = pointerScope.i
                    val height = (node.C and 0xffffffffL).toInt().toFloat()
                    val top = edgeMargin.toFloat()
                    val style = pageSnapper.a() as LayoutMode
                    val bottom = flingFriction.toFloat()
                    // An upward vertical move outside the exclusion zone picks FocusEvent(false)
                    // under FOLDERS_ON_HOME and DrawerTarget(3, false) otherwise. A leftward
                    // horizontal move picks TabEvent(1), and anything else has no candidate.
                    val vertical = abs(dy) >= abs(dx)
                    val candidate: JobRunner? =
                        if (vertical && dy < 0f && !HomeUtils.isInExclusionZone(startY, height, top, slowThreshold, bottom)) {
                            if (style == LayoutMode.FOLDERS_ON_HOME) FocusEvent(false) else DrawerTarget(3, false)
                        } else if (!vertical && dx < 0f) {
                            TabEvent(1)
                        } else {
                            null
                        }
                    // With sumX -40 and sumY 10, the distance is 40 and the candidate is
                    // TabEvent(1); at 150 ms elapsed it is compared with fastThreshold, and at 300
                    // ms with onCommit.
                    val distance = max(abs(sumX.e), abs(sumY.e))
                    val elapsed = current.b - down.b
                    // A quick movement towards a target needs less distance to start dragging.
                    if (distance > (if (candidate != null && elapsed <= 220L) fastThreshold else onCommit)) {
                        // An upward vertical total with no candidate can only come from the
                        // exclusion zone, so the gesture is settled instead of dragged.
                        if (candidate == null && abs(sumY.e) >= abs(sumX.e) && sumY.e < 0f) {
                            settled = 1
                            step = STEP_AWAIT
                            continue@loop
                        }
                        // A vertical total, or a leftward one, starts the drag. A rightward
                        // dominant total falls through to dragging = 0, and the next move is
                        // checked again.
                        if (abs(sumY.e) >= abs(sumX.e) || sumX.e < 0f) {
                            // The start repeats STEP_MOVE's offset logic; the horizontal branch
                            // needs no sign check, because the condition above already makes sumX
                            // negative there.
                            change.a()
                            if (abs(sumY.e) >= abs(sumX.e)) {
                                val rows = (node.C and 0xffffffffL).toInt()
                                pageSource.h(rp1.g(sumY.e, -rows * 0.45f, rows * 0.45f))
                            } else {
                                var offset = sumX.e
                                val limit = -(node.C shr 32).toInt() * 0.45f
                                if (offset < limit) {
                                    offset = limit
                                }
                                pageScale.h(offset)
                            }
                            // layoutParams receives the candidate before the first onSettled
                            // progress, which is computed as in STEP_MOVE.
                            if (candidate != null) {
                                layoutParams.invoke(candidate)
                                onSettled.invoke(
                                    when (GestureUtils.axisOf(candidate)) {
                                        SwipeAxis.HORIZONTAL ->
                                            rp1.g(-sumX.e / (node.C shr 32).toInt(), 0f, 1f)
                                        SwipeAxis.VERTICAL ->
                                            rp1.g(-sumY.e / (node.C and 0xffffffffL).toInt(), 0f, 1f)
                                    }
                                )
                            }
                            // swipeTarget stays null when the drag started without a candidate;
                            // release then decides from the totals alone.
                            swipeTarget = candidate
                            dragging = 1
                            step = STEP_AWAIT
                            continue@loop
                        }
                        dragging = 0
                    }
                    step = STEP_AWAIT
                }
            }
        }

        // Without a drag, only onFlingEnd runs.
        if (dragging == 0) {
            onFlingEnd.a()
            return unit
        }
        // With a target, onFlingEnd runs first; then onRelease gets GestureUtils.flingSpec for the
        // target's axis, built from the lq3.d and lq3.e parts of the tracker velocity, both halves
        // of pointerScope.i.C and flingState.
        val releasedTarget = swipeTarget
        if (releasedTarget != null) {
            val velocity = tracker.g()
            val axis = GestureUtils.axisOf(releasedTarget)
            val velocityX = lq3.d(velocity)
            val velocityY = lq3.e(velocity)
            val size = pointerScope.i.C
            val fling = GestureUtils.flingSpec(
                axis, velocityX, velocityY, (size shr 32).toInt(), (size and 0xffffffffL).toInt(), flingState
            )
            onFlingEnd.a()
            onRelease.invoke(fling)
            return unit
        }
        // Without a target the totals decide again. With onCommit 50, a dy of -80 takes the upward
        // path, a dy of 80 calls scrollMode and onFlingEnd, and a dy of 20 returns with no
        // callback.
        if (abs(sumY.e) >= abs(sumX.e)) {
            val dy = sumY.e
            if (dy < -onCommit) {
                // The exclusion check uses the same arguments as in STEP_FINAL, so a gesture that
                // started in the zone ends with only onFlingEnd.
                if (HomeUtils.isInExclusionZone(
                        startY,
                        (pointerScope.i.C and 0xffffffffL).toInt().toFloat(),
                        edgeMargin.toFloat(),
                        slowThreshold,
                        flingFriction.toFloat()
                    )
                ) {
                    onFlingEnd.a()
                    return unit
                }
                val style = pageSnapper.a() as LayoutMode
                layoutParams.invoke(if (style == LayoutMode.FOLDERS_ON_HOME) FocusEvent(false) else DrawerTarget(3, false))
                val velocity = tracker.g()
                onFlingEnd.a()
                val velocityX = lq3.d(velocity)
                val velocityY = lq3.e(velocity)
                val size = pointerScope.i.C
                onRelease.invoke(
                    GestureUtils.flingSpec(
                        SwipeAxis.VERTICAL, velocityX, velocityY,
                        (size shr 32).toInt(), (size and 0xffffffffL).toInt(), flingState
                    )
                )
                return unit
            }
            if (dy > onCommit) {
                scrollMode.a()
                onFlingEnd.a()
            }
            return unit
        }
        // A leftward release past onCommit goes to TabEvent(1) with a horizontal fling.
        if (sumX.e < -onCommit) {
            layoutParams.invoke(TabEvent(1))
            val velocity = tracker.g()
            onFlingEnd.a()
            val velocityX = lq3.d(velocity)
            val velocityY = lq3.e(velocity)
            val size = pointerScope.i.C
            onRelease.invoke(
                GestureUtils.flingSpec(
                    SwipeAxis.HORIZONTAL, velocityX, velocityY,
                    (size shr 32).toInt(), (size and 0xffffffffL).toInt(), flingState
                )
            )
            return unit
        }
        // A horizontal total not beyond -onCommit, including a rightward one, ends with only
        // onFlingEnd.
        onFlingEnd.a()
        return unit
    }
}
