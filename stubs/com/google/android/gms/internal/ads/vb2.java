// Stand-in for a Google Mobile Ads internal (minified vb2): protobuf-lite's literal ByteString; k = EMPTY.
package com.google.android.gms.internal.ads;

public class vb2 extends tb2 {
    public static final vb2 k = new vb2(new byte[0]);

    public final byte[] bytes;

    public vb2(byte[] bytes) {
        this.bytes = bytes;
    }
}
