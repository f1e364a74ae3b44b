/*
 * Removes a registered listener by key; if the key has no registration, the completer is completed
 * with false.
 */
package app.signin.internal;

import app.common.Feature;
import app.tasks.ResultCompleter;

public final class ListenerCall extends ApiCallAdapter {
    public final ListenerKey key;

    public ListenerCall(ListenerKey key, ResultCompleter completer) {
        super(completer);
        this.key = key;
    }

    /**
     * Left empty, so unlike ExecuteCall nothing is added to the tracker's pending map.
     */
    @Override
    public final void track(CallTracker tracker, boolean value) {
    }

    @Override
    public final boolean shouldAutoResolve(ClientConnection connection) {
        // A missing registration means false here and null features in getFeatures.
        Object registration = (RegisteredListener) connection.listeners.get(this.key);
        if (registration == null) {
            return false;
        }
        throw null;
    }

    @Override
    public final Feature[] getFeatures(ClientConnection connection) {
        Object registration = (RegisteredListener) connection.listeners.get(this.key);
        if (registration == null) {
            return null;
        }
        throw null;
    }

    @Override
    public final void doExecute(ClientConnection connection) {
        // Uses remove rather than get, so the key is cleared from the listener map as part of the
        // lookup.
        Object registration = (RegisteredListener) connection.listeners.remove(this.key);
        if (registration == null) {
            this.completer.setResult(Boolean.FALSE);
        } else {
            throw null;
        }
    }
}
