/*
 * Client that also acts as a service connection and answers capability queries with fixed values:
 * no sign-in, no account, no scopes, no features and minimum version 0. requestService and signOut
 * do nothing, and getLastMessage returns null.
 */
package app.signin.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.api.Api;
import app.client.AccountAccessor;
import app.client.BaseClient;
import app.client.Checks;
import app.common.Feature;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public final class StubSignInClient implements Api.Client, ServiceConnection {
    @Override
    public final boolean isReady() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void shutdown(String message) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void start(BaseClient.ProgressCallbacks callbacks) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final String getLastMessage() {
        return null;
    }

    @Override
    public final void requestService(AccountAccessor accessor, Set<Scope> set) {
    }

    /**
     * Does nothing, and the callback is never invoked.
     */
    @Override
    public final void signOut(SignOutCallback callback) {
    }

    @Override
    public final boolean isStarting() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final String getServicePackage() {
        Checks.notNull(null);
        throw null;
    }

    @Override
    public final boolean needsSignIn() {
        return false;
    }

    @Override
    public final Feature[] getSupportedFeatures() {
        // Returns a new zero-length array on each call, so a caller checking for a feature always
        // finds none.
        return new Feature[0];
    }

    @Override
    public final int getMinVersion() {
        return 0;
    }

    @Override
    public final boolean needsAccount() {
        return false;
    }

    @Override
    public final Set<Scope> getScopes() {
        // Collections.emptySet is immutable, so callers cannot add scopes to the returned set.
        return Collections.emptySet();
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        throw null;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        throw null;
    }

    @Override
    public final void stop() {
        throw null;
    }
}
