package unnamed

/**
 * Both kind values run the same steps. kind is only carried into each copy made by r.
 */
class LongPositionCollector(
    @JvmField val source: kz0,
    @JvmField val touch: cn2,
    @JvmField val item: il2,
    continuation: q70?,
    @JvmField val kind: Byte
) : ac3(2, continuation), jz0 {
    @JvmField var started: Boolean = false

    override fun h(o: Any?, o1: Any?): Any? {
        val scope = o as y80
        val next = o1 as q70
        return when (kind.toInt()) {
            0 -> (r(next, scope) as LongPositionCollector).t(do3.a)
            else -> (r(next, scope) as LongPositionCollector).t(do3.a)
        }
    }

    override fun r(q: q70, value: Any?): q70 =
        when (kind.toInt()) {
            0 -> LongPositionCollector(source, touch, item, q, 0)
            else -> LongPositionCollector(source, touch, item, q, 1)
        }

    override fun t(o: Any?): Any? {
        val suspended = z80.COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            0 -> {
                // started marks that source.f was already called. A resume after suspension
                // therefore only checks the result and finishes, instead of calling it again.
                if (started) {
                    ep1.J(o)
                } else {
                    ep1.J(o)
                    // The packed position of item is passed on wrapped in qc2.
                    val position = qc2(item.c)
                    started = true
                    if (source.f(touch, position, this) === suspended) {
                        return suspended
                    }
                }
                do3.a
            }
            else -> {
                if (started) {
                    ep1.J(o)
                } else {
                    ep1.J(o)
                    val position = qc2(item.c)
                    started = true
                    if (source.f(touch, position, this) === suspended) {
                        return suspended
                    }
                }
                do3.a
            }
        }
    }
}
