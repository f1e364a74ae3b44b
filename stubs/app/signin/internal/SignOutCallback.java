// Stand-in for Play services' BaseGmsClient.SignOutCallbacks (a parameter type only).
package app.signin.internal;

public interface SignOutCallback {
}
