package unnamed

import android.content.res.Resources

/**
 * A string resource with its format arguments, resolved only where it is shown, so a message
 * built in a view model follows the current locale. An argument may itself be a StringResource.
 */
data class StringResource @JvmOverloads constructor(
    @JvmField val resId: Int,
    @JvmField val args: List<Any?> = emptyList(),
) {
    fun resolve(resources: Resources): String {
        if (args.isEmpty()) return resources.getString(resId)
        val values = args.map { if (it is StringResource) it.resolve(resources) else it }
        return resources.getString(resId, *values.toTypedArray())
    }
}

/**
 * One snackbar: its text, an optional action with its label (undo), and what runs when it goes
 * away without the action. The two flags ask for a close button and a long duration.
 */
data class SnackbarMessage(
    val message: StringResource,
    val actionLabel: StringResource? = null,
    val undoAction: (() -> Unit)? = null,
    val dismissAction: (() -> Unit)? = null,
    val withDismissAction: Boolean = false,
    val longDuration: Boolean = false,
) {
    /**
     * The Java callers' form of Kotlin's default arguments: a set bit of mask (bit 1 actionLabel,
     * bit 2 undoAction, bit 3 dismissAction) takes the default instead of the argument.
     */
    constructor(
        message: StringResource,
        actionLabel: StringResource?,
        undoAction: Function0<Unit>?,
        dismissAction: Function0<Unit>?,
        mask: Int,
    ) : this(
        message,
        if (mask and 2 != 0) null else actionLabel,
        if (mask and 4 != 0) null else undoAction,
        if (mask and 8 != 0) null else dismissAction,
    )
}

/** A screen event: show this snackbar. */
data class SnackbarEvent(val message: SnackbarMessage)

/** A screen event: the toast of a widget's add (WidgetPicker.showAddResultToast), shown where a screen is. */
data class ToastEvent(val kind: ChangeKind)
