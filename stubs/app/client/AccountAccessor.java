// Stand-in for Play services' IAccountAccessor (a parameter type only).
package app.client;

public interface AccountAccessor {
}
