package app.resources;

import android.content.Context;
import android.content.res.Resources;

import com.pritetix.browser.R;

/**
 * Resolves the package name that holds the app's resources.
 */
public final class PackageResolver {

    /**
     * Resolve the package name for the resource.
     *
     * @param context the context attempting to resolve
     * @return the package name of the resource, or the context's package name if the resource is missing
     */
    public static String resolvePackageName(Context context) {
        String packageName = null;
        try {
            Resources resources = context.getResources();
            // Any string resource works as a probe here: its package name is the one that holds
            // the compiled resources, which need not equal the application package.
            packageName = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException ignored) {
            // If the probe resource is missing, fall back to the context's own package name.
            packageName = context.getPackageName();
        }

        return packageName;
    }
}
