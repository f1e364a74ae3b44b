// Stand-in for datatransport's MetadataBackendRegistry.
package backends;

import android.content.Context;

/**
 * Keeps neither constructor argument, unlike the real registry, which stores them.
 */
public final class BackendLookup {
    public BackendLookup(Context context, CreationContextSource creationContextSource) {
    }
}
