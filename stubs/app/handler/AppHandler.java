// Stand-in for Play services' internal Handler subclass (zau).
package app.handler;

import android.os.Handler;
import android.os.Looper;

public class AppHandler extends Handler {

    public AppHandler(Looper looper) {
        super(looper);
    }
}
