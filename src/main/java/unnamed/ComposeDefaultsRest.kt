package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.accessibility.AccessibilityEvent
import java.lang.reflect.Method

/*
 * The parts of ComposeDefaults that no caller in this program reads, kept out of the build as the
 * first commit had them: the merged composable-lambda singletons and material3 token aliases, and
 * copies of library code (AndroidView and its defaults variant, the tri-state toggleable modifier,
 * a coroutine-scope runner, the API 34 accessibility call). The program reaches AndroidView through
 * ComposeDefaults.DrawContentWithDefaults, which calls the library's own.
 */
/**
 * Several color fields are aliases of earlier fields, so they end at the same token. For example,
 * disabledSelectedIconColor goes through disabledIconColor, disabledOutlineColor and
 * disabledLabelColor to OnSurface.
 */
object ComposeDefaultsRest {
    @JvmField var cachedMethods: ReflectedMethods? = null
    @JvmField val noOpUpdate = ViewCallbackLambda(12)
    @JvmField val primaryDefault = DefaultValueLambda(24)
    @JvmField val secondaryDefault = DefaultValueLambda(25)
    @JvmField val defaultsHolder = DefaultsHolder()

    // Composable lambda singletons, each bound to its group key.
    @JvmField val composableLambda1 = ComposableLambdaImpl(210148896, false, ViewHolderLambda(9))
    @JvmField val composableLambda2 = ComposableLambdaImpl(-1941375222, false, ViewHolderLambda(11))
    @JvmField val composableLambda3 = ComposableLambdaImpl(-323048382, false, ViewHolderLambda(12))
    @JvmField val composableLambda4 = ComposableLambdaImpl(1708093227, false, ContentLambda(6))
    @JvmField val composableLambda5 = ComposableLambdaImpl(-1459358260, false, ContentLambda(11))
    @JvmField val composableLambda6 = ComposableLambdaImpl(1270400587, false, ViewHolderLambda(17))
    @JvmField val composableLambda7 = ComposableLambdaImpl(-1449724176, false, ContentLambda(12))
    @JvmField val composableLambda8 = ComposableLambdaImpl(-403675863, false, ContentLambda(13))
    @JvmField val composableLambda9 = ComposableLambdaImpl(730392672, false, ContentLambda(14))
    @JvmField val composableLambda10 = ComposableLambdaImpl(-571457395, false, ContentLambda(17))
    @JvmField val composableLambda11 = ComposableLambdaImpl(1831701094, false, ViewHolderLambda(19))
    @JvmField val composableLambda12 = ComposableLambdaImpl(-1913797568, false, ViewHolderLambda(20))
    @JvmField val composableLambda13 = ComposableLambdaImpl(-808069828, false, ContentLambda(18))
    @JvmField val composableLambda14 = ComposableLambdaImpl(-594459672, false, ContentLambda(19))
    @JvmField val composableLambda15 = ComposableLambdaImpl(-107385946, false, ContentLambda(20))
    @JvmField val composableLambda16 = ComposableLambdaImpl(-1335700863, false, ViewHolderLambda(21))
    @JvmField val composableLambda17 = ComposableLambdaImpl(-1092249270, false, ContentLambda(22))
    @JvmField val composableLambda18 = ComposableLambdaImpl(-1325234779, false, SlotContentLambda(4))
    @JvmField val composableLambda19 = ComposableLambdaImpl(1711452700, false, SlotContentLambda(5))
    @JvmField val composableLambda20 = ComposableLambdaImpl(-609008900, false, SlotContentLambda(6))
    @JvmField val composableLambda21 = ComposableLambdaImpl(1523888245, false, ScreenContentLambda(6))
    @JvmField val composableLambda22 = ComposableLambdaImpl(-1582190733, false, SlotContentLambda(19))
    @JvmField val composableLambda23 = ComposableLambdaImpl(-1320605540, false, SlotContentLambda(20))
    @JvmField val composableLambda24 = ComposableLambdaImpl(1431286011, false, SlotContentLambda(21))
    @JvmField val composableLambda25 = ComposableLambdaImpl(874523384, false, SlotContentLambda(22))
    @JvmField val composableLambda26 = ComposableLambdaImpl(-111789734, false, SlotContentLambda(23))
    @JvmField val composableLambda27 = ComposableLambdaImpl(-1654865479, false, SlotContentLambda(24))
    @JvmField val composableLambda28 = ComposableLambdaImpl(1061528711, false, ScreenContentLambda(7))
    @JvmField val composableLambda29 = ComposableLambdaImpl(1424995209, false, ScreenContentLambda(8))
    @JvmField val composableLambda30 = ComposableLambdaImpl(-1902246514, false, SlotContentLambda(17))
    @JvmField val composableLambda31 = ComposableLambdaImpl(1886740104, false, SlotContentLambda(18))
    @JvmField val composableLambda32 = ComposableLambdaImpl(-2110422880, false, ScreenContentLambda(20))
    @JvmField val composableLambda33 = ComposableLambdaImpl(-711469278, false, ScreenContentLambda(27))
    @JvmField val composableLambda34 = ComposableLambdaImpl(1559870439, false, ItemContentLambda(2))
    @JvmField val composableLambda35 = ComposableLambdaImpl(306815416, false, ItemContentLambda(3))
    @JvmField val composableLambda36 = ComposableLambdaImpl(-818795362, false, ScreenContentLambda(28))
    @JvmField val composableLambda37 = ComposableLambdaImpl(1586719589, false, SlotContentLambda(28))
    @JvmField val composableLambda38 = ComposableLambdaImpl(542633516, false, ScreenContentLambda(21))
    @JvmField val composableLambda39 = ComposableLambdaImpl(-1857999894, false, ScreenContentLambda(22))
    @JvmField val composableLambda40 = ComposableLambdaImpl(-911816251, false, SlotContentLambda(29))
    @JvmField val composableLambda41 = ComposableLambdaImpl(-1277956740, false, ScreenContentLambda(23))
    @JvmField val composableLambda42 = ComposableLambdaImpl(120996862, false, ScreenContentLambda(24))
    @JvmField val composableLambda43 = ComposableLambdaImpl(-1902630717, false, ItemContentLambda(0))
    @JvmField val composableLambda44 = ComposableLambdaImpl(944329732, false, ItemContentLambda(1))
    @JvmField val composableLambda45 = ComposableLambdaImpl(-1836746286, false, ScreenContentLambda(25))
    @JvmField val composableLambda46 = ComposableLambdaImpl(-1410191788, false, ScreenContentLambda(26))
    @JvmField val composableLambda47 = ComposableLambdaImpl(1276792353, false, RowContentLambda(3))
    @JvmField val composableLambda48 = ComposableLambdaImpl(-1686982872, false, ItemContentLambda(16))
    @JvmField val composableLambda49 = ComposableLambdaImpl(279591702, false, RowContentLambda(4))
    @JvmField val composableLambda50 = ComposableLambdaImpl(-305179948, false, RowContentLambda(5))
    @JvmField val composableLambda51 = ComposableLambdaImpl(-289599057, false, ItemContentLambda(17))
    @JvmField val composableLambda52 = ComposableLambdaImpl(-581984882, false, ItemContentLambda(18))
    @JvmField val composableLambda53 = ComposableLambdaImpl(180684513, false, RowContentLambda(19))
    @JvmField val composableLambda54 = ComposableLambdaImpl(-130218984, false, RowContentLambda(20))
    @JvmField val composableLambda55 = ComposableLambdaImpl(-390736092, false, RowContentLambda(21))
    @JvmField val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
    @JvmField val inactiveFlag = FlagHolder(false)
    @JvmField val cornerSmallShape = ShapeKeyTokens.CornerSmall
    @JvmField val onSurfaceColor = ColorSchemeKeyTokens.OnSurface
    @JvmField val disabledAlpha = 0.38f
    @JvmField val disabledLabelColor = onSurfaceColor
    @JvmField val disabledContainerAlpha = 0.12f
    @JvmField val disabledOutlineColor = disabledLabelColor
    @JvmField val disabledOutlineAlpha = 0.12f
    @JvmField val cornerRadius = 8.0f
    @JvmField val labelTypography = TypographyKeyTokens.LabelLarge
    @JvmField val selectedContainerColor = ColorSchemeKeyTokens.SecondaryContainer
    @JvmField val selectedContentColor = ColorSchemeKeyTokens.OnSecondaryContainer
    @JvmField val unselectedContentColor = ColorSchemeKeyTokens.OnSurfaceVariant
    @JvmField val outlineColor = ColorSchemeKeyTokens.OutlineVariant
    @JvmField val outlineWidth = 1.0f
    @JvmField val disabledIconColor = disabledOutlineColor
    @JvmField val disabledIconAlpha = 0.38f
    @JvmField val iconSize = 18.0f
    @JvmField val iconColor = ColorSchemeKeyTokens.Primary
    /**
     * trailingIconColor and unselectedIconColor both resolve to OnSurfaceVariant through
     * unselectedContentColor, and selectedIconColor resolves to OnSecondaryContainer.
     */
    @JvmField val unselectedIconColor = unselectedContentColor
    @JvmField val disabledSelectedIconColor = disabledIconColor
    @JvmField val disabledSelectedIconAlpha = 0.38f
    @JvmField val selectedIconColor = selectedContentColor
    @JvmField val trailingIconColor = unselectedIconColor
    @JvmField val defaultWrapper = LambdaWrapper(IndexedLambda(0), 7)
    @JvmField val emptyMethods = ReflectedMethods(null as Method?, null as Method?, null as Method?)
    @JvmField val onSurfaceVariantColor = ColorSchemeKeyTokens.OnSurfaceVariant
    @JvmField val disabledContentAlphaValue = 0.38f
    @JvmField val disabledContentColor = onSurfaceVariantColor
    @JvmField val outlineVariantColor = ColorSchemeKeyTokens.OutlineVariant
    @JvmField val emptyStackTrace = arrayOfNulls<StackTraceElement>(0)
    @JvmField val defaultStateLambda = StateLambda(3)
    @JvmField val defaultPolicy = DefaultPolicy()
    @JvmField val primaryColor = ColorSchemeKeyTokens.Primary
    @JvmField val secondaryContainerColor = ColorSchemeKeyTokens.SecondaryContainer
    @JvmField val firstStateSaver = StateSaver(SaveLambda(0), StateLambda(10), 18)
    @JvmField val secondStateSaver = StateSaver(SaveLambda(1), StateLambda(11), 18)
    @JvmField val thirdStateSaver = StateSaver(SaveLambda(2), StateLambda(12), 18)
    @JvmField val fourthStateSaver = StateSaver(SaveLambda(3), StateLambda(13), 18)
    @JvmField val fifthStateSaver = StateSaver(SaveLambda(4), StateLambda(14), 18)
    @JvmField val inversePrimaryColor = ColorSchemeKeyTokens.InversePrimary
    @JvmField val actionTypography = TypographyKeyTokens.LabelLarge
    @JvmField val inverseSurfaceColor = ColorSchemeKeyTokens.InverseSurface
    @JvmField val compactSpacing = 6.0f
    @JvmField val cornerExtraSmallShape = ShapeKeyTokens.CornerExtraSmall
    @JvmField val inverseOnSurfaceColor = ColorSchemeKeyTokens.InverseOnSurface
    @JvmField val supportingTextColor = inverseOnSurfaceColor
    @JvmField val bodyTypography = TypographyKeyTokens.BodyMedium
    @JvmField val minTouchSize = 48.0f
    @JvmField val defaultTouchSize = 68.0f
    /**
     * Each sentinel is a separate Any instance that is equal only to itself, so no two of them
     * ever match.
     */
    @JvmField val firstSentinel = Any()
    @JvmField val secondSentinel = Any()
    @JvmField val thirdSentinel = Any()
    @JvmField val fourthSentinel = Any()
    @JvmField val fifthSentinel = Any()

    // Hosts the View built by factory as a layout node and keeps its state in sync with the composition.
    @JvmStatic
    fun AndroidView(factory: Lambda1, modifier: Modifier, update: Lambda1?, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-180024211)
        val factoryDirty: Int
        // Each parameter owns a three-bit slot of changed. When the caller left the factory slot
        // empty, factory is compared here and the slot records 4 for changed or 2 for same.
        if ((changed and 6) == 0) {
            factoryDirty = (if (composer.changedInstance(factory)) 4 else 2) or changed
        } else {
            factoryDirty = changed
        }
        // The modifier slot gets 32 or 16 the same way. The next slot is always filled with 0x180,
        // so it never needs a comparison.
        var dirty = (if ((changed and 0x30) == 0) factoryDirty or (if (composer.changed(modifier)) 32 else 16) else factoryDirty) or 0x180
        // The release callback is always noOpUpdate, but it is still compared unless the caller
        // already filled bits 0xc00.
        val releaseBits = changed and 0xc00
        val onRelease = noOpUpdate
        if (releaseBits == 0) {
            dirty = dirty or (if (composer.changedInstance(onRelease)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(update)) 16384 else 8192)
        }
        // The body runs unless bit 0 is clear and every slot reports same. The same-bits are 2,
        // 16, 128, 1024 and 8192, which sum to 9362. When skipped, the previous output is kept.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            // The caller's modifier comes first. Focus group, focus target, focus properties and
            // pointer interop are appended after it in that order, and the chain is materialized
            // against this composer.
            val materialized = ComposedModifiers.materialize(
                composer,
                modifier.then(FocusGroupModifier.element).then(FocusTargetModifier.element)
                    .then(FocusPropertiesModifier.element).then(PointerInteropModifier.element)
            )
            val density = composer.consume(CompositionLocals.LocalDensity) as Density
            val layoutDirection = composer.consume(CompositionLocals.LocalLayoutDirection) as LayoutDirection
            val localMap = composer.currentCompositionLocalScope()
            val lifecycleOwner = composer.consume(LifecycleLocals.LocalLifecycleOwner) as LifecycleOwner
            val savedStateRegistryOwner = composer.consume(SavedStateLocals.LocalSavedStateRegistryOwner) as SavedStateRegistryOwner
            // This replaceable group is closed by end(false) below, and the node group inside it
            // by end(true), so the two must stay paired.
            composer.startReplaceableGroup(1314774735)
            val factoryBits = dirty and 0xe
            val nodeKeyHash = composer.compositeKeyHashCode.hashCode()
            val context = composer.consume(AndroidLocals.LocalContext) as Context
            val parentContext = CompositionContextHelper.rememberCompositionContext(composer)
            val stateRegistry = composer.consume(SaveableLocals.LocalSaveableStateRegistry) as SaveableStateRegistry
            val view = composer.consume(AndroidLocals.LocalView) as View
            val contextChanged = composer.changedInstance(context)
            val factoryChanged: Boolean
            // Factory counts as changed without a comparison when its slot already says 4. It is
            // compared only when the slot is empty or has its top bit set.
            if (((factoryBits and 0xe) xor 6) > 4 && composer.changed(factory) || (factoryBits and 6) == 4) {
                factoryChanged = true
            } else {
                factoryChanged = false
            }
            // A change to the context, factory, parent composition context, saveable registry, key
            // hash or host view invalidates the remembered node factory.
            val invalid = contextChanged or factoryChanged or composer.changedInstance(parentContext) or
                composer.changedInstance(stateRegistry) or composer.changed(nodeKeyHash) or composer.changedInstance(view)
            var node = composer.rememberedValue()
            // Composer.Empty means nothing was remembered yet, so the first pass always builds a
            // ViewNodeFactory.
            if (invalid || node === Composer.Empty) {
                node = ViewNodeFactory(context, factory, parentContext, stateRegistry, nodeKeyHash, view)
                composer.updateRememberedValue(node)
            }
            val nodeFactory = node as Lambda0
            // On insert the node is built from nodeFactory. On later passes the existing node is
            // reused, so recomposition alone does not recreate the view.
            composer.start(125, 1, null, null)
            composer.nodeExpected = true
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // These setters run on every pass after the node exists. Locals, modifier, density,
            // owners, layout direction, key hash and both callbacks are written into whichever
            // node is current.
            Updater.set(NodeSetters.SetResolvedCompositionLocals, composer, localMap)
            Updater.set(ViewHolderLambda(3), composer, materialized)
            Updater.set(ViewHolderLambda(4), composer, density)
            Updater.set(ViewHolderLambda(5), composer, lifecycleOwner)
            Updater.set(ViewHolderLambda(6), composer, savedStateRegistryOwner)
            Updater.set(ViewHolderLambda(0), composer, layoutDirection)
            Updater.set(NodeSetters.SetCompositeKeyHash, composer, compositeKeyHash)
            Updater.set(ViewHolderLambda(1), composer, update)
            Updater.set(ViewHolderLambda(2), composer, onRelease)
            composer.end(true)
            composer.end(false)
        } else {
            composer.skipToGroupEnd()
        }
        // A non-null scope means this call can be restarted. It reruns with the same factory,
        // modifier, update and changed.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ViewRestartLambda(factory, modifier, update, changed, 1)
        }
    }

    // Same as AndroidView, with update falling back to noOpUpdate when bit 4 of defaults is set.
    @JvmStatic
    fun AndroidViewWithDefaults(factory: Lambda1, modifier: Modifier, update: Lambda1?, composer: ComposerImpl, changed: Int, defaults: Int) {
        composer.startRestartGroup(-1783766393)
        var dirty = (if (composer.changedInstance(factory)) 4 else 2) or changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        // Value 4 in defaults marks update as not supplied.
        val updateDefaulted = defaults and 4
        val fullDirty: Int
        // A defaulted update is not compared, and its slot is filled with 0x180.
        if (updateDefaulted != 0) {
            fullDirty = dirty or 0x180
        } else {
            fullDirty = dirty or (if (composer.changedInstance(update)) 256 else 128)
        }
        var updateBlock = update
        // 0x93 covers bit 0 and the three slots, and 146 is each slot reporting same (2 + 16 +
        // 128).
        if (composer.shouldExecute(fullDirty and 1, (fullDirty and 0x93) != 146)) {
            if (updateDefaulted != 0) {
                updateBlock = noOpUpdate
            }
            // Slots are re-packed for AndroidView. Factory and modifier keep their bits, and 0xc00
            // fills the release slot so it is not compared there. Update moves up six bits: 256
            // becomes 16384, 128 becomes 8192, and 0x180 becomes 0x6000, which skips the update
            // comparison.
            AndroidView(
                factory,
                modifier,
                updateBlock,
                composer,
                ((fullDirty shl 6) and 0xe000) or ((fullDirty and 0xe) or 0xc00 or (fullDirty and 0x70))
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block gets updateBlock, which is already noOpUpdate when update was
            // defaulted, together with the original changed and defaults.
            scope.block = ViewDefaultsRestartLambda(factory, modifier, updateBlock, changed, defaults)
        }
    }

    /**
     * Appends one EventHandlerElement for source and handler after the given modifier.
     */
    @JvmStatic fun combinedModifier(modifier: Modifier, source: EventSource, handler: Lambda2): Modifier {
        return modifier.then(EventHandlerElement(source, handler))
    }

    @JvmStatic fun getOnSurfaceVariantColor(): ColorSchemeKeyTokens = onSurfaceVariantColor
    @JvmStatic fun getDisabledContentAlpha(): Float = disabledContentAlphaValue

    /**
     * Creates BoundsIterator.instance on the first call and returns that same object afterwards.
     */
    @JvmStatic fun getInstance(): BoundsIterator {
        val current = BoundsIterator.instance
        if (current == null) {
            val newInstance = BoundsIterator()
            Rect()
            return newInstance.also { BoundsIterator.instance = it }
        }
        return current
    }

    @JvmStatic fun getDisabledContentColor(): ColorSchemeKeyTokens = disabledContentColor
    @JvmStatic fun getOutlineVariantColor(): ColorSchemeKeyTokens = outlineVariantColor

    /**
     * Fails with "Required value was null." when holder.node is null. A non-null node is cast to
     * TargetNode, which throws if it is another type.
     */
    @JvmStatic
    fun requireNonNullValue(holder: NodeHolder): TargetNode {
        val node = holder.node
        val value = node ?: throw ErrorFactory.illegalState("Required value was null.")
        return value as TargetNode
    }

    // Runs action in a new coroutine scope; a StopException ends the run normally.
    @JvmStatic
    fun runSuspending(block: Lambda0, action: Lambda2, continuation: ContinuationFrame): Any? {
        val frame: RunContinuation
        // A RunContinuation with the sign bit set in label is this function being resumed, so the
        // bit is cleared and the frame reused. Any other continuation gets a fresh frame that
        // wraps it.
        if (continuation is RunContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = RunContinuation(continuation)
        }
        val result = frame.result
        val label = frame.label
        // Label 1 is the resume after coroutineScope suspended. Any label other than 0 or 1 is
        // rejected.
        if (label != 0) {
            if (label != 1) {
                Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // A StopException delivered on resume is swallowed, so the call still completes with
            // Unit.
            try {
                Results.throwOnFailure(result)
            } catch (e: StopException) {
                // stopping is not an error
            }
        } else {
            Results.throwOnFailure(result)
            val outcome = try {
                val scoped = ScopedBlock(block, action, null, 2)
                // Label is set before the call so that a later resume takes the label 1 path.
                frame.label = 1
                CoroutineScopes.coroutineScope(scoped, frame)
            } catch (e: StopException) {
                return UnitValue.INSTANCE
            }
            // The suspended marker is passed up unchanged so the caller can resume this frame
            // later.
            if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome
            }
        }
        return UnitValue.INSTANCE
    }

    @JvmStatic
    fun notifyAccessibilityEvent(event: AccessibilityEvent, sensitive: Boolean) {
        // setDataSensitive is called only on API 34 and above. Older versions leave the event
        // unchanged.
        val apix = android.os.Build.VERSION.SDK_INT
        if (apix >= 34) {
            AccessibilityEventApi34.setDataSensitive(event, sensitive)
        }
    }

    /**
     * Either way the result is a TriStateToggleableElement whose second argument is null and whose
     * indication is the one passed in, null included.
     */
    @JvmStatic
    fun createLayoutModifier(
        state: ToggleableState,
        indication: IndicationNodeFactory?,
        enabled: Boolean,
        role: Role?,
        onClick: Lambda0,
    ): Modifier {
        if (indication != null) {
            return TriStateToggleableElement(
                state,
                null,
                indication,
                enabled,
                role,
                onClick
            )
        }
        if (indication == null) {
            return TriStateToggleableElement(
                state,
                null,
                null,
                enabled,
                role,
                onClick
            )
        }
        val factory = TriStateToggleableFactory(
            indication,
            state,
            enabled,
            role,
            onClick
        )
        return ComposedModifiers.composed(ModifierCompanion.INSTANCE, factory)
    }
}
