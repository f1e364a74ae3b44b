// Stand-in for Play services' sign-in listener of SignInCallbacksStub (zacs), always a ClientBinding.
package app.signin.internal;

public interface SignInListener {
}
