/*
 * Runs one of two locked updates on a NotificationJournal as a coroutine body, chosen by kind:
 * kind 0 sets the journal's retain mode and appends the item when that mode keeps it, and kind 1
 * checks a label, then relabels matching entries in both the stored list and the entries flow and
 * returns how many changed. invoke makes a fresh instance through create and runs invokeSuspend on
 * it. Before taking the guard mutex, invokeSuspend saves its locals into fields and sets branch,
 * so that a resumed call can restore them. The mutex is released in a finally block after the
 * update.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

// Kind 0 applies a tracking mode for one item; kind 1 relabels the entries whose ids are given.
class ItemUpdateCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField var mutex: Mutex? = null
    @JvmField var viewModel: NotificationJournal? = null
    /**
     * Set to true just before the lock attempt; when true, invokeSuspend restores its locals from
     * the saved fields instead of reading the constructor arguments.
     */
    @JvmField var branch = false
    @JvmField var pendingState: Serializable? = null
    @JvmField val kind: Byte
    @JvmField val owner: NotificationJournal
    /**
     * Holds the mode for kind 0; for kind 1 it receives the saved reason, while pendingValue keeps
     * the reason the constructor passed.
     */
    @JvmField var pendingParam: Any? = null
    @JvmField val argument: Any?
    @JvmField var pendingValue: Any? = null

    constructor(owner: NotificationJournal, mode: RetainMode, item: JournalEntry, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        kind = 0
        this.owner = owner
        pendingParam = mode
        argument = item
    }

    constructor(reason: String, uids: ArrayList<*>, owner: NotificationJournal, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        kind = 1
        pendingValue = reason
        argument = uids
        this.owner = owner
    }

    /**
     * Each call runs a new instance made by create, so saved state from one run never leaks into
     * another.
     */
    override fun invoke(scopeArg: Any?, continuationArg: Any?): Any? {
        val unit = Unit
        val scope = scopeArg as CoroutineScope?
        val completion = continuationArg as Continuation<*>
        return when (kind.toInt()) {
            0 -> (create(scope, completion) as ItemUpdateCoroutine).invokeSuspend(Result.success(unit))
            else -> (create(scope, completion) as ItemUpdateCoroutine).invokeSuspend(Result.success(unit))
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind.toInt()) {
            0 -> ItemUpdateCoroutine(owner, pendingParam as RetainMode, argument as JournalEntry, completion)
            else -> ItemUpdateCoroutine(pendingValue as String, argument as ArrayList<*>, owner, completion)
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var target = owner
        val suspended = COROUTINE_SUSPENDED
        val input = argument
        if (kind.toInt() == 0) {
            val mode: RetainMode
            val item: JournalEntry
            val lock: Mutex
            if (branch) {
                if (!branch) {
                    Assertions.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                item = pendingValue as JournalEntry
                mode = pendingState as RetainMode
                target = viewModel!!
                lock = mutex!!
                result.getOrThrow()
            } else {
                result.getOrThrow()
                lock = target.guard
                mode = pendingParam as RetainMode
                item = input as JournalEntry
                mutex = lock
                viewModel = target
                pendingState = mode
                pendingValue = item
                branch = true
                // If the mutex is held elsewhere, lockFrom returns COROUTINE_SUSPENDED and this
                // continuation is resumed later, taking the branch path with the fields set above.
                if (lock.lockFrom(this) === suspended) {
                    return suspended
                }
            }
            try {
                target.retainMode = mode
                // Examples: OFF gives false; HIDDEN_ONLY appends only a blocked item; any other
                // mode always appends. The mode is stored either way.
                return if (mode != RetainMode.OFF && (item.blocked || mode != RetainMode.HIDDEN_ONLY)) {
                    target.append(item)
                    true
                } else {
                    false
                }
            } finally {
                lock.unlock(null)
            }
        }

        var uids = input as ArrayList<*>
        var reason = pendingValue as String
        val lock: Mutex
        if (branch) {
            if (!branch) {
                Assertions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            reason = pendingParam as String
            uids = pendingState as ArrayList<*>
            target = viewModel!!
            lock = mutex!!
            result.getOrThrow()
        } else {
            result.getOrThrow()
            // A non-empty reason outside VALID_LABELS is rejected before any lock is taken.
            if (reason.isNotEmpty() && !ImportanceLabels.VALID_LABELS.contains(reason)) {
                Assertions.illegalArgument("Failed requirement.")
                return null
            }
            // With no ids there is nothing to relabel, so 0 comes back without locking.
            if (uids.isEmpty()) {
                return Integer(0)
            }
            lock = target.guard
            mutex = lock
            viewModel = target
            pendingState = uids
            pendingParam = reason
            branch = true
            if (lock.lockFrom(this) === suspended) {
                return suspended
            }
        }
        try {
            // The journal state is loaded before the flow value and the stored entries are read.
            target.loadState()
            val itemsFlow = target.entries
            val old = itemsFlow.value as List<JournalEntry>
            val cur = target.readEntries()
            val next = ArrayList(cur)
            val updated = ArrayList(old)
            var count = 0
            // distinct makes a repeated id count once. An id with no match in old is skipped.
            for (uid in uids.distinct()) {
                val id = (uid as Number).toLong()
                var i = 0
                while (i < old.size) {
                    if (old[i].id == id) {
                        break
                    }
                    i++
                }
                if (i >= old.size) continue
                val entry = old[i]
                // Example: with five stored entries and a match at flow index 1, the stored entry
                // at index 3 is tried first. If its content differs, the search runs from the end
                // of the stored list.
                val mirrored = cur.size - 1 - i
                // the current list is expected in reverse order; search it from the end otherwise
                val slot = if (mirrored in cur.indices && NotificationJournal.sameContent(cur[mirrored] as JournalEntry, entry)) {
                    mirrored
                } else {
                    var found = -1
                    for (t in cur.indices.reversed()) {
                        if (NotificationJournal.sameContent(cur[t] as JournalEntry, entry)) {
                            found = t
                            break
                        }
                    }
                    found
                }
                if (slot >= 0) {
                    // The stored entry and the flow entry get the same reason through the same
                    // copyWith arguments, so the two lists stay in step.
                    next[slot] = JournalEntry.copyWith(cur[slot] as JournalEntry, 0L, reason, 268431359)
                    updated[i] = JournalEntry.copyWith(entry, 0L, reason, 268431359)
                    count++
                }
            }
            // Writes happen only when at least one entry changed. The stored list is rewritten
            // first, then the flow is updated.
            if (count != 0) {
                NotificationJournal.rewriteAll(target, next)
                itemsFlow.value = updated
            }
            // The count of relabelled ids is the coroutine's result.
            return Integer(count)
        } finally {
            lock.unlock(null)
        }
    }
}
