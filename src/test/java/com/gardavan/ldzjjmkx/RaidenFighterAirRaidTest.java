/*
 * Launches the game activity under Robolectric and checks how its static purchase and menu calls
 * reach the payment SDK and the game's log. Each static call runs on the test thread, and then the
 * main looper is drained so that work posted there finishes first. Results are read back from
 * ShadowLog by tag, in the order they were logged. Payment is simulated by calling PaymentResult
 * directly with code 1, because the SDK itself answers every charge with code 0.
 */
package com.gardavan.ldzjjmkx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RaidenFighterAirRaidTest {

    /** Starts the game as the launcher does: the launch intent of the app's package. */
    private RaidenFighterAirRaid start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.gardavan.ldzjjmkx");
        // A null launch intent would fail here with a NullPointerException, so this also checks
        // that the manifest declares a launcher entry.
        assertEquals(RaidenFighterAirRaid.class.getName(), launch.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so the game's onCreate
        // work is done before any test runs.
        return Robolectric.buildActivity(RaidenFighterAirRaid.class, launch).setup().get();
    }

    /** Makes a call as the game's native code does, then runs what it posted to mHandler. */
    private static void call(Runnable job) {
        job.run();
        // Without this idle, posted work would still be queued when the assertions run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> logs(String tag) {
        List<String> msgs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            msgs.add(item.msg);
        }
        return msgs;
    }

    @Test
    public void startsFromLauncher() {
        assertTrue(start().isResumed());
    }

    @Test
    public void buyPlaneIsChargedAndGrantedOnlyWhenPaid() {
        RaidenFighterAirRaid game = start();
        call(RaidenFighterAirRaid::buyPlane);
        assertEquals(List.of("startCharge 3"), logs("PaymentJoy"));
        // The SDK answered code 0, so nothing may be granted yet.
        assertEquals(List.of(), logs("game"));
        game.PaymentResult(1, new String[] {"3"});
        assertEquals(List.of("buyPlaneSS 3"), logs("game"));
    }

    @Test
    public void pagesReachTheirOwnNative() {
        RaidenFighterAirRaid game = start();
        Runnable[] buys = {RaidenFighterAirRaid::buyPlane, RaidenFighterAirRaid::toUnlockAllPlane,
                RaidenFighterAirRaid::buyPoint, RaidenFighterAirRaid::missionbuyPoint,
                RaidenFighterAirRaid::toBuyGameBomb, RaidenFighterAirRaid::toBuyShopBomb};
        // Matched to buys by index: for example, i = 2 runs buyPoint with point "4" and expects
        // "buyPointSS 4".
        String[] points = {"3", "3", "4", "4", "5", "5"};
        for (int i = 0; i < buys.length; i++) {
            call(buys[i]);
            game.PaymentResult(1, new String[] {points[i]});
        }
        assertEquals(List.of("buyPlaneSS 3", "buyAllPlaneSS 3", "buyPointSS 4", "buyMPointSS 4",
                "buyGameBombSS 5", "buyShopBombSS 5"), logs("game"));
    }

    @Test
    public void ignoresUnpaidAndUnknownChargePoints() {
        RaidenFighterAirRaid game = start();
        // Code 2 is not a paid result, and point 9 below matches no purchase, so neither call
        // should log anything.
        game.PaymentResult(2, new String[] {"1"});
        game.PaymentResult(1, new String[] {"9"});
        assertEquals(List.of(), logs("game"));
    }

    @Test
    public void moreGameOpensTheMenuAndExitFinishes() {
        RaidenFighterAirRaid game = start();
        call(RaidenFighterAirRaid::moreGame);
        assertEquals(List.of("preEntryMenu"), logs("PaymentJoy"));
        call(RaidenFighterAirRaid::toExitGame);
        assertTrue(game.isFinishing());
    }
}
