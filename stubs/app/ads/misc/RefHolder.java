// Stand-in for Google Mobile Ads' mutable reference holder (lets a message handler reach itself).
package app.ads.misc;

public class RefHolder {
    public final int kind;
    public Object value;

    public RefHolder(int kind) {
        this.kind = kind;
    }

    public void set(Object value) {
        this.value = value;
    }
}
