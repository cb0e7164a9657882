/*
 * Closing sends Unit into the channel created with this object, so a receiver on that channel is
 * signalled.
 */
package unnamed;

import kotlin.Unit;

public final class ChannelCloser implements CloseableResource {
   public final Channel channel = Lists.createChannel(0, 7, null);

   @Override
   public final void close() {
      this.channel.send(Unit.INSTANCE);
   }
}
