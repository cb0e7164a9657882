package unnamed

/*
 * The variants of BackgroundTaskCoroutine that nothing in this program starts, kept out of the
 * build: layout build (0), event session (1), dock add (2), drop into home (4), the text
 * classifier (7), the scoped factory (8) and the queue processor (9), with their constructors and
 * create() branches.
 */
class BackgroundTaskCoroutineRest {
    constructor(
        factory: (CoroutineScope) -> Any?,
        reference: AtomicReference<*>,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 8
        captured = factory
        firstArg = reference
        secondArg = block
    }

    constructor(
        holder: TextClassifierHolder,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 7
        receiver = holder
        captured = block
    }

    constructor(value: Any?, completion: Continuation<Any?>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        captured = value
    }

    fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created: BackgroundTaskCoroutine =
            when (variant.toInt()) {
                0 -> BackgroundTaskCoroutine(secondArg as LayoutModel, captured as Function1<*, *>, continuation, 0)
                    .also { it.receiver = value }

                1 -> BackgroundTaskCoroutine(captured as EventSession, continuation, 1)
                    .also { it.receiver = value }

                2 -> BackgroundTaskCoroutine(secondArg as AppsModel, captured as String, continuation, 2)
                    .also { it.receiver = value }

                4 -> BackgroundTaskCoroutine(
                    firstArg as DropTarget, secondArg as HomeModel, receiver as String, captured as ItemSize, continuation, 4,
                )

                7 -> BackgroundTaskCoroutine(
                    receiver as TextClassifierHolder, captured as Function2<Any?, Any?, Any?>, continuation,
                )

                8 -> BackgroundTaskCoroutine(
                    captured as (CoroutineScope) -> Any?,
                    firstArg as AtomicReference<*>,
                    secondArg as Function2<Any?, Any?, Any?>,
                    continuation,
                ).also { it.receiver = value }

                else -> BackgroundTaskCoroutine(captured as QueueProcessor, continuation, 9)
                    .also { it.receiver = value }
            }
        return created
    }

    fun invokeSuspend(result: Result<Any?>): Any? =
        when (variant.toInt()) {
            0 -> {
                // Builds a layout and writes it to the store; failures simply end the task.
                val model: LayoutModel
                var loaded: Any? = null
                when (state.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        model = secondArg as LayoutModel
                        try {
                            val builder = model.layoutBuilder
                            receiver = null
                            // The model is kept in firstArg because the store is read from it
                            // after resumption.
                            firstArg = model
                            state = 1
                            loaded = builder.build(captured as Function1<*, *>, this)
                            if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } catch (e: Throwable) {
                            return Unit
                        }
                    }

                    1 -> {
                        model = firstArg as LayoutModel
                        try {
                            loaded = result.getOrThrow()
                        } catch (e: Throwable) {
                            return Unit
                        }
                    }

                    2 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                        }
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val layout = loaded as HomeLayout
                    val store = model.layoutStore
                    receiver = null
                    firstArg = null
                    state = 2
                    val written = store.writer.write(store.key, layout, this)
                    if (written === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                }
                Unit
            }

            1 -> {
                val session = captured as EventSession
                var scope: CoroutineScope? = null
                var slot: Ref.ObjectRef<Any?>? = null
                var eventRef: Ref.ObjectRef<Any?>? = null
                var eventScope: CoroutineScope? = null
                var startRef: Ref.ObjectRef<Any?>? = null
                var startScope: CoroutineScope? = null
                var received: Any? = null
                // Step 0 waits for the next event, 1 runs a started event, 2 and 3 finish the
                // session, 4 handles the outcome of a started event and 5 stores a received event.
                var step: Int
                when (state.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        scope = receiver as CoroutineScope
                        step = 0
                    }

                    1 -> {
                        slot = secondArg as Ref.ObjectRef<Any?>
                        eventRef = firstArg as Ref.ObjectRef<Any?>
                        eventScope = receiver as CoroutineScope
                        received = result.getOrThrow()
                        step = 5
                    }

                    2 -> {
                        startRef = firstArg as Ref.ObjectRef<Any?>
                        startScope = receiver as CoroutineScope
                        result.getOrThrow()
                        step = 1
                    }

                    3 -> {
                        startRef = firstArg as Ref.ObjectRef<Any?>
                        startScope = receiver as CoroutineScope
                        // On resuming after runGuarded, success goes on to inspect the stored
                        // event, and cancellation goes to finish.
                        step =
                            try {
                                result.getOrThrow()
                                4
                            } catch (e: CancellationException) {
                                2
                            }
                    }

                    // This resumes after handleResult or finish, and a cancellation there also
                    // finishes the session.
                    4, 5 -> {
                        scope = receiver as CoroutineScope
                        step =
                            try {
                                result.getOrThrow()
                                0
                            } catch (e: CancellationException) {
                                3
                            }
                    }

                    6 -> {
                        scope = receiver as CoroutineScope
                        result.getOrThrow()
                        step = 0
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The states record which call is being resumed: 1 receive, 2 handleStart, 3
                // runGuarded, 4 handleResult, 5 finish after a StopEvent, 6 finish after a
                // cancellation.
                while (true) {
                    when (step) {
                        0 -> {
                            // This is the only way out of the loop. A CancellationException inside
                            // the handlers leads to finish and then back to this check.
                            if (!scope!!.isActive) return Unit
                            // A fresh holder is made for each event, so the reference kept for a
                            // started event is not overwritten by the next receive.
                            val ref = Ref.ObjectRef<Any?>()
                            slot = ref
                            eventRef = ref
                            eventScope = scope
                            val events = session.events
                            // Without an events channel the received value is null, and it is
                            // handled like any event that is not a StartEvent.
                            if (events != null) {
                                receiver = scope
                                firstArg = ref
                                secondArg = ref
                                state = 1
                                received = events.receive(this)
                                if (received === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            } else {
                                received = null
                            }
                            step = 5
                        }

                        // SessionEventBlock is given startRef. Step 4 then reads what startRef
                        // holds to choose between handleResult and finish.
                        1 -> {
                            step =
                                try {
                                    val block = SessionEventBlock(startRef, session, null)
                                    receiver = startScope
                                    firstArg = startRef
                                    state = 3
                                    if (session.runGuarded(block, this) === COROUTINE_SUSPENDED) {
                                        return COROUTINE_SUSPENDED
                                    }
                                    4
                                } catch (e: CancellationException) {
                                    2
                                }
                        }

                        2 -> {
                            scope = startScope
                            step = 3
                        }

                        3 -> {
                            receiver = scope
                            firstArg = null
                            state = 6
                            if (session.finish(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            step = 0
                        }

                        4 -> {
                            scope = startScope
                            step =
                                try {
                                    val event = startRef!!.element
                                    // Any other event type ends this round with no further call.
                                    if (event is ResultEvent) {
                                        receiver = scope
                                        firstArg = null
                                        state = 4
                                        if (session.handleResult(event, this) === COROUTINE_SUSPENDED) {
                                            return COROUTINE_SUSPENDED
                                        }
                                    } else if (event is StopEvent) {
                                        receiver = scope
                                        firstArg = null
                                        state = 5
                                        if (session.finish(this) === COROUTINE_SUSPENDED) {
                                            return COROUTINE_SUSPENDED
                                        }
                                    }
                                    0
                                } catch (e: CancellationException) {
                                    3
                                }
                        }

                        else -> {
                            slot!!.element = received as SessionEvent?
                            val event = eventRef!!.element
                            if (event is StartEvent) {
                                receiver = eventScope
                                firstArg = eventRef
                                secondArg = null
                                state = 2
                                if (session.handleStart(event, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                startRef = eventRef
                                startScope = eventScope
                                step = 1
                            } else {
                                scope = eventScope
                                step = 0
                            }
                        }
                    }
                }
            }

            2 -> {
                // Toggles an app in the dock: removes it when present, otherwise adds it.
                var model: AppsModelBase = secondArg as AppsModel
                val dock = model.dockController
                val packageName = captured as String
                var outcome: Any? = null
                when (state.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        val items = ((model.layoutSource.current() as LayoutHolder).layoutFlow.value as HomeLayout).items
                        val direct = items.firstOrNull { (it as HomeItem).packageName == packageName } as HomeItem?
                        val nested =
                            items.asSequence().flatMap(ItemTransforms(5))
                                .firstOrNull { (it as HomeItem).packageName == packageName } as HomeItem?
                        if (direct != null) {
                            // A top-level match is removed in preference to one found through
                            // ItemTransforms. Failures of either removal are ignored.
                            try {
                                val id = direct.id
                                receiver = null
                                firstArg = null
                                state = 1
                                if (dock.removeItem(id, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            } catch (e: Throwable) {
                            }
                            return Unit
                        } else if (nested != null) {
                            try {
                                val id = nested.id
                                receiver = null
                                firstArg = null
                                state = 2
                                if (dock.removeItem(id, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            } catch (e: Throwable) {
                            }
                            return Unit
                        } else {
                            try {
                                receiver = null
                                // The model is kept in firstArg so the outcome can still post its
                                // message after resumption.
                                firstArg = model
                                state = 3
                                outcome = (dock.store as DockStore).addApp(packageName, this)
                                if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            } catch (e: Throwable) {
                                return Unit
                            }
                        }
                    }

                    1, 2 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                        }
                        return Unit
                    }

                    3 -> {
                        model = firstArg as AppsModel
                        try {
                            outcome = result.getOrThrow()
                        } catch (e: Throwable) {
                            return Unit
                        }
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // Only AddResult.FULL is reported, as a dock_full snackbar. Other outcomes end
                    // silently.
                    if (outcome === AddResult.FULL) {
                        val text = TextResource(R.string.dock_full)
                        val message = ShowDockMessage(SnackbarModel(text, null, null, null, 62))
                        model.events.post(message)
                    }
                } catch (e: Throwable) {
                }
                Unit
            }

            4 -> {
                // Drops a home item onto the given target.
                val itemId = receiver as String
                val target = firstArg as DropTarget
                val model = secondArg as HomeModel
                val editor = model.editor
                var moved: Any? = null
                var placed: Any? = null
                when (state.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        // Removal happens without suspending and finishes the task.
                        if (target == DropOnRemove) {
                            model.removeItem(itemId)
                            return Unit
                        }
                        if (target is DropOnFolder) {
                            state = 1
                            moved = editor.store.moveIntoFolder(itemId, target.folderId, this)
                            if (moved === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } else if (target is DropOnCell) {
                            val size = captured as ItemSize
                            state = 3
                            placed = editor.store.placeAt(itemId, target.column, target.row, size.width, size.height, this)
                            if (placed === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } else if (target == DropNone) {
                            return Unit
                        } else {
                            // A target type not covered above throws.
                            throw NoWhenBranchMatchedException()
                        }
                    }

                    1 -> moved = result.getOrThrow()

                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    3 -> placed = result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // state is 3 only on the placement path, whether placement finished at once or on
                // resumption, so it separates the two outcomes.
                if (state.toInt() == 3) {
                    if (!(placed as Boolean)) {
                        model.showMessage(R.string.home_no_space)
                    }
                    return Unit
                }
                val outcome = moved as MoveResult
                // Only a FolderCreated result opens the folder. Other move results end here.
                if (outcome is FolderCreated) {
                    state = 2
                    if (model.openFolder(outcome.folder, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            7 -> {
                // Reuses or creates the text classifier under the lock, then runs the request.
                val unit = DurationUnit.MILLISECONDS
                val lock: Mutex
                var classifier: TextClassifier? = null
                var created: Any? = null
                var reused = false
                when (state.toInt()) {
                    0, 1 -> {
                        val holder: TextClassifierHolder
                        if (state.toInt() == 0) {
                            result.getOrThrow()
                            holder = receiver as TextClassifierHolder
                            lock = holder.lock
                            firstArg = lock
                            secondArg = holder
                            state = 1
                            // The mutex stays held through the classifier lookup or creation and
                            // is released before the classification call. Every failure path up to
                            // then unlocks before rethrowing.
                            if (lock.lock(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } else {
                            holder = secondArg as TextClassifierHolder
                            lock = firstArg as Mutex
                            result.getOrThrow()
                        }
                        try {
                            val existing = holder.classifier
                            if (existing != null && !existing.isDestroyed) {
                                classifier = existing
                                reused = true
                            } else {
                                // Creation is limited to 300 ms. On timeout withTimeoutOrNull
                                // yields null, and the call goes ahead with a null classifier.
                                val timeout = 300L.toDuration(unit)
                                val loader = ClassifierLoader(holder, null, 4)
                                // The lock is kept in firstArg so the state 2 resumption can still
                                // unlock it.
                                firstArg = lock
                                secondArg = null
                                state = 2
                                created = withTimeoutOrNull(timeout, loader, this)
                            }
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                        // created only matters when no existing classifier was reused.
                        if (!reused && created === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    2 -> {
                        lock = firstArg as Mutex
                        try {
                            created = result.getOrThrow()
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    }

                    // Resuming after the call returns its result directly, which is null if it
                    // timed out.
                    3 -> return result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (!reused) {
                    try {
                        classifier = created as TextClassifier?
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                lock.unlock(null)
                // The call runs after the lock is released, so concurrent requests wait on each
                // other only for creation. It gets 200 ms, and on timeout the result is null.
                val timeout = 200L.toDuration(unit)
                val call = ClassifierCall(classifier, captured as Function2<Any?, Any?, Any?>, null, 24)
                firstArg = null
                secondArg = null
                state = 3
                val outcome = withTimeoutOrNull(timeout, call, this)
                outcome
            }

            8 -> {
                // Runs the block for the newest request only, cancelling the one it replaces.
                val reference = firstArg as AtomicReference<ScopedRun?>
                val run: ScopedRun
                var produced: Any? = null
                var failure: Throwable? = null
                var finished = false
                when (state.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        val scope = receiver as CoroutineScope
                        // The value is built from this coroutine's scope and paired with that
                        // scope's Job, which is the Job a newer run cancels.
                        run = ScopedRun(scope.coroutineContext.job, (captured as (CoroutineScope) -> Any?).invoke(scope))
                        // getAndSet publishes this run before the older one is cancelled, so when
                        // the older run finishes, its compareAndSet fails and this entry stays in
                        // place.
                        val previous = reference.getAndSet(run)
                        if (previous != null) {
                            val job = previous.job
                            receiver = run
                            state = 1
                            // Cancel and then join, so the replaced block has fully finished
                            // before this block starts. Join on its own would not cancel it.
                            job.cancel(null)
                            if (job.join(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        run = receiver as ScopedRun
                        result.getOrThrow()
                    }

                    2 -> {
                        run = receiver as ScopedRun
                        finished = true
                        try {
                            produced = result.getOrThrow()
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (!finished) {
                    try {
                        val block = secondArg as Function2<Any?, Any?, Any?>
                        val value = run.value
                        receiver = run
                        state = 2
                        produced = block.invoke(value, this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // A block that throws leaves produced unset, so failure is checked before the
                    // suspension marker.
                    if (failure == null && produced === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Clear the reference only while it still points at this run.
                while (!reference.compareAndSet(run, null) && reference.get() === run) {
                }
                // The failure is rethrown only after the reference has been cleared, so a failed
                // run leaves no stale entry behind.
                if (failure != null) throw failure
                produced
            }

            else -> {
                // Processes queued items while the scope is active.
                val processor = captured as QueueProcessor
                var scope: CoroutineScope? = null
                var pendingScope: CoroutineScope? = null
                var target: ProcessTarget? = null
                var owner: QueueProcessor? = null
                var item: Any? = null
                var step: Int
                when (state.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        scope = receiver as CoroutineScope
                        step = 0
                    }

                    1 -> {
                        target = secondArg as ProcessTarget
                        owner = firstArg as QueueProcessor
                        pendingScope = receiver as CoroutineScope
                        try {
                            item = result.getOrThrow()
                            step = 1
                        } catch (e: Throwable) {
                            processor.activeJob = null
                            throw e
                        }
                    }

                    2 -> {
                        scope = receiver as CoroutineScope
                        try {
                            result.getOrThrow()
                            step = 0
                        } catch (e: Throwable) {
                            processor.activeJob = null
                            throw e
                        }
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    while (true) {
                        if (step == 0) {
                            // This is checked before each receive, so the loop only leaves between
                            // items.
                            if (!scope!!.coroutineContext.isActive) break
                            // target is read again for each item before the wait, and the value
                            // read here is used for that item.
                            target = processor.target
                            val queue = processor.queue
                            receiver = scope
                            firstArg = processor
                            secondArg = target
                            state = 1
                            item = queue.receive(this)
                            if (item === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            pendingScope = scope
                            owner = processor
                            step = 1
                        } else {
                            val next = item as QueueItem
                            receiver = pendingScope
                            firstArg = null
                            secondArg = null
                            state = 2
                            if (owner!!.process(target, next, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            scope = pendingScope
                            step = 0
                        }
                    }
                } catch (e: Throwable) {
                    processor.activeJob = null
                    throw e
                }
                // activeJob is cleared on every completion, normal or failed, including failures
                // delivered on resumption.
                processor.activeJob = null
                Unit
            }
        }
}
