package unnamed

import android.os.Bundle
import android.os.Message
import android.os.Messenger
import com.lornetor.app.llm.EmbedService
import kotlinx.coroutines.CoroutineScope

/**
 * Classifies a request through [EmbedService] and replies with the verdict. R8 merged the
 * dropped-item task into this class as variant 1; it stands in [DropResolveTask].
 */
class ClassifyAndReply : suspend (CoroutineScope) -> Unit {

    /**
     * The fields are typed loosely, as when R8 shared them with the drop task; variant 0 is the
     * only one left here.
     */
    private val variant: Int
    val fb: Any
    val hb: Any
    val requestId: Int
    val layout: Any
    val label: String
    val extra: Any?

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
        if (variant == 0) {
            val service = fb as EmbedService
            val first = hb as String
            val second = layout as String
            // A failed classification is reported as "no verdict"
            val verdict: Boolean? = try {
                service.classifier.isMatch(label, first, second) as Boolean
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
