// Stand-in for Play services' common.internal.ClientSettings: the scopes a client asks for.
package app.client;

import java.util.Set;

public final class ClientSettings {
    public final Set scopes;

    public ClientSettings(Set scopes) {
        this.scopes = scopes;
    }
}
