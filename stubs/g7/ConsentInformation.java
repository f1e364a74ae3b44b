// Stand-in for the User Messaging Platform's ConsentInformation (its minified name is not known;
// a() = canRequestAds()). No consent form is needed here, so ads may always be requested.
package g7;

public class ConsentInformation {

    public ConsentInformation() {
    }

    public boolean a() {
        return true;
    }
}
