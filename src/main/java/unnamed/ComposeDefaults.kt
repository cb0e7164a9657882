@file:Suppress("UNCHECKED_CAST")
package unnamed

import androidx.compose.foundation.selection.toggleable
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.accessibility.AccessibilityEvent
import java.lang.reflect.Method
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.viewinterop.NoOpUpdate

object ComposeDefaults {
    /**
     * AndroidView with its update block left to the default, as WidgetPicker calls it for a widget
     * preview: the library's AndroidView hosts the view that factory builds. Java passes the
     * composer, the changed flags and the defaults mask (bit 4: update not supplied).
     */
    @JvmStatic
    @Composable
    fun DrawContentWithDefaults(
        factory: Function1<Any?, Any?>,
        modifier: Modifier = Modifier,
        update: Function1<Any?, Any?>? = null,
    ) {
        AndroidView(
            factory as (Context) -> View,
            modifier,
            (update ?: NoOpUpdate) as (View) -> Unit,
        )
    }

    // Role is a value class, so the JVM name would be mangled; Java calls it by this name.
    @JvmName("selectableModifier")
    @JvmStatic
    fun selectableModifier(
        modifier: Modifier,
        value: Boolean,
        enabled: Boolean,
        role: Role?,
        onValueChange: Function1<Any?, Any?>,
        defaults: Int,
    ): Modifier {
        // Value 2 in defaults means enabled was not supplied, so it becomes true.
        val resolvedEnabled: Boolean = if ((defaults and 2) != 0) true else enabled
        // toggleable, as the element that it makes is internal to foundation.
        return modifier.toggleable(value, resolvedEnabled, role) { onValueChange(it) }
    }
}
