@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.semantics.Role

/*
 * The Compose names of the shared UI layer that the decompiled files call and that ComposeNames.kt
 * does not already give: holders of statics that the shrinker moved out of their library files,
 * each pointing at the real Compose call.
 */

/** Modifier's companion, the empty modifier. */
object ModifierCompanion {
    @JvmField
    val INSTANCE: Modifier = Modifier
}

object ComposedModifiers {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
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
): Modifier = androidx.compose.foundation.selection.ToggleableElement(
    value, interactionSource, null, useLocalIndication, enabled, role, onValueChange as (Boolean) -> Unit,
)
