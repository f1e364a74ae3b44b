/*
 * Binder callback object that passes sign-in results and connection events to a ClientBinding.
 * Sign-in results go straight to the binding. A suspension looks up the matching connection and
 * either fails it or suspends it. Completed initialization starts signIn with this object as the
 * callback. The constructor leaves apiClient and signInAdapter null, so both must be assigned
 * before these callbacks fire.
 */
package app.signin.internal;

import android.content.Context;
import android.os.Handler;

import app.api.ApiClient;
import app.client.ClientSettings;
import app.common.ConnectionResult;
import app.handler.AppHandler;
import app.signin.client.SignInClient;
import app.signin.client.SignInClientFactory;
import app.signin.client.SignInDefaults;
import app.signin.remote.SignInCallbacksBase;

import java.util.Set;

public final class SignInCallbacksStub extends SignInCallbacksBase implements ApiClient.ConnectionCallbacks, ApiClient.ConnectionFailedListener {
    public static final SignInClientFactory DEFAULT_CLOCK = SignInDefaults.FACTORY;
    public SignInClient apiClient;
    public final Context context;
    public final Handler handler;
    public SignInListener signInAdapter;
    public final ClientSettings clientSettings;
    public final Set scopes;
    public final SignInClientFactory clock;

    public SignInCallbacksStub(Context context, AppHandler handler, ClientSettings clientSettings) {
        // Registers this object with Binder.attachInterface as the local implementation for that
        // descriptor.
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
        this.context = context;
        this.handler = handler;
        this.clientSettings = clientSettings;
        this.scopes = clientSettings.scopes;
        this.clock = DEFAULT_CLOCK;
    }

    @Override
    public final void onSignInResult(ConnectionResult result) {
        ((ClientBinding) this.signInAdapter).handleResult(result);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        ClientBinding binding = (ClientBinding) this.signInAdapter;
        ClientConnection connection = (ClientConnection) binding.manager.clients.get(binding.apiKey);
        if (connection != null) {
            // A connection that requires sign-in is failed with a ConnectionResult of code 17
            // instead of being suspended; when no connection exists for the key, the event is
            // dropped.
            if (connection.signInRequired) {
                connection.failConnection(new ConnectionResult(17));
            } else {
                connection.onConnectionSuspended(i);
            }
        }
    }

    @Override
    public final void onInitializationComplete() {
        this.apiClient.signIn(this);
    }
}
