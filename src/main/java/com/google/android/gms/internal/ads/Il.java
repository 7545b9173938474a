/*
 * Receives stage callbacks and, depending on which constructor built it, either passes a per-stage
 * value on to a callback or records elapsed times. The first constructor sets mode 0, with h
 * holding a map from es stage to Hl and i holding a D6; x, j and h then pass that stage's Hl field
 * a, b or c to D6.b. The second constructor sets mode 1, with h holding a wn and i holding an xn;
 * while config flag L7.L5 is on, x stamps start times, and j and h store the time elapsed since
 * timings.c().
 */
package com.google.android.gms.internal.ads;

import android.os.SystemClock;

import java.util.Map;

public final class Il implements is {

    /**
     * Mode chosen by the constructor, 0 or 1; every method switches on it, and any value other
     * than 0 takes the default (timing) branch.
     */
    public final int g;
    /**
     * Holds an es-to-Hl map in mode 0 and a wn in mode 1; the methods cast it by mode, so its type
     * must match g.
     */
    public final Object h;
    public final Object i;

    public Il(D6 slotCallback, Map classMap) {
        g = 0;
        this.h = classMap;
        this.i = slotCallback;
    }

    public Il(wn adIdentifierHolder, xn appLaunchEventHandler) {
        g = 1;
        this.h = adIdentifierHolder;
        this.i = appLaunchEventHandler;
    }

    private final void a(String message) {}

    private final void b(String message) {}

    @Override
    public final void h(es stage, String message, Throwable error) {
        // Mode 0 forwards the stage's value to the callback; mode 1 records renderer timing.
        switch (g) {
            case 0:
                Map map = (Map) h;
                // Stages missing from the map are ignored, so the callback hears only about mapped
                // stages.
                if (map.containsKey(stage)) {
                    ((D6) i).b(((Hl) map.get(stage)).c);
                }
                break;
            default:
                wn timings = (wn) h;
                G7 flag = L7.L5;
                ClientConfig config = ClientConfig.instance;
                // Skipped while timings.c() is 0; otherwise, with c() at 1000 and the clock at
                // 1450, e becomes 450.
                if (((Boolean) config.flags.a(flag)).booleanValue() && es.RENDERER == stage && timings.c() != 0) {
                    AdRuntime.instance.clock.getClass();
                    long elapsed = SystemClock.elapsedRealtime() - timings.c();
                    // The wn monitor is taken before its j lock while e is written; x takes the wn
                    // monitor before its i lock when it writes d.
                    synchronized (timings) {
                        synchronized (timings.j) {
                            timings.e = elapsed;
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final void j(es stage, String message) {
        switch (g) {
            case 0:
                Map map = (Map) h;
                if (map.containsKey(stage)) {
                    ((D6) i).b(((Hl) map.get(stage)).b);
                }
                break;
            default:
                wn timings = (wn) h;
                G7 flag = L7.L5;
                ClientConfig config = ClientConfig.instance;
                if (((Boolean) config.flags.a(flag)).booleanValue() && es.RENDERER == stage && timings.c() != 0) {
                    AdRuntime.instance.clock.getClass();
                    long elapsed = SystemClock.elapsedRealtime() - timings.c();
                    synchronized (timings) {
                        synchronized (timings.j) {
                            timings.e = elapsed;
                        }
                    }
                }
                break;
        }
    }

    /**
     * Ignores the message in both modes.
     */
    @Override
    public final void o(String message) {
    }

    @Override
    public final void x(es stage, String message) {
        switch (g) {
            case 0:
                Map map = (Map) h;
                if (map.containsKey(stage)) {
                    ((D6) i).b(((Hl) map.get(stage)).a);
                }
                break;
            default:
                wn timings = (wn) h;
                G7 flag = L7.L5;
                ClientConfig config = ClientConfig.instance;
                // Nothing is recorded while L7.L5 is off, and stages other than the three named
                // below are ignored.
                if (((Boolean) config.flags.a(flag)).booleanValue()) {
                    if (es.RENDERER == stage) {
                        AdRuntime.instance.clock.getClass();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        synchronized (timings) {
                            synchronized (timings.i) {
                                timings.d = elapsedRealtime;
                            }
                        }
                    } else if (es.PRELOADED_LOADER == stage || es.SERVER_TRANSACTION == stage) {
                        AdRuntime.instance.clock.getClass();
                        // The current time goes to timings.e, then the value read back through
                        // timings.d() is wrapped with the listener in an H0_2 task, which is
                        // handed to the Qj in listener.b through its l method.
                        timings.e(SystemClock.elapsedRealtime());
                        xn listener = (xn) i;
                        long d = timings.d();
                        H0_2 task = new H0_2(listener, d);
                        ((Qj) listener.b).l(task);
                    }
                }
                break;
        }
    }
}
