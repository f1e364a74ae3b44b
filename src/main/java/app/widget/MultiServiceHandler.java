/*
 * Implements several unrelated callback, factory and logger interfaces with one class, where each
 * constructor fills the untyped fields primary and secondary and each method casts them to the
 * types it expects. Billing logging uses a log context and a LogTransport, ad-load callbacks use
 * an adapter listener and a loader object, the seek routine d uses a timestamp converter and a
 * byte buffer, and the map snapshot uses a source map and a cached copy. A method therefore only
 * works on an instance built by the constructor that stored matching types, and otherwise fails
 * with a cast or null error.
 */
package app.widget;

import android.content.Context;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import com.google.android.gms.internal.ads.c00;
import com.google.android.gms.internal.ads.cd1;
import com.google.android.gms.internal.ads.d10;
import com.google.android.gms.internal.ads.eu0;
import com.google.android.gms.internal.ads.ez;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.q00;
import com.google.android.gms.internal.ads.ta;
import com.google.android.gms.internal.ads.ua;
import com.google.android.gms.internal.ads.ur;
import com.google.android.gms.internal.ads.z61;
import com.google.android.gms.internal.ads.zq0;
import com.google.android.gms.internal.play_billing.b4_2;
import com.google.android.gms.internal.play_billing.l4_2;
import com.google.android.gms.internal.play_billing.s4_2;
import com.google.android.gms.internal.play_billing.y3_2;

import io.sentry.y4_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import advertising.AdLoadError;
import backends.BackendLookup;
import backends.CreationContextSource;
import billing.BillingEventLogger;
import billing.LogTransformer;
import billing.LogTransport;
import cct.UploadDestination;
import factory.ObjectFactory;
import logging.AdLog;
import mediation.AdLoadCallback;
import mediation.LoadedAd;
import provider.ValueProvider;
import registry.ListenerRegistry;
import runtime.TransportHub;
import tasks.CompletionListener;
import tasks.CompletionSource;
import tasks.TaskHandle;
import transport.PayloadEncoding;

public final class MultiServiceHandler 
        implements BillingEventLogger, ObjectFactory, com.google.android.gms.internal.ads.z0_2, AdLoadCallback, ur, CompletionListener {
    /**
     * Meaning of both fields depends on the constructor used; nothing checks their types until a
     * method casts them.
     */
    public Object primary;
    public Object secondary;

    /**
     * Builds the billing-logging pairing; if hub initialization or transport creation throws, the
     * transport is only flagged disabled, so construction still completes.
     */
    public MultiServiceHandler(Context context, l4_2 logContext) {
        LogTransport logTransport = new LogTransport();
        try {
            TransportHub.initialize(context);
            logTransport.transport = TransportHub.getInstance().newFactory(UploadDestination.DEFAULT).createTransport(new PayloadEncoding("proto"), new LogTransformer(0));
        } catch (Throwable unused) {
            logTransport.disabled = true;
        }
        this.secondary = logTransport;
        this.primary = logContext;
    }

    /**
     * The fixed string stored here is what c() hands to the owner's listener.
     */
    public MultiServiceHandler(eu0 owner) {
        this.primary = "_videoMediaView";
        this.secondary = owner;
    }

    public MultiServiceHandler(final y4_2 opt) {
        primary = opt;
        secondary = null;
    }

    public MultiServiceHandler() {}

    /**
     * Only mode 9 puts an empty HashMap in primary, for unmodifiableMap; any other mode leaves
     * both fields null.
     */
    public MultiServiceHandler(int mode) {
        if (mode != 9) {
            return;
        }
        primary = new HashMap<>();
    }
    public MultiServiceHandler(Object f, Object s) { primary = f; secondary = s; }

    /**
     * Passes the shared array cd1.f with 0 as the first argument to the buffer's h.
     */
    @Override public final void b() {
        byte[] empty = cd1.f;
        int length = empty.length;
        ((z61) secondary).h(0, empty);
    }

    @Override
    public final void c() {
        // With no listener set on the owner, the call does nothing.
        zq0 listener = ((eu0) secondary).m;
        if (listener != null) {
            listener.e((String) primary);
        }
    }

    /**
     * A non-null ad is wrapped and reported to the adapter listener, and a d10 over secondary is
     * returned; a null ad is reported as a failure and null is returned.
     */
    @Override
    public final Object onSuccess(Object result) {
        LoadedAd ad = (LoadedAd) result;
        d10 callback = null;
        q00 adapterListener = (q00) primary;

        if (ad != null) {
            try {
                adapterListener.v4(new c00(ad));
            } catch (RemoteException e) {
                AdLog.logException("", e);
            }
            // Still created when v4 threw, because the RemoteException above is only logged.
            callback = new d10((ez) secondary);
        } else {
            AdLog.log("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                adapterListener.o("Adapter returned null.");
            } catch (RemoteException e) {
                AdLog.logException("", e);
            }
        }

        return callback;
    }

    @Override
    public final void onFailure(AdLoadError error) {
        // A RemoteException from the listener is logged and not rethrown.
        try {
            ((q00) primary).t(error.toInternalError());
        } catch (RemoteException e) {
            AdLog.logException("", e);
        }
    }

    public final TextClassifier getTextClassifier() {
        // A classifier stored in secondary wins; otherwise the system one is looked up on every
        // call, as nothing is cached.
        if (((TextClassifier) secondary) == null) {
            TextView textView = (TextView) primary;
            Context context = textView.getContext();
            TextClassificationManager textClassificationManager = (TextClassificationManager) context.getSystemService(TextClassificationManager.class);
            if (textClassificationManager != null) {
                return textClassificationManager.getTextClassifier();
            }

            return TextClassifier.NO_OP;
        }

        return (TextClassifier) secondary;
    }

    @Override
    public final com.google.android.gms.internal.ads.y0_2 d(com.google.android.gms.internal.ads.c1_2 input, long targetTimestamp) {
        long startPosition = input.d;
        // Reads at most 20000 bytes from the current position, e.g. with c = 50000 and d = 45000
        // only 5000 bytes are read.
        int bytesToRead = (int) Math.min(20000L, input.c - startPosition);
        z61 buffer = (z61) secondary;
        buffer.g(bytesToRead);

        int lastPackEnd = -1;
        byte[] data = buffer.a;
        input.E(data, 0, bytesToRead, false);
        // Sentinel meaning no timestamp has been seen yet in this window.
        long lastTimestamp = -9223372036854775807L;
        int lastTimestampPosition = -1;
        while (true) {
            buffer = (z61) secondary;
            if (buffer.o() < 4) {
                break;
            }
            // Without the 442 marker the scan moves on one byte at a time until one is found or
            // fewer than 4 bytes remain.
            if (ta.d(buffer.b, buffer.a) != 442) {
                buffer.k(1);
            } else {
                buffer.k(4);
                long clockReference = ua.a(buffer);
                // The sentinel means no clock reference was parsed; the pack is still skipped
                // below.
                if (clockReference != -9223372036854775807L) {
                    long timestamp = ((jb1) primary).b(clockReference);
                    // Overshooting on the first timestamp gives kind -1; otherwise the result
                    // points back at the offset of the previous timestamp.
                    if (timestamp > targetTimestamp) {
                        if (lastTimestamp == -9223372036854775807L) {
                            return new com.google.android.gms.internal.ads.y0_2(-1, timestamp, startPosition);
                        }
                        return new com.google.android.gms.internal.ads.y0_2(0, -9223372036854775807L, startPosition + lastTimestampPosition);
                    }
                    // Close enough stops the search: with target 1000000 a timestamp of 950000
                    // gives 1050000 > target, so the current offset is returned.
                    if (100000 + timestamp > targetTimestamp) {
                        return new com.google.android.gms.internal.ads.y0_2(0, -9223372036854775807L, startPosition + buffer.b);
                    }
                    lastTimestampPosition = buffer.b;
                    lastTimestamp = timestamp;
                }
                // Kept so any truncated header can jump straight to the end of the read data.
                int limit = buffer.c;
                if (buffer.o() >= 10) {
                    buffer.k(9);
                    int flags = buffer.w();
                    // The low three bits of this byte give how many more bytes to skip.
                    if (buffer.o() >= (flags & 7)) {
                        buffer.k(flags & 7);
                        if (buffer.o() >= 4) {
                            // An optional 443 block is skipped by the length A reads, or the scan
                            // jumps to limit if it runs past the data.
                            if (ta.d(buffer.b, buffer.a) == 443) {
                                buffer.k(4);
                                int headerLength = buffer.A();
                                if (buffer.o() < headerLength) {
                                    buffer.j(limit);
                                } else {
                                    buffer.k(headerLength);
                                }
                            }
                            while (true) {
                                if (buffer.o() < 4) {
                                    break;
                                }
                                byte[] current = buffer.a;
                                int startCode = ta.d(buffer.b, current);
                                // Packets are skipped while the next four bytes start with the 1
                                // prefix and are not 442 or 441; each length is clamped to the
                                // data end.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.k(4);
                                if (buffer.o() < 2) {
                                    buffer.j(limit);
                                    break;
                                }
                                int packetLength = buffer.A();
                                buffer.j(Math.min(buffer.c, buffer.b + packetLength));
                            }
                        } else {
                            buffer.j(limit);
                        }
                    } else {
                        buffer.j(limit);
                    }
                } else {
                    buffer.j(limit);
                }
                // End offset of the last complete pack, used for the kind -2 result.
                lastPackEnd = buffer.b;
            }
        }

        // Every timestamp was below target by at least 100000, so the caller is pointed past the
        // last pack; with none at all, y0_2.d is returned.
        if (lastTimestamp != -9223372036854775807L) {
            return new com.google.android.gms.internal.ads.y0_2(-2, lastTimestamp, startPosition + lastPackEnd);
        }
        return com.google.android.gms.internal.ads.y0_2.d;
    }

    @Override 
    public final void h(MotionEvent event) { }

    @Override
    public void removeListener(TaskHandle task) {
        final ListenerRegistry removeTask = (ListenerRegistry) primary;
        final CompletionSource listenerClient = (CompletionSource) secondary;
        // Removes the stored listener under the registry's own lock; the task argument plays no
        // part.
        synchronized (removeTask.lock) {
            removeTask.listeners.remove(listenerClient);
        }
    }

    @Override
    public final Object get() {
        // Each call queries both providers and builds a new BackendLookup.
        return new BackendLookup(
            (Context)((ValueProvider) primary).get(), 
            (CreationContextSource)((ValueProvider) secondary).get()
        );
    }

    public final synchronized Map unmodifiableMap() {
        // Copied once on first call, so later changes to the source map in primary are not seen;
        // synchronized so concurrent first calls make a single copy.
        if ((Map) secondary == null) {
            secondary = Collections.unmodifiableMap(new HashMap((Map) primary));
        }
        return (Map) secondary;
    }

    @Override 
    public final JSONObject a_6() { return null; }

    @Override 
    public final JSONObject b_5() { return null; }

    public final void logBillingEvent(y3_2 event) {
        // A null event is dropped; the message combines the log context from primary with the
        // event.
        if (event == null) return;
        try {
            com.google.android.gms.internal.play_billing.z0_2 builder = s4_2.v();
            builder.h();
            s4_2.s((s4_2) builder.k, (l4_2) this.primary);
            builder.h();
            s4_2.t((s4_2) builder.k, event);
            ((LogTransport)this.secondary).send((s4_2)builder.c());
        } catch(Throwable th) {
            // Any Throwable, including from a disabled transport, is logged so billing code never
            // sees a logging failure.
            com.google.android.gms.internal.play_billing.w_2.f("BillingLogger", "Unable to log.", th);
        }
    }

    public final void logBillingResult(b4_2 billingResult) {
        // Same as logBillingEvent but attaches a billing result instead of an event.
        if (billingResult == null) return;
        try {
            com.google.android.gms.internal.play_billing.z0_2 builder = s4_2.v();
            builder.h();
            s4_2.s((s4_2) builder.k, (l4_2) this.primary);
            builder.h();
            s4_2.u((s4_2) builder.k, billingResult);
            ((LogTransport)this.secondary).send((s4_2)builder.c());
        } catch(Throwable th) {
            com.google.android.gms.internal.play_billing.w_2.f("BillingLogger", "Unable to log.", th);
        }
    }
}
