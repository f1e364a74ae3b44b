// Stand-in for Play services' GoogleApiClient: its ConnectionCallbacks and
// OnConnectionFailedListener (onSignInResult = onConnectionFailed).
package app.api;

import app.common.ConnectionResult;

public final class ApiClient {

    public interface ConnectionCallbacks {
        void onInitializationComplete();

        void onConnectionSuspended(int cause);
    }

    public interface ConnectionFailedListener {
        void onSignInResult(ConnectionResult result);
    }
}
