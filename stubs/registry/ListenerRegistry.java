// Stand-in for the Play services Tasks listener registry: a lock and the registered listeners.
package registry;

import java.util.ArrayList;
import java.util.Collection;

public final class ListenerRegistry {
    public final Object lock = new Object();
    public final Collection<Object> listeners = new ArrayList<>();
}
