/*
 * A Runnable that forwards its type and payload to the owner's handler when run.
 */
package unnamed;

import java.io.Serializable;

public final class DispatchRunnable implements Runnable {

    public final DispatchOwner owner;
    public final byte type;
    public final Serializable payload;

    public DispatchRunnable(DispatchOwner owner, int type, Serializable payload) {
        this.owner = owner;
        // Only the low eight bits of the int type are kept.
        this.type = (byte)type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Serializable payload = this.payload;
        DispatchOwner owner = this.owner;
        owner.handler.handle(this.type, payload);
    }

}
