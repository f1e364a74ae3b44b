// Stand-in for the User Messaging Platform's FormError (minified g7.g_2): a = error code,
// b = message.
package g7;

public class g_2 {
    public final int a;
    public final String b;

    public g_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
