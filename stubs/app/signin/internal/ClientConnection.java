// Stand-in for Play services' per-API connection in GoogleApiManager (zabq): its client, its
// registered listeners and whether it needs sign-in.
package app.signin.internal;

import java.util.HashMap;
import java.util.Map;

import app.api.Api;
import app.common.ConnectionResult;

public class ClientConnection {
    public final Api.Client client;
    public final Map<ListenerKey, RegisteredListener> listeners = new HashMap<>();
    public boolean signInRequired;
    public ConnectionResult failure;
    public int suspendedCause = -1;

    public ClientConnection(Api.Client client) {
        this.client = client;
    }

    public void failConnection(ConnectionResult result) {
        failure = result;
    }

    public void onConnectionSuspended(int cause) {
        suspendedCause = cause;
    }
}
