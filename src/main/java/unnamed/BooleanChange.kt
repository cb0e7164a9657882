package unnamed

/**
 * A switch's change to a set of packages (BooleanCallbackForward hands it on): on adds the tag,
 * off takes it out. The timer screen's list applies it to the excluded apps through ActionHandler.
 */
class BooleanChange(
    @JvmField val value: Boolean,
    @JvmField val tag: String,
    @JvmField val variant: Byte,
) : (Any?) -> Any? {
    override fun invoke(set: Any?): Any? = if (value) (set as Set<*>) + tag else (set as Set<*>) - tag
}
