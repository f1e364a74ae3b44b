// Stand-in for Play services' ResolvableApiException: a failure the user can resolve.
package app.api;

import com.google.android.gms.common.api.Status;

public class ResolvableApiException extends ApiException {

    public ResolvableApiException(Status status) {
        super(status);
    }
}
