@file:JvmName("ChannelSends")

package unnamed

import kotlinx.coroutines.channels.SendChannel

/**
 * trySend for Java callers, whose compiler cannot name its mangled JVM method. It never suspends;
 * an event the channel refuses is dropped.
 */
fun offer(channel: SendChannel<Any?>, element: Any?) {
    channel.trySend(element)
}
