/*
 * Drives the app's screens under Robolectric. Each test builds an activity, clicks views by id,
 * and checks the intent the shadow recorded as started next, the latest toast, or view contents.
 * The shared helpers click and opened turn a tap into the intent it started. The helper menu
 * builds a fully set-up MainScreen. Toast state lasts within a test, so tests that expect several
 * rejections reset it between them.
 */
package alvivan.icloud.bypassunlock.imeicheck;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

    /**
     * The shadow hands back the next recorded start, or null when the click started nothing. Tests
     * rely on that null to prove a refusal.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Dereferences the intent directly, so it throws when nothing started; use click where no
     * start is expected.
     */
    private static String opened(Activity activity, int id) {
        return click(activity, id).getComponent().getClassName();
    }

    /**
     * setup() runs the activity through create, start and resume, so its listeners are wired
     * before any click.
     */
    private MainScreen menu() {
        return Robolectric.buildActivity(MainScreen.class).setup().get();
    }

    @Test
    public void consentIsAskedOnceThenTheMenuOpens() throws Exception {
        // Launch.launcher resolves the manifest's launcher activity, so the test follows whichever
        // class the manifest declares.
        Activity policy = Robolectric.buildActivity(Launch.launcher()).setup().get();
        assertEquals(Intent.ACTION_VIEW, click(policy, R.id.read).getAction());
        // With the box unchecked, ok starts nothing and only shows a toast.
        assertNull(click(policy, R.id.ok));
        assertEquals("Please agree to the terms and condition", ShadowToast.getTextOfLatestToast());
        ((CheckBox) policy.findViewById(R.id.checkbox)).setChecked(true);
        assertEquals(MainScreen.class.getName(), opened(policy, R.id.ok));
        assertTrue(policy.isFinishing());
        // Agreement is stored as the string "1" under firsttimeopen in default shared preferences,
        // and the second launch below depends on it.
        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(app).getString("firsttimeopen", null));

        // Within the same test the flag is already set, so a fresh launch forwards to MainScreen
        // and finishes without any click.
        Activity later = Robolectric.buildActivity(Launch.launcher()).setup().get();
        assertEquals(MainScreen.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }

    @Test
    public void menuTilesOpenTheirScreens() {
        MainScreen menu = menu();
        assertEquals(ImeiActivity.class.getName(), opened(menu, R.id.imei));
        assertEquals(UnlockActivity.class.getName(), opened(menu, R.id.cloudunlocker));
        assertEquals(ShortCodesActivity.class.getName(), opened(menu, R.id.codes));
        // The started intent carries the mail intent in EXTRA_INTENT, as a chooser does, so the
        // address and subject are read from there.
        Intent mail = click(menu, R.id.contactus).getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // With checkActivities on, starting an intent that no installed activity handles throws.
        // The screen is expected to catch that and show a toast instead of starting.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(click(menu, R.id.contactus));
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutNetworkTilesOpenNetStatusUntilRetryFindsItBack() {
        // Keeps the current network info so it can be restored for the second retry.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the app treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainScreen menu = menu();
        // While offline, every tile, contact included, is diverted to NetStatus.
        for (int tile : new int[]{R.id.imei, R.id.cloudunlocker, R.id.codes, R.id.contactus}) {
            assertEquals(NetStatus.class.getName(), opened(menu, tile));
        }
        NetStatus net = Robolectric.buildActivity(NetStatus.class).setup().get();
        // Retry with no network leaves the screen open. Once the network is restored, the same tap
        // finishes it.
        net.findViewById(R.id.retry).performClick();
        assertFalse(net.isFinishing());
        shadowOf(cm).setActiveNetworkInfo(online);
        net.findViewById(R.id.retry).performClick();
        assertTrue(net.isFinishing());
    }

    /**
     * Types an IMEI and submits it. Returns the toast text when validation rejects the input,
     * otherwise the status in id2. The looper is advanced four seconds, so the loading dialog must
     * close and statuscard appear within that time.
     */
    private String check(String imei) {
        ImeiActivity screen = Robolectric.buildActivity(ImeiActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.imeitext)).setText(imei);
        screen.findViewById(R.id.submit).performClick();
        if (ShadowToast.shownToastCount() > 0) return ShadowToast.getTextOfLatestToast();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.statuscard).getVisibility());
        return ((TextView) screen.findViewById(R.id.id2)).getText().toString();
    }

    @Test
    public void imeiCheckRejectsBadInputAndKeepsEachStatus() {
        assertEquals("Please enter imei number", check(""));
        ShadowToast.reset();
        // An 11-digit number is refused as invalid, while the 15-digit one below is accepted.
        assertEquals("Please enter valid imei", check("35693803564"));
        ShadowToast.reset();
        String status = check("356938035643809");
        assertTrue(status.equals("Clean") || status.equals("Block"));
        // Each call builds a new ImeiActivity, so the status must persist per IMEI across
        // instances rather than being drawn again.
        for (int i = 0; i < 8; i++) assertEquals(status, check("356938035643809"));
    }

    @Test
    public void shortCodesListEachCodeWithWhatItDoes() {
        // Passes the intent the menu started, so the screen is built the way the menu opens it.
        Activity codes = Robolectric.buildActivity(ShortCodesActivity.class, click(menu(), R.id.codes)).setup().get();
        RecyclerView list = codes.findViewById(R.id.recyclerview);
        // RecyclerView creates no child rows until it is measured and laid out. A 1080 by 1920
        // pixel box is used here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        String[] code = app.getResources().getStringArray(R.array.codes);
        String[] meaning = app.getResources().getStringArray(R.array.codes_meaning);
        // Six rows are expected, and row i must show code i in question and meaning i in answer.
        assertEquals(6, list.getChildCount());
        for (int i = 0; i < code.length; i++) {
            assertEquals(code[i], ((TextView) list.getChildAt(i).findViewById(R.id.question)).getText().toString());
            assertEquals(meaning[i], ((TextView) list.getChildAt(i).findViewById(R.id.answer)).getText().toString());
        }
    }

    @Test
    public void unlockScreenShowsTheStepsAndBackClosesIt() {
        Activity unlock = Robolectric.buildActivity(UnlockActivity.class, click(menu(), R.id.cloudunlocker)).setup().get();
        String steps = ((TextView) unlock.findViewById(R.id.steps)).getText().toString();
        // The fixed steps text must name both of these phrases.
        assertTrue(steps.contains("Find My iPhone") && steps.contains("Remove This Device"));
        unlock.findViewById(R.id.back).performClick();
        assertTrue(unlock.isFinishing());
    }
}
