// Stand-in for the User Messaging Platform's ConsentForm (minified g7.b_2) with its
// OnConsentFormDismissedListener (b_2.a_2, a = onConsentFormDismissed).
package g7;

public interface b_2 {

    interface a_2 {
        void a(g_2 formError);
    }
}
