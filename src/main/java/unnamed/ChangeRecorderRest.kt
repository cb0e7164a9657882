package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build

import java.io.File
import java.lang.reflect.Method
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The parts R8 merged into ChangeRecorder that no caller in this program uses: Compose's change
 * recorder, a derived-state check, a subscriber handle and two helpers (the ten-minute cache is
 * in ChangeRecorder). Compose
 * keeps its own recorder, so this copy names internals the real library holds itself.
 */
class ChangeRecorderRest : OperationSink {
    val applier: Any?
    val recordBuffer: Any?
    val file: Any?

    constructor(context: Context, settings: NotificationSettings, appInfo: AppInfoSource) {
        this.applier = context
        this.recordBuffer = settings
        this.file = appInfo
    }

    constructor(capture: ContentCaptureWrapperRest, subscriber: Subscriber) {
        this.file = capture
        this.applier = subscriber
        this.recordBuffer = AtomicBoolean(false)
    }

    constructor(first: Method, second: Method, third: Method) {
        this.applier = first
        this.recordBuffer = second
        this.file = third
    }

    constructor(context: Context, dao: mutableBoxedInt, scheduler: TaskScheduler) {
        this.applier = context
        this.recordBuffer = dao
        this.file = scheduler
    }

    constructor(state: TrackedState, parent: ChangeRecorderRest?) {
        this.applier = state
        this.recordBuffer = parent
        this.file = state.initialValue
    }

    /**
     * Recording constructor. Opcodes and int arguments go into applier, object operands go into
     * recordBuffer, and root is returned by currentNode.
     */
    constructor(root: Any?) {
        this.applier = OpBuffer()
        this.recordBuffer = OperandBuffer()
        this.file = root
    }

    override fun currentNode(): Any? = file

    fun typeface(): Typeface = file as Typeface

    /**
     * Each record call appends its opcode and then its int arguments to applier, and appends its
     * object arguments to recordBuffer. applyChanges reads them back in the same order, so each
     * opcode's counts must match on both sides.
     */
    override fun recordObjectOp(obj: Any?) {
        (applier as OpBuffer).add(1)
        (recordBuffer as OperandBuffer).add(obj)
    }

    override fun recordIntAndObjectOp(
        i: Int,
        param: Any?,
    ) {
        val applier = applier as OpBuffer
        applier.add(5)
        applier.add(i)
        (recordBuffer as OperandBuffer).add(param)
    }

    override fun recordSixOp(
        i: Int,
        param: Any?,
    ) {
        val applier = applier as OpBuffer
        applier.add(6)
        applier.add(i)
        (recordBuffer as OperandBuffer).add(param)
    }

    override fun recordProvideOp(
        factory: Function2<Any?, Any?, Any?>,
        param: Any?,
    ) {
        (applier as OpBuffer).add(7)
        val recordBuffer = recordBuffer as OperandBuffer
        recordBuffer.add(factory)
        recordBuffer.add(param)
    }

    override fun recordClearOp() {
        (applier as OpBuffer).add(4)
    }

    override fun recordTwoIntOp(
        first: Int,
        second: Int,
    ) {
        val applier = applier as OpBuffer
        applier.add(2)
        applier.add(first)
        applier.add(second)
    }

    override fun recordThreeIntOp(
        first: Int,
        second: Int,
        third: Int,
    ) {
        val applier = applier as OpBuffer
        applier.add(3)
        applier.add(first)
        applier.add(second)
        applier.add(third)
    }

    override fun recordZeroOp() {
        (applier as OpBuffer).add(0)
    }

    fun recordNineOp() {
        (applier as OpBuffer).add(9)
    }

    /**
     * True if the state differs from its initial value, or if a parent recorder reports a change.
     */
    fun hasChanged(): Boolean {
        // This is an identity check, so an equal but distinct value still counts as changed.
        if ((applier as StateValue).value === file) {
            val parent = recordBuffer as ChangeRecorderRest?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    /**
     * Signals whether notifications are both system-permitted and user-opted-in.
     */
    fun canPostNotifications(): Boolean {
        val context = applier as Context

        // On API 33+ notifications require a runtime permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Below API 33 only the user-facing notification setting is checked.
            if (context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }

        val notificationManagerCompat = NotificationManagerHelper(context)
        if (!notificationManagerCompat.manager.areNotificationsEnabled()) return false
        return true
    }

    /**
     * Replays the recorded operations onto [target], then clears both buffers.
     */
    fun applyChanges(target: Applier, queue: OpQueue) {
        val ops = applier as OpBuffer
        val size = ops.size
        val buffer = recordBuffer as OperandBuffer
        val nodeState = OperandBuffer()

        try {
            var opIndex = 0
            var operandIndex = 0
            try {
                while (opIndex < size) {
                    when (ops.get(opIndex++)) {
                        0 -> target.up()
                        1 -> target.down(buffer.get(operandIndex++))
                        2 -> target.remove(ops.get(opIndex++), ops.get(opIndex++))
                        3 -> target.move(ops.get(opIndex++), ops.get(opIndex++), ops.get(opIndex++))
                        4 -> target.clear()
                        5 -> target.insertTopDown(ops.get(opIndex++), buffer.get(operandIndex++))
                        // Op 6 consumes its int and its operand so both cursors stay aligned. It
                        // makes no call on target.
                        6 -> {
                            ops.get(opIndex++)
                            buffer.get(operandIndex++) as TreeNode
                        }
                        7 -> {
                            val factory = buffer.get(operandIndex++) as Function2<Any?, Any?, Any?>
                            val param = buffer.get(operandIndex++)
                            target.applyBlock(factory, param)
                        }
                        // Op 8 keeps the current node in nodeState and deactivates it first when
                        // the queue tracks it.
                        8 -> {
                            val removed = target.current
                            if (removed is Stateful) {
                                val isTracked = queue.tracked.contains(removed)
                                if (isTracked) {
                                    removed.deactivate()
                                }
                            }
                            nodeState.add(removed)
                            target.reuse()
                        }
                        // Other opcodes are skipped.
                        else -> Unit
                    }
                }
                // Every operand must be consumed exactly once. Both buffers are cleared only after
                // a full successful replay.
                val sizeMismatch = operandIndex != buffer.size
                if (sizeMismatch) {
                    Assertions.fail("Applier operation size mismatch")
                }
                buffer.clear()
                ops.size = 0
            } catch (e: Exception) {
                // opIndex - 1 is the last op index read when the failure happened.
                throw OpException(buffer, nodeState, ops, opIndex - 1, e)
            }
        } finally {
            // onEndChanges runs on success and on failure alike.
            target.onEndChanges()
        }
    }


    /**
     * Removes the subscriber from the wrapper on the first call; later calls do nothing.
     */
    fun release() {
        val cas = recordBuffer as AtomicBoolean
        // Only the first caller wins the flag and removes the subscriber. Concurrent calls
        // therefore remove it once.
        if (!cas.compareAndSet(false, true)) return
        val context = file as ContentCaptureWrapperRest
        synchronized(context.lock) {
            val entries = context.entries as HashSet<Any?>
            entries.remove(applier as Subscriber)
        }
    }
}