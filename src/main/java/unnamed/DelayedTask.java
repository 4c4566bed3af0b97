/*
 * The task that SyncApiClient.schedule posts for a WorkToken: when it runs, the token leaves the
 * client's task map and its onExpire runs. (KindedHolder and EmojiLoadListener use the name in
 * other senses, with other constructors; not written here.)
 */
package unnamed;

import java.util.LinkedHashMap;

public final class DelayedTask implements Runnable {
    public final SyncApiClient owner;
    public final WorkToken token;

    public DelayedTask(SyncApiClient owner, WorkToken token, byte kind) {
        this.owner = owner;
        this.token = token;
    }

    @Override
    public void run() {
        synchronized (owner.lock) {
            if (((LinkedHashMap) owner.store).get(token) != this) {
                return;
            }
            ((LinkedHashMap) owner.store).remove(token);
        }
        if (token.onExpire != null) {
            token.onExpire.run();
        }
    }
}
