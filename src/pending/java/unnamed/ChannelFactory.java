/*
 * Declares creating a channel from a job reference, concurrency and BufferOverflow policy.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public interface ChannelFactory extends ChannelBase {

    ChannelBase createChannel(CoroutineJobRef channelSerializer, int sendConcurrency, BufferOverflow onBufferOverflow);
}
