@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.zIndex

/*
 * The Compose statics that the home composables (DockItemsContent) call under these holders' names,
 * pointed at the library's own.
 */

object CompositionLocals {
    @JvmField val LOCAL_DENSITY = LocalDensity
    @JvmField val LOCAL_VIEW_CONFIG = LocalViewConfiguration
}

/** The empty slot value that rememberedValue() returns. */
object ComposerSentinels {
    @JvmField val EMPTY: Any? = Composer.Empty
}

/** The empty modifier, Modifier's companion. */
class EmptyModifier private constructor() {
    companion object {
        @JvmField val INSTANCE: Modifier = Modifier
    }
}

object Lists {
    /** SideEffect(effect). */
    @JvmStatic fun sideEffect(effect: () -> Unit, composer: Composer) = composing(composer, 0) { SideEffect(effect) }

    /** buildList's builder and its result. */
    @JvmStatic fun createListBuilder(): MutableList<Any?> = ArrayList()

    @JvmStatic fun buildList(builder: MutableList<Any?>): List<Any?> = builder.toList()
}

object BoxLayout {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

/** An alignment and the layout node's setters, which ComposeUiNode keeps internal. */
object LayoutConstants {
    @JvmField val bottomStart: Alignment = Alignment.BottomStart
    @JvmField val setMeasurePolicy: Any = ComposeUiNode.SetMeasurePolicy
    @JvmField val setLocalMap: Any = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setKeyHash: Any = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setModifier: Any = ComposeUiNode.SetModifier
}

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

object LayoutNodeFactory {
    @JvmField val CONSTRUCTOR: () -> Any = ComposeUiNode.Constructor
}

/** Node updates (n13's), the one node step left, and stringResource. */
object NodeUpdater {
    @JvmStatic fun set(block: Any, composer: Composer, value: Any?) = n13.y(block, composer, value)

    @JvmStatic fun commit(composer: Composer) = n13.x(composer)

    @JvmStatic fun stringResource(id: Int, composer: Composer): String = n13.C(id, composer)
}

object Animations {
    /** animateIntOffsetAsState of a packed offset (x in the high 32 bits, y in the low), as IntOffset packs it. */
    @JvmStatic
    fun animateOffset(position: Long, spec: AnimationSpec<IntOffset>, label: String, composer: Composer): State<IntOffset> =
        composing(composer, 0) { animateIntOffsetAsState(IntOffset((position shr 32).toInt(), position.toInt()), spec, label) }

    /** animateFloatAsState(target, spec, label); the flags and mask keep the threshold and listener at their defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun animateFloat(target: Float, spec: AnimationSpec<Float>, label: String, composer: Composer, changed: Int, mask: Int): State<Float> =
        composing(composer, 0) { animateFloatAsState(target, spec, label = label) }
}

object LayerModifiers {
    @JvmStatic fun zIndex(modifier: Modifier, zIndex: Float): Modifier = modifier.zIndex(zIndex)
}

object GraphicsModifiers {
    @JvmStatic fun graphicsLayer(modifier: Modifier, block: Function1<Any?, Any?>): Modifier =
        modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)
}

/** A remembered interaction source, and the ripple that shows its presses. */
object InteractionModifiers {
    @JvmStatic fun rememberInteraction(composer: Composer): MutableInteractionSource =
        composing(composer, 0) { remember { MutableInteractionSource() } }

    @JvmStatic fun withInteraction(modifier: Modifier, interaction: MutableInteractionSource): Modifier =
        modifier.indication(interaction, ripple())
}

/** pointerInput's key for "no key". */
object PointerInputDefaults {
    @JvmField val NO_KEY: Any? = null
}
