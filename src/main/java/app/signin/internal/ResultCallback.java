/*
 * Single-method callback that receives a ConnectionResult, so a lambda can implement it.
 */
package app.signin.internal;

import app.common.ConnectionResult;

public interface ResultCallback {
    void onResult(ConnectionResult result);
}
