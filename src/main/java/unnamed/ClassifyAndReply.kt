package unnamed

import android.os.Bundle
import android.os.Message
import android.os.Messenger
import com.lornetor.app.llm.EmbedService
import kotlinx.coroutines.CoroutineScope

/**
 * Variant 0 classifies a request through [EmbedService] and replies with the verdict,
 * variant 1 resolves a dropped item and hands the result back to its [HomeViewModel].
 */
class ClassifyAndReply : suspend (CoroutineScope) -> Unit {

    /**
     * Fields are shared by both variants and hold different types in each; variant decides which
     * casts invoke applies.
     */
    private val variant: Int
    val fb: Any
    val hb: Any
    val requestId: Int
    val layout: Any
    val label: String
    val extra: Any?

    constructor(
        fb: HomeViewModel,
        hb: DropRequest,
        requestId: Int,
        layout: LayoutBounds,
        label: String,
        extra: CategoryKeywords?
    ) {
        this.variant = 1
        this.fb = fb
        this.hb = hb
        this.requestId = requestId
        this.layout = layout
        this.label = label
        this.extra = extra
    }

    /**
     * Here label holds the input, hb and layout the two strings, and extra the reply Messenger.
     */
    constructor(
        service: EmbedService,
        input: String,
        first: String,
        second: String,
        requestId: Int,
        replyTo: Messenger
    ) {
        this.variant = 0
        this.fb = service
        this.label = input
        this.hb = first
        this.layout = second
        this.requestId = requestId
        this.extra = replyTo
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (variant != 0) {
            val owner = fb as HomeViewModel
            val request = hb as DropRequest
            val bounds = layout as LayoutBounds
            // With no keywords, both values passed to resolveType are null.
            val keywords = extra as CategoryKeywords?
            val first = keywords?.first as Int?
            val second = keywords?.second as Int?
            val result = owner.dropHandler.api.resolveType(request, 5, requestId, bounds.upper, bounds.lower, label, first, second)
            owner.onItemDropped(result as ChangeKind)
        } else {
            val service = fb as EmbedService
            val first = hb as String
            val second = layout as String
            // A failed classification is reported as "no verdict"
            val verdict: Boolean? = try {
                service.classifier.classify(label, first, second) as Boolean
            } catch (e: Throwable) {
                null
            }
            // Reply uses what = 2 and carries the request id under "req" so the client can match
            // it.
            val data = Message.obtain(null, 2)
            val bundle = Bundle()
            bundle.putInt("req", requestId)
            // Verdict code is 1 for true, 0 for false, and -1 when classification threw.
            val code = when (verdict) {
                true -> 1
                false -> 0
                null -> -1
            }
            bundle.putInt("verdict", code)
            data.data = bundle
            val messenger = extra as Messenger
            try {
                messenger.send(data)
            } catch (e: Throwable) {
                // the client may already be gone
            }
        }
    }
}
