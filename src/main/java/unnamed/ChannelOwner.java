/*
 * Owner of a mailbox: a kotlinx Channel of suspend actions that MailboxBlock works through
 * (CoroutineStep variant 7).
 */
package unnamed;

import kotlinx.coroutines.channels.Channel;

public interface ChannelOwner {
    Channel<Object> getMailbox();
}
