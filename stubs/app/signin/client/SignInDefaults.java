// Stand-in for Play services' default sign-in client builder (com.google.android.gms.signin.zad.zac).
package app.signin.client;

public final class SignInDefaults {
    public static final SignInClientFactory FACTORY = new SignInClientFactory();
}
