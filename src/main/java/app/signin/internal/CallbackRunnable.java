/*
 * Runs one of five deferred actions chosen by kind, each casting target and argument to the types
 * that action expects. Kind 2 builds the engine object from the factory's context and version
 * info, registers its load listener and its /jsLoaded and /requestReload handlers, starts loading
 * the factory's path and schedules a delayed runnable on the UI handler. Kind 3 compresses a
 * bitmap into the collector's builder under its lock. Kinds 1 and 4 and the default branch each
 * make a single call.
 */
package app.signin.internal;

import android.content.Context;
import android.graphics.Bitmap;

import app.ads.base.ClientLog;
import app.ads.base.SdkVersionInfo;
import app.ads.client.AdsConfig;
import app.ads.client.ClientEvent;
import app.ads.client.DispatchRunnable;
import app.ads.core.AdServices;
import app.ads.misc.RefHolder;
import app.ads.util.AdLog;
import app.ads.util.AdUiUtils;
import app.compat.DispatchListener;

import com.google.android.gms.internal.ads.ch2;
import com.google.android.gms.internal.ads.hp;
import com.google.android.gms.internal.ads.ib0;
import com.google.android.gms.internal.ads.jh1;
import com.google.android.gms.internal.ads.lx;
import com.google.android.gms.internal.ads.nl;
import com.google.android.gms.internal.ads.nx;
import com.google.android.gms.internal.ads.ph2;
import com.google.android.gms.internal.ads.qx;
import com.google.android.gms.internal.ads.rx;
import com.google.android.gms.internal.ads.sx;
import com.google.android.gms.internal.ads.tb2;
import com.google.android.gms.internal.ads.tx;
import com.google.android.gms.internal.ads.ub2;
import com.google.android.gms.internal.ads.uc2;
import com.google.android.gms.internal.ads.vb2;
import com.google.android.gms.internal.ads.wx;
import com.google.android.gms.internal.ads.xx;
import com.google.android.gms.internal.ads.y50;
import com.google.android.gms.internal.ads.zq0;

import java.util.ArrayList;

import org.json.JSONObject;

public final class CallbackRunnable implements Runnable {
    // Selects which action run() performs.
    public final int kind;

    public final Object target;
    public final Object argument;

    /**
     * Shortcut for kind 2 that fixes the argument types that branch casts to.
     */
    public CallbackRunnable(xx target, wx argument) {
        this.kind = 2;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((com.google.android.gms.internal.ads.m0_2) argument).l();
                return;
            case 2:
                xx factory = (xx) this.target;
                wx callback = (wx) argument;
                // getClass() here only forces a NullPointerException on a null factory before any
                // work starts.
                factory.getClass();
                AdServices.instance.clock.getClass();
                // One timestamp, taken before the engine is created, is handed to the load
                // listener, the /jsLoaded handler and the delayed runnable, so all three get the
                // same start time.
                long currentTimeMillis = System.currentTimeMillis();
                // The load listener and the delayed runnable both receive this same list instance.
                ArrayList list = new ArrayList<>();
                nx engine = null;
                try {
                    AdLog.verbose("loadJavascriptEngine > Before createJavascriptEngine");
                    Context context = factory.b;
                    SdkVersionInfo versionInfo = factory.d;
                    engine = new nx(context, versionInfo);
                    AdLog.verbose("loadJavascriptEngine > After createJavascriptEngine");
                } catch (Throwable e) {
                    ClientLog.error("Error creating webview.", e);
                    if (((Boolean) AdsConfig.instance.flags.a(hp.c7)).booleanValue()) {
                        callback.h("SdkJavascriptFactory.loadJavascriptEngine.createJavascriptEngine", e);
                    } else if (((Boolean) AdsConfig.instance.flags.a(hp.e7)).booleanValue()) {
                        AdServices.instance.errorReporter.logError("SdkJavascriptFactory.loadJavascriptEngine", e);
                        callback.e();
                    } else {
                        AdServices.instance.errorReporter.logException("SdkJavascriptFactory.loadJavascriptEngine", e);
                        callback.e();
                    }
                    return;
                }
                AdLog.verbose("loadJavascriptEngine > Before setting new engine loaded listener");
                qx loadedListener = new qx(currentTimeMillis, engine, callback, factory, list);
                engine.j.V().q = new DispatchListener(3, loadedListener);
                AdLog.verbose("loadJavascriptEngine > Before registering GmsgHandler for /jsLoaded");
                engine.K("/jsLoaded", new rx(factory, currentTimeMillis, callback, engine));
                // The holder is filled only after the reload handler is built, because the handler
                // takes the holder in its constructor and cannot be passed itself.
                RefHolder holder = new RefHolder(1);
                sx reloadHandler = new sx(factory, engine, holder);
                holder.set(reloadHandler);
                AdLog.verbose("loadJavascriptEngine > Before registering GmsgHandler for /requestReload");
                engine.K("/requestReload", reloadHandler);
                String str = factory.c;
                AdLog.verbose("loadJavascriptEngine > javascriptPath: ".concat(String.valueOf(str)));
                // The order of the tests decides the branch: a path ending in .js wins even if it
                // also starts with <html>. For example, lib/a.js becomes a page whose single
                // script tag has src lib/a.js. A null path is logged as null and then throws at
                // endsWith, after the handlers above are registered.
                if (str.endsWith(".js")) {
                    AdLog.verbose("loadJavascriptEngine > Before newEngine.loadJavascript");
                    AdLog.verbose("loadJavascript on adWebView from path: ".concat(str));
                    nx.b(new lx(0, engine, String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>", str)));
                    AdLog.verbose("loadJavascriptEngine > After newEngine.loadJavascript");
                } else if (str.startsWith("<html>")) {
                    AdLog.verbose("loadJavascriptEngine > Before newEngine.loadHtml");
                    AdLog.verbose("loadHtml on adWebView from html");
                    nx.b(new nl(1, engine, str));
                    AdLog.verbose("loadJavascriptEngine > After newEngine.loadHtml");
                } else {
                    AdLog.verbose("loadJavascriptEngine > Before newEngine.loadHtmlWrapper");
                    AdLog.verbose("loadHtmlWrapper on adWebView from path: ".concat(str));
                    nx.b(new DispatchRunnable(2, engine, str));
                    AdLog.verbose("loadJavascriptEngine > After newEngine.loadHtmlWrapper");
                }
                AdLog.verbose("loadJavascriptEngine > Before calling ADMOB_UI_HANDLER.postDelayed");
                // The delay is read from flag hp.c as an Integer, and postDelayed takes it in
                // milliseconds.
                AdUiUtils.uiHandler.postDelayed(new tx(currentTimeMillis, engine, callback, factory, list), ((Integer) AdsConfig.instance.flags.a(hp.c)).intValue());
                return;
            case 3:
                y50 collector = (y50) this.target;
                Bitmap bitmap = (Bitmap) argument;
                collector.getClass();
                tb2 empty = vb2.k;
                ub2 stream = new ub2();
                // PNG is lossless, so compress ignores the quality value 0.
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
                // The image is built and attached to collector.a while holding collector.h.
                synchronized (collector.h) {
                    uc2 builder = collector.a;
                    uc2 imageBuilder = ch2.E();
                    vb2 bytes = stream.a();
                    imageBuilder.k();
                    ch2.G((ch2) imageBuilder.k, bytes);
                    imageBuilder.k();
                    ch2.F((ch2) imageBuilder.k);
                    imageBuilder.k();
                    ch2.H((ch2) imageBuilder.k);
                    ch2 image = (ch2) imageBuilder.i();
                    builder.k();
                    ph2.O((ph2) builder.k, image);
                }
                return;
            case 4:
                // Reads a static field of zq0 without using it; the next call sends the JSON
                // argument to the target's r method under the event name onVideoEvent.
                int ignored = zq0.G;
                ((ib0) target).r("onVideoEvent", (JSONObject) argument);
                return;
            // Reached for kind 0, for kinds 5 and higher, and for negative kinds.
            default:
                ((jh1) target).n.d.p((ClientEvent) argument);
                return;
        }
    }

    /**
     * The caller must pair kind with target and argument types matching that branch, or run throws
     * ClassCastException.
     */
    public CallbackRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
