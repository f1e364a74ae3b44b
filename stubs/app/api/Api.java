// Stand-in for Play services' com.google.android.gms.common.api.Api: only its Client interface
// (names as the first commit's StubSignInClient overrides them).
package app.api;

import java.util.Set;

import app.client.AccountAccessor;
import app.client.BaseClient;
import app.common.Feature;
import app.signin.internal.SignOutCallback;

import com.google.android.gms.common.api.Scope;

public final class Api {

    /**
     * Play services' Api.Client names these methods differently, for example isConnected, connect
     * and disconnect.
     */
    public interface Client {
        boolean isReady();

        void shutdown(String message);

        void start(BaseClient.ProgressCallbacks callbacks);

        String getLastMessage();

        void requestService(AccountAccessor accessor, Set<Scope> scopes);

        void signOut(SignOutCallback callback);

        boolean isStarting();

        String getServicePackage();

        boolean needsSignIn();

        Feature[] getSupportedFeatures();

        int getMinVersion();

        boolean needsAccount();

        Set<Scope> getScopes();

        void stop();
    }
}
