/*
 * Holds queue entries in a vector backed by a 16-slot array, and hands each request to every entry
 * in order.
 */
package unnamed

class RequestQueue {
    val entries: ItemVector<QueueEntry> = ItemVector(arrayOfNulls<QueueEntry>(16))

    suspend fun dispatch(request: Request) {
        val content = entries.content
        // Size is read once, so the loop covers the entries present when dispatch starts.
        val size = entries.size
        for (index in 0 until size) {
            val entry = content[index] as QueueEntry
            EntryRunner.run(entry, RequestCallback(request, 6.toByte()))
        }
    }
}
