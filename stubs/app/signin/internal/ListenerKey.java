// Stand-in for Play services' ListenerHolder.ListenerKey (a map key only).
package app.signin.internal;

public final class ListenerKey {
}
