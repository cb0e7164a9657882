package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Resolves a dropped item and hands the result back to its [HomeViewModel]; R8 had merged it into
 * [ClassifyAndReply] as variant 1.
 */
class DropResolveTask : suspend (CoroutineScope) -> Unit {
    val fb: Any
    val hb: Any
    val requestId: Int
    val layout: Any
    val label: String
    val extra: Any?

    constructor(
        fb: HomeViewModel,
        hb: RequestPayload,
        requestId: Int,
        layout: LayoutSize,
        label: String,
        extra: Pair<*, *>?,
        completion: Continuation<Unit>?,
    ) {
        this.fb = fb
        this.hb = hb
        this.requestId = requestId
        this.layout = layout
        this.label = label
        this.extra = extra
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val owner = fb as HomeViewModel
        val request = hb as RequestPayload
        val bounds = layout as LayoutSize
        // With no keywords, both values passed to resolveType are null.
        val keywords = extra as Pair<*, *>?
        val first = keywords?.first as Int?
        val second = keywords?.second as Int?
        val result = owner.dropHandler.api.resolveType(request, 5, requestId, bounds.rows, bounds.columns, label, first, second)
        owner.showWidgetAddResult(result as ChangeKind)
    }
}
