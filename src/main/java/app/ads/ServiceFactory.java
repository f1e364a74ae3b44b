/*
 * Builds one of several ads objects on demand. The constructor fixes an integer kind, and b()
 * switches on it, takes its inputs from provider and dependency, casts them to the types that
 * branch expects and returns the result. Kinds 3, 8 and 9 each wrap an input in a ce1, together
 * with an Integer read from AdsSettings flags and a ScheduledExecutorService. The casts happen
 * inside b(), so a kind paired with inputs of the wrong types fails with ClassCastException only
 * when b() runs.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.aa1;
import com.google.android.gms.internal.ads.ah0;
import com.google.android.gms.internal.ads.ak0;
import com.google.android.gms.internal.ads.b60;
import com.google.android.gms.internal.ads.c60;
import com.google.android.gms.internal.ads.ce1;
import com.google.android.gms.internal.ads.df1;
import com.google.android.gms.internal.ads.ff1;
import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.hp;
import com.google.android.gms.internal.ads.ji2;
import com.google.android.gms.internal.ads.lj1;
import com.google.android.gms.internal.ads.mn0;
import com.google.android.gms.internal.ads.oi2;
import com.google.android.gms.internal.ads.ol0;
import com.google.android.gms.internal.ads.rc1;
import com.google.android.gms.internal.ads.rx0;
import com.google.android.gms.internal.ads.s0_2;
import com.google.android.gms.internal.ads.sc1;
import com.google.android.gms.internal.ads.t70;
import com.google.android.gms.internal.ads.ti2;
import com.google.android.gms.internal.ads.u70;
import com.google.android.gms.internal.ads.wo0;
import com.google.android.gms.internal.ads.ww0;
import com.google.android.gms.internal.ads.x91;
import com.google.android.gms.internal.ads.xo0;
import com.google.android.gms.internal.ads.zc0;
import com.google.android.gms.internal.ads.zy1;

import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

import services.ContextService;
import settings.AdsSettings;
import util.AdsEnvironment;

public final class ServiceFactory implements ji2 {
    // Selects which object b() builds.
    public final int kind;
    /**
     * Its required type depends on kind: an ol0 for kind 10, otherwise something b() can cast to
     * ti2.
     */
    public final Object dependency;
    public final ti2 provider;

    /**
     * Kind 10 lies outside 0–9, so b() takes the default branch and returns the ol0's context.
     */
    public ServiceFactory(ol0 dependency, zc0 provider) {
        this.kind = 10;
        this.dependency = dependency;
        this.provider = provider;
    }

    /**
     * Fixes kind 2, so b() yields either an empty set or a one-element set of wo0.
     */
    public ServiceFactory(oi2 provider, oi2 dependency) {
        this.kind = 2;
        this.provider = provider;
        this.dependency = dependency;
    }

    public ServiceFactory(oi2 provider, oi2 dependency, int variant) {
        this.kind = 4;
        this.provider = provider;
        this.dependency = dependency;
    }

    /**
     * Lets the caller pick any branch; a kind below 0 or above 9 falls to the default branch,
     * which needs provider to be a zc0 and dependency an ol0.
     */
    public ServiceFactory(oi2 provider, oi2 dependency, int kind, int variant) {
        this.kind = kind;
        this.provider = provider;
        this.dependency = dependency;
    }

    public ServiceFactory(oi2 provider, oi2 dependency, int kind, Object tag) {
        this.kind = kind;
        this.provider = provider;
        this.dependency = dependency;
    }

    /**
     * Nothing is cached: every call reruns the branch that kind selects.
     */
    @Override
    public final Object b() {
        int kind = this.kind;
        Object dependency = this.dependency;
        ti2 provider = this.provider;
        Context context;
        t70 executor;
        ScheduledExecutorService service;
        Object result;
        switch(kind) {
            case 0:
                context = ((zc0)provider).a();
                ww0 ww = (ww0)((ti2)dependency).b();
                executor = u70.a;
                s0_2.i(executor);
                return new ContextWorker(context, ww, executor);
            case 1:
                context = (Context)provider.b();
                return new c60(context, (AdsEnvironment)((ti2)dependency).b());
            case 2:
                ah0 ah = (ah0)provider.b();
                executor = u70.a;
                s0_2.i(executor);
                JSONObject json = (JSONObject)((ti2)dependency).b();
                // A null JSON value gives Collections.emptySet(). Any non-null object, even an
                // empty JSONObject, gives a singleton holding one wo0 built from ah and u70.a.
                if (json == null) {
                    result = Collections.emptySet();
                } else {
                    result = Collections.singleton(new wo0(ah, executor));
                }

                s0_2.i(result);
                return result;
            case 3:
                x91 x = ((aa1)provider).b();
                service = (ScheduledExecutorService)((ti2)dependency).b();
                // The Integer Kb setting is unboxed and widened to long; for example, a setting of
                // 500 reaches ce1 as 500L.
                return new ce1(x, (long)(Integer)AdsSettings.instance.flags.a(hp.Kb), service);
            case 4:
                context = (Context)provider.b();
                return new ContextService(context, (b60)((ti2)dependency).b());
            case 5:
                mn0 mn = (mn0)provider.b();
                return new wo0(mn, (Executor)((ti2)dependency).b());
            case 6:
                context = (Context)provider.b();
                lj1 lj = ak0.a(((ak0)((ti2)dependency)).a);
                // Each call gives its xo0 a fresh, empty HashSet.
                HashSet set = new HashSet();
                return new xo0(context, set, lj);
            case 7:
                gg input = (gg)provider.b();
                context = ((zc0)((ti2)dependency)).a();
                zy1 zy = u70.a;
                s0_2.i(zy);
                // The rx0 is built with first argument 1, the gg input and the context, then
                // passed to zy.U, and that call's result is returned.
                rx0 task = new rx0(1, input, context);
                result = zy.U(task);
                s0_2.i(result);
                return result;
            case 8:
                // Here provider must be an sc1 whose field a is a zc0; the Context it yields and
                // u70.a form the rc1 that ce1 wraps.
                context = ((zc0)((sc1)provider).a).a();
                executor = u70.a;
                s0_2.i(executor);
                rc1 rc = new rc1(context, executor);
                service = (ScheduledExecutorService)((ti2)dependency).b();
                return new ce1(rc, (long)(Integer)AdsSettings.instance.flags.a(hp.Bb), service);
            case 9:
                // Same shape as case 3, but the wrapped object comes from the ff1 and the number
                // from the sb setting.
                df1 df = ((ff1)provider).b();
                service = (ScheduledExecutorService)((ti2)dependency).b();
                return new ce1(df, (long)(Integer)AdsSettings.instance.flags.a(hp.sb), service);
            // Handles kind 10 and any other value outside 0–9. The provider's a() result is
            // discarded, and the ol0's own context field is returned.
            default:
                ((zc0)provider).a();
                context = ((ol0)dependency).a;
                s0_2.i(context);
                return context;
        }
    }
}
