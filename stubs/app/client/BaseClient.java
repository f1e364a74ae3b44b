// Stand-in for Play services' BaseGmsClient: only its ConnectionProgressReportCallbacks (a parameter type).
package app.client;

public final class BaseClient {

    public interface ProgressCallbacks {
    }
}
