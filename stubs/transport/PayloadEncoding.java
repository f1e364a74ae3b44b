// Stand-in for datatransport's Encoding (new PayloadEncoding("proto") = Encoding.of("proto")).
package transport;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
