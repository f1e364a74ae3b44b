/*
 * Base for calls whose outcome goes to a ResultCompleter: subclasses supply doExecute, and
 * dispatch maps its failures onto the completer. A failed Status becomes an ApiException, and
 * RuntimeExceptions are stored as they are.
 */
package app.signin.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import app.api.ApiException;
import app.tasks.ResultCompleter;

import com.google.android.gms.common.api.Status;

public abstract class ApiCallAdapter extends ApiCall {
    public final ResultCompleter completer;

    public ApiCallAdapter(ResultCompleter completer) {
        // Always passes type 4 to ApiCall, unlike ExecuteCall, which takes its type from the
        // caller.
        super(4);
        this.completer = completer;
    }

    @Override
    public final void setFailedResult(Status status) {
        ApiException exception = new ApiException(status);
        this.completer.setException(exception);
    }

    @Override
    public final void reportException(RuntimeException e) {
        this.completer.setException(e);
    }

    @Override
    public final void dispatch(ClientConnection connection) throws DeadObjectException {
        try {
            doExecute(connection);
        } catch (DeadObjectException e) {
            // The completer is failed first and the exception is then rethrown, so the caller also
            // sees the dead connection.
            setFailedResult(StatusUtil.fromException(e));
            throw e;
        } catch (RemoteException e2) {
            setFailedResult(StatusUtil.fromException(e2));
        } catch (RuntimeException e3) {
            this.completer.setException(e3);
        }
    }

    public abstract void doExecute(ClientConnection connection) throws RemoteException;
}
