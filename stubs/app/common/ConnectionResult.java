// Stand-in for Play services' ConnectionResult: the outcome code of a connection (17 = SIGN_IN_FAILED).
package app.common;

public final class ConnectionResult {
    public final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }
}
