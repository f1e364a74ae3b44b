// Stand-in for a Google Mobile Ads internal (minified ub2): protobuf-lite's ByteString.Output; a() = toByteString().
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

public class ub2 extends ByteArrayOutputStream {

    public vb2 a() {
        return new vb2(toByteArray());
    }
}
