// Stand-in for datatransport's TransportRuntime (initialize, getInstance) and the TransportFactory
// that newFactory returns.
package runtime;

import android.content.Context;

import billing.LogTransformer;
import cct.UploadDestination;
import transport.PayloadEncoding;
import transport.Transport;

public final class TransportHub {
    private static volatile TransportHub instance;

    public static void initialize(Context context) {
        if (instance == null) {
            instance = new TransportHub();
        }
    }

    public static TransportHub getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    /**
     * The destination argument is ignored here, while the real TransportRuntime uses it to pick
     * the upload backend.
     */
    public Factory newFactory(UploadDestination destination) {
        return new Factory();
    }

    public static final class Factory {
        public Transport createTransport(PayloadEncoding encoding, LogTransformer transformer) {
            return new Transport();
        }
    }
}
