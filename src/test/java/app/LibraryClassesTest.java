/*
 * Robolectric tests that pin the behaviour of several bundled library classes: the two constructor
 * forms of Il, ServiceContainer's defaults, AdListenerWrapper's forwarding, and a parcel round
 * trip of BottomSheetSavedState. The L7.L5 flag lives in the process-wide ClientConfig, so any
 * change a test makes to it is undone after that test.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.SystemClock;

import app.core.ServiceContainer;
import app.listeners.AdListenerWrapper;
import app.state.BottomSheetSavedState;

import com.google.android.gms.internal.ads.ClientConfig;
import com.google.android.gms.internal.ads.D6;
import com.google.android.gms.internal.ads.Hl;
import com.google.android.gms.internal.ads.Il;
import com.google.android.gms.internal.ads.L7;
import com.google.android.gms.internal.ads.NetworkInfoProvider;
import com.google.android.gms.internal.ads.NetworkInfoProviderApi30;
import com.google.android.gms.internal.ads.Qj;
import com.google.android.gms.internal.ads.S3_2;
import com.google.android.gms.internal.ads.Xd;
import com.google.android.gms.internal.ads.d_2;
import com.google.android.gms.internal.ads.es;
import com.google.android.gms.internal.ads.wn;
import com.google.android.gms.internal.ads.xn;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryClassesTest {

    @After
    public void resetFlag() {
        // Runs after each test and puts null back for L7.L5, so the Boolean.TRUE set in il_mode1
        // cannot leak into later tests.
        ClientConfig.instance.flags.b(L7.L5, null);
    }

    // Il

    @Test
    public void il_mode0_sendsTheStageValuesThroughTheMap() {
        // The expected list shows that x, j and h on the mapped key send a, b and c, in that
        // order.
        Hl values = new Hl();
        values.a = "started";
        values.b = "finished";
        values.c = "failed";
        List<String> received = new ArrayList<>();
        // The D6 is a lambda over received, so everything Il sends ends up in the list.
        Il il = new Il((D6) received::add, Collections.singletonMap(es.RENDERER, values));

        il.x(es.RENDERER, "x");
        il.j(es.RENDERER, "j");
        il.h(es.RENDERER, "h", new RuntimeException());
        // A key missing from the map sends nothing, so received keeps exactly three entries.
        il.x(es.SERVER_TRANSACTION, "not in the map");

        assertEquals(List.of("started", "finished", "failed"), received);
    }

    @Test
    public void il_mode1_recordsRendererTimingsOnlyWhenTheFlagIsOn() {
        // This Qj runs each task at once on the calling thread, so the assertions below see its
        // effects straight away.
        xn handler = new xn((Qj) Runnable::run);
        wn off = new wn();
        Il ilOff = new Il(off, handler);
        ilOff.x(es.RENDERER, "start");
        SystemClock.sleep(250);
        ilOff.j(es.RENDERER, "end");
        // With the flag unset, the 250 ms gap leaves both fields at zero.
        assertEquals(0L, off.d);
        assertEquals(0L, off.e);

        ClientConfig.instance.flags.b(L7.L5, Boolean.TRUE);
        wn on = new wn();
        Il ilOn = new Il(on, handler);
        ilOn.x(es.RENDERER, "start");
        // start is read after x and before the sleep, so d must hold the time x was called.
        // Robolectric's clock only moves on sleep, which makes e exactly 250.
        long start = SystemClock.elapsedRealtime();
        SystemClock.sleep(250);
        ilOn.j(es.RENDERER, "end");
        assertEquals(start, on.d);
        assertEquals(250L, on.e);
    }

    // ServiceContainer

    @Test
    public void serviceContainer_picksTheApi30ProviderAndLeavesTheResetFields() {
        ServiceContainer container = new ServiceContainer();

        // Robolectric runs SDK 35 here.
        assertEquals(NetworkInfoProviderApi30.class, container.networkInfoProvider.getClass());
        // bufferPool is expected to be the base NetworkInfoProvider, not the Api30 subclass chosen
        // for networkInfoProvider.
        assertEquals(NetworkInfoProvider.class, container.bufferPool.getClass());
        assertEquals(0L, container.timeoutConfig.h);
        assertEquals(1.0f, container.settings.scale, 0f);
    }

    // AdListenerWrapper

    @Test
    public void adListenerWrapper_forwardsCToTheWrappedXd() {
        List<S3_2> received = new ArrayList<>();
        S3_2 value = new S3_2();

        // The Xd is received::add. assertSame below shows that c hands on the very object it was
        // given.
        new AdListenerWrapper((Xd) received::add).c(value);

        assertEquals(1, received.size());
        assertSame(value, received.get(0));
    }

    @Test
    public void adListenerWrapper_forwardsZToTheHandlerWhenThereIsOne() {
        int[] calls = {0};
        d_2 source = new d_2();
        AdListenerWrapper wrapper = new AdListenerWrapper(source);

        // While j is unset, the call must not throw and counts nothing; once j is set, a single
        // call counts once.
        wrapper.z("no handler", 0, "", false);
        source.j = () -> calls[0]++;
        wrapper.z("message", 3, "detail", true);

        assertEquals(1, calls[0]);
    }

    // BottomSheetSavedState

    @Test
    public void bottomSheetSavedState_survivesAParcelRoundTrip() {
        BottomSheetBehavior<android.view.View> behavior = new BottomSheetBehavior<>();
        behavior.setFitToContents(false);
        behavior.setHideable(true);
        behavior.setSkipCollapsed(true);
        behavior.setPeekHeight(120);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        Parcel parcel = Parcel.obtain();
        // The parcel is rewound to position 0 before CREATOR reads it; otherwise reading would
        // start after the written data.
        new BottomSheetSavedState(behavior).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        // Every setting made above must come back, including the non-default fitToContents false
        // and hideable true.
        BottomSheetSavedState restored = BottomSheetSavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(120, restored.peekHeight);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, restored.state);
        assertFalse(restored.fitToContents);
        assertTrue(restored.hideable);
        assertTrue(restored.skipCollapsed);
    }
}
