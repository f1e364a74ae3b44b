// Stand-in for a Google Mobile Ads internal (minified tb2): protobuf-lite's ByteString.
package com.google.android.gms.internal.ads;

public class tb2 {
}
