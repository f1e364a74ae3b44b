// Stand-in for Play Billing's internal datatransport wrapper: send hands the message to the transport
// unless setting it up failed.
package billing;

import com.google.android.gms.internal.play_billing.s4_2;

import transport.Transport;

public final class LogTransport {
    public Transport transport;
    public boolean disabled;

    public void send(s4_2 message) {
        if (disabled || transport == null) {
            return;
        }
        transport.send(message);
    }
}
