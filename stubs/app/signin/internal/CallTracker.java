// Stand-in for Play services' pending-call tracker (zaad): completers still running, with their flag.
package app.signin.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CallTracker {
    public final Map<Object, Boolean> pending = Collections.synchronizedMap(new HashMap<>());
}
