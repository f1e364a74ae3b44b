// Stand-in for Play services' signin.internal ISignInCallbacks stub (zac): a local binder.
package app.signin.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class SignInCallbacksBase extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }
}
