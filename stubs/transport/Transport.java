// Stand-in for datatransport's Transport: nothing is uploaded here, so send drops the event.
package transport;

public final class Transport {
    public void send(Object event) {
    }
}
