// Stand-in for Google Mobile Ads' click-URL signal generator under a project name (the owner of
// UriListSuccessCallback and UriListIteratorCallback). Nothing builds one here.
package app.ads;

import android.net.Uri;

import com.google.android.gms.internal.ads.xm1;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class AdsUriHandler {
    public boolean forceAppend;
    public boolean forceAppendList;
    public List<String> matchFirst;
    public List<String> matchSecond;
    public List<String> matchFirstAlt;
    public List<String> matchSecondAlt;
    public xm1 recorder;
    public String clickParam;
    public final AtomicInteger counter = new AtomicInteger();

    // No URL patterns are known here, so nothing matches.
    public static boolean matchesPattern(Uri uri, List<String> hostPatterns, List<String> pathPatterns) {
        return false;
    }

    public static Uri appendParam(Uri uri, String name, String value) {
        return uri.buildUpon().appendQueryParameter(name, value).build();
    }
}
