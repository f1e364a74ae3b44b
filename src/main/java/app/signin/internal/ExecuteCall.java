/*
 * Runs a built task method's RemoteCall against the connection's client and reports the outcome
 * through a ResultCompleter. Its required features and its auto-resolve choice come straight from
 * the task method. track records the completer in the tracker and attaches a main-thread listener
 * to the completer's task.
 */
package app.signin.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import app.ads.client.ExceptionMapper;
import app.api.Api;
import app.api.ApiException;
import app.api.ResolvableApiException;
import app.common.Feature;
import app.tasks.CompletionEntry;
import app.tasks.PendingTask;
import app.tasks.ResultCompleter;
import app.tasks.TaskExecutor;
import app.tasks.TaskExecutors;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class ExecuteCall extends ApiCall {
    public final ResultCompleter completer;
    public final TaskMethod task;
    public final ExceptionMapper exceptionMapper;
    
    public ExecuteCall(int type, BuiltTaskMethod task, ResultCompleter completer, ExceptionMapper exceptionMapper) {
        super(type);
        this.completer = completer;
        this.task = task;
        this.exceptionMapper = exceptionMapper;
        // Type 2 cannot be combined with autoResolve; the constructor throws, so no such call is
        // ever returned.
        if(type == 2 && task.autoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }
    
    
    @Override
    public final void setFailedResult(Status status) {
        // Throws NullPointerException when exceptionMapper is null, before the status is examined.
        this.exceptionMapper.getClass();
        // A status with a non-null l field yields a ResolvableApiException and any other status an
        // ApiException; either one fails the completer.
        ApiException e = status.l != null ? new ResolvableApiException(status) : new ApiException(status);
        this.completer.setException(e);
    }
    
    @Override
    public final void reportException(RuntimeException e) {
        completer.setException(e);
    }
    
    @Override
    public final void dispatch(ClientConnection client) throws DeadObjectException {
        ResultCompleter completer = this.completer;
        try {
            TaskMethod task = this.task;
            Api.Client apiClient = client.client;
            ((BuiltTaskMethod) task).builder.execute.accept(apiClient, completer);
        } catch(DeadObjectException e) {
            throw e;
        } catch(RemoteException e2) {
            setFailedResult(StatusUtil.fromException(e2));
        } catch(RuntimeException e3) {
            completer.setException(e3);
        }
    }
    
    @Override
    public final void track(CallTracker tracker, boolean value) {
        // The flag is stored per completer in tracker.pending before the listener is attached.
        Boolean number = value;
        Map results = tracker.pending;
        ResultCompleter completer = this.completer;
        results.put(completer, number);
        PendingTask task = completer.task;
        TrackerCallback callback = new TrackerCallback(0, tracker, completer);
        task.getClass();
        TaskExecutor executor = TaskExecutors.MAIN;
        CompletionEntry entry = new CompletionEntry(executor, callback);
        // Enqueuing comes before flushIfDone, so the new entry is already queued when the flush
        // check runs.
        task.listeners.enqueue(entry);
        task.flushIfDone();
    }
    
    @Override
    public final boolean shouldAutoResolve(ClientConnection connection) {
        return task.autoResolve;
    }
    
    @Override
    public final Feature[] getFeatures(ClientConnection connection) {
        return task.features;
    }
}
