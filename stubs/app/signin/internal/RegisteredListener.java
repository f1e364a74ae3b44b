// Stand-in for Play services' registered listener record (zaci), held in ClientConnection.listeners.
package app.signin.internal;

public final class RegisteredListener {
}
