@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import androidx.savedstate.compose.LocalSavedStateRegistryOwner
import androidx.compose.foundation.selection.ToggleableElement as RealToggleableElement
import androidx.compose.foundation.selection.TriStateToggleableElement as RealTriStateToggleableElement

/*
 * The Compose names of the shared UI layer that the decompiled Kotlin files (ComposeDefaults.kt
 * first) call and that ComposeNames.kt does not already give. The composer's member names there
 * are the real ones; the holders below keep the statics that the shrinker moved out of their
 * library files, each pointing at the real Compose call.
 */

// ---- Runtime ----

/**
 * The inlined node start: kind 1 is a layout node and 2 a reusable one, both under the node key
 * 125 that the caller passes; any other kind is a plain replace group with that key.
 */
fun Composer.start(key: Int, kind: Int, objectKey: Any?, data: Any?) {
    when (kind) {
        1 -> startNode()
        2 -> startReusableNode()
        else -> startReplaceableGroup(key)
    }
}

/**
 * startNode() and startReusableNode() already mark that a node is expected; the decompiled code
 * sets the flag again right after start, so there is nothing left to do here.
 */
var Composer.nodeExpected: Boolean
    get() = true
    set(value) {}

/** shouldExecute with the flags first, the order in which the decompiled calls pass them. */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** One close for both kinds of group: true ends a layout node, false a replace group. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

fun Composer.currentCompositionLocalScope(): CompositionLocalMap = currentCompositionLocalMap

/** The restart block stored into the scope that endRestartGroup hands back. */
var ScopeUpdateScope.block: Function2<Any?, Any?, Any?>?
    // The scope keeps its block to itself.
    get() = null
    set(value) {
        if (value != null) updateScope(value as (Composer, Int) -> Unit)
    }

object CompositionContextHelper {
    /** rememberCompositionContext() is the composer's buildContext(), which remembers it itself. */
    @JvmStatic
    fun rememberCompositionContext(composer: Composer): CompositionContext = composer.buildContext()
}

/** Node updates, as the inlined Updater.set does them: only on insert or when the value changed. */
object Updater {
    @JvmStatic
    fun set(block: Any, composer: Composer, value: Any?) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Any.(Any?) -> Unit)
        }
    }
}

// ---- UI ----

/** Modifier's companion, the empty modifier. */
object ModifierCompanion {
    @JvmField
    val INSTANCE: Modifier = Modifier
}

object ComposedModifiers {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** The factory is a compiled composable Modifier extension, (Modifier, Composer, Int) -> Modifier. */
    @JvmStatic
    fun composed(modifier: Modifier, factory: Function3<Any?, Any?, Any?, Any?>): Modifier =
        modifier.composed(factory = factory as @androidx.compose.runtime.Composable Modifier.() -> Modifier)
}

/** ComposeUiNode is internal to Compose UI, so its setters are held untyped. */
object NodeSetters {
    @JvmField val SetResolvedCompositionLocals: Any = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SetCompositeKeyHash: Any = ComposeUiNode.SetCompositeKeyHash
}

object CompositionLocals {
    @JvmField val LocalDensity = androidx.compose.ui.platform.LocalDensity
    @JvmField val LocalLayoutDirection = androidx.compose.ui.platform.LocalLayoutDirection
}

object SavedStateLocals {
    @JvmField val LocalSavedStateRegistryOwner = androidx.savedstate.compose.LocalSavedStateRegistryOwner
}

object SaveableLocals {
    @JvmField val LocalSaveableStateRegistry = androidx.compose.runtime.saveable.LocalSaveableStateRegistry
}

/**
 * toggleable(value, enabled, role, onValueChange) without an interaction source: no indication
 * factory, and useLocalIndication says whether the theme's indication is drawn.
 */
fun ToggleableElement(
    value: Boolean,
    interactionSource: MutableInteractionSource?,
    useLocalIndication: Boolean,
    enabled: Boolean,
    role: Role?,
    onValueChange: Function1<Any?, Any?>,
): Modifier = RealToggleableElement(
    value, interactionSource, null, useLocalIndication, enabled, role, onValueChange as (Boolean) -> Unit,
)

/** triStateToggleable with an explicit indication factory, which replaces the theme's one. */
fun TriStateToggleableElement(
    state: ToggleableState,
    interactionSource: MutableInteractionSource?,
    indication: IndicationNodeFactory?,
    enabled: Boolean,
    role: Role?,
    onClick: Function0<Any?>,
): Modifier = RealTriStateToggleableElement(
    state, interactionSource, indication, false, enabled, role, onClick as () -> Unit,
)

// ---- AndroidView's node ----

/**
 * AndroidView's node factory: a ViewFactoryHolder around the view that factory builds, hosted by
 * the owner view; the holder's layout node is the node that the composition inserts.
 */
class ViewNodeFactory(
    val context: Context,
    val factory: Function1<Any?, Any?>,
    val parentContext: CompositionContext,
    val stateRegistry: SaveableStateRegistry?,
    val compositeKeyHash: Int,
    val ownerView: View,
) : Function0<Any?> {
    override fun invoke(): Any? =
        ViewFactoryHolder(
            context,
            factory as (Context) -> View,
            parentContext,
            stateRegistry,
            compositeKeyHash,
            ownerView as Owner,
        ).layoutNode
}

/** AndroidView's restart block: the same call again with the changed flags forced to re-check. */
class ViewRestartLambda(
    val factory: Function1<Any?, Any?>,
    val modifier: Modifier,
    val update: Function1<Any?, Any?>?,
    val changed: Int,
    val flags: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ComposeDefaults.AndroidView(factory, modifier, update, composer as Composer, updateChangedFlags(changed or flags))
        return Unit
    }
}

/** AndroidViewWithDefaults' restart block, which passes its defaults mask on unchanged. */
class ViewDefaultsRestartLambda(
    val factory: Function1<Any?, Any?>,
    val modifier: Modifier,
    val update: Function1<Any?, Any?>?,
    val changed: Int,
    val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ComposeDefaults.AndroidViewWithDefaults(
            factory, modifier, update, composer as Composer, updateChangedFlags(changed or 1), defaults,
        )
        return Unit
    }
}

object AccessibilityEventApi34 {
    @JvmStatic
    fun setDataSensitive(event: AccessibilityEvent, sensitive: Boolean) {
        event.setAccessibilityDataSensitive(sensitive)
    }
}

// ---- Coroutines ----

object CoroutineScopes {
    /**
     * coroutineScope(block) for the hand-written state machines, which pass their own frame as the
     * continuation: the result is the block's value or COROUTINE_SUSPENDED.
     */
    @JvmStatic
    fun coroutineScope(block: Function2<Any?, Any?, Any?>, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val call: suspend () -> Any? = {
            kotlinx.coroutines.coroutineScope(block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        }
        return kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn(call, continuation)
    }
}
