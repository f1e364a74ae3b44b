// Stand-in for Play services' sign-in client (com.google.android.gms.signin.zae): signIn = zad.
package app.signin.client;

import app.signin.remote.SignInCallbacksBase;

public interface SignInClient {
    void signIn(SignInCallbacksBase callbacks);
}
