// Stand-in for Google Mobile Ads' AdError as a mediation adapter reports it; toInternalError() gives
// the form sent to the remote listener (here the error itself).
package advertising;

public class AdLoadError {
    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public Object toInternalError() {
        return this;
    }
}
