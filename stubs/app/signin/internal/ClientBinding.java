// Stand-in for Play services' GoogleApiManager client binding (a zacs implementation): the manager's
// connections keyed by API key, and the key of its own connection.
package app.signin.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.common.ConnectionResult;

public final class ClientBinding implements SignInListener {
    public final Manager manager;
    public final Object apiKey;

    public ClientBinding(Manager manager, Object apiKey) {
        this.manager = manager;
        this.apiKey = apiKey;
    }

    /** A failed sign-in fails this binding's connection. */
    public void handleResult(ConnectionResult result) {
        ClientConnection connection = manager.clients.get(apiKey);
        if (connection != null) {
            connection.failConnection(result);
        }
    }

    /** Stands for GoogleApiManager: its connections by API key. */
    public static final class Manager {
        public final Map<Object, ClientConnection> clients = new ConcurrentHashMap<>();
    }
}
