// Stand-in for a Google Mobile Ads internal (minified z61): a bundled ExoPlayer ParsableByteArray; a data, b position, c limit.
package com.google.android.gms.internal.ads;

public class z61 {
    public byte[] a = new byte[0];
    public int b;
    public int c;

    // reset(int limit)
    public void g(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        b = 0;
        c = limit;
    }

    // reset(byte[] data, int limit)
    public void h(int limit, byte[] data) {
        a = data;
        b = 0;
        c = limit;
    }

    // skipBytes
    public void k(int count) {
        b += count;
    }

    // setPosition
    public void j(int position) {
        b = position;
    }

    // bytesLeft
    public int o() {
        return c - b;
    }

    // readUnsignedByte
    public int w() {
        return a[b++] & 0xFF;
    }

    // readUnsignedShort
    public int A() {
        int value = (a[b] & 0xFF) << 8 | (a[b + 1] & 0xFF);
        b += 2;
        return value;
    }
}
