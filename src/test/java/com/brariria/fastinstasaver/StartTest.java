/*
 * Checks what a launch leaves behind: main's screen parts, one call from starter to the consent
 * callback, the push topic, the ad panel and device registration. The first test opens the app
 * without settling, swaps the consent entry in main's sub table for consentSpy, and only then lets
 * the start run. That order is needed for the spy to see the call. The other tests launch normally
 * and read state afterwards, including the preferences that ScreensTest.prefs returns.
 */
package com.brariria.fastinstasaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start as the launcher gives it: main's screen, starter's consent, push topics, ads, device registration. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * This is static, so it is set to 0 at the start of the test that reads it.
     */
    static int consentCalls;

    /** Sits in main's sub table in place of ConsentStateAvailable: counts the call and passes it on. */
    public static void consentSpy() throws Exception {
        consentCalls++;
        // Passing the call on keeps the rest of the start, which the assertions check, running as
        // usual.
        main._consentstateavailable();
    }

    @Test
    public void startBuildsTheScreenAndStarterReachesConsent() throws Exception {
        consentCalls = 0;
        AppHost.open();
        // The spy must be in the table before settle, or starter would reach the real sub and the
        // count would stay 0.
        main.processBA.htSubs.put("consentstateavailable", StartTest.class.getMethod("consentSpy"));
        AppHost.settle();
        main m = (main) AppHost.activities.get(0);
        // Consent is reached exactly once per start.
        assertEquals(1, consentCalls);
        assertTrue(m.topPanel.getObject().isShown());
        assertTrue(m.adPanel.getObject().isShown());
        assertTrue(main._adviewheight > 0);
        BottomNavigationView nav = m.bottomNav.getObject();
        assertEquals("Home", nav.getMenu().getItem(0).getTitle());
        assertEquals("Trend", nav.getMenu().getItem(2).getTitle());
        assertEquals("Saved Files", m.pager.getObject().getAdapter().getPageTitle(1));
        assertEquals(3, m.pager.getObject().getAdapter().getCount());
        // The download counter reads "1" after a fresh start.
        assertEquals("1", m.downloadCounterLabel.getText());
        // The start leaves a popup window showing.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void pushTopicsAreSubscribedAfterConsent() throws Exception {
        AppHost.launch();
        assertTrue(firebasemessaging._fm.Topics.contains("general"));
    }

    @Test
    public void fullVersionHidesTheAdOnlyWhenBought() throws Exception {
        main m = AppHost.launch();
        assertFalse(main._isfull_version());
        assertEquals(View.VISIBLE, m.adPanel.getObject().getVisibility());
        // The flag is written between two launches, so only the second start sees the full
        // version.
        ScreensTest.prefs().edit().putBoolean("full_version", true).commit();
        m = AppHost.launch();
        assertEquals(View.GONE, m.adPanel.getObject().getVisibility());
        // With the ad panel gone, the reserved ad height falls to 0.
        assertEquals(0, main._adviewheight);
    }

    @Test
    public void deviceIsRegisteredOnceWithAStableId() throws Exception {
        AppHost.launch();
        assertTrue(ScreensTest.prefs().getBoolean("device_registered", false));
        // After one registration the app reports that no further registration is needed.
        assertFalse(utils._shouldregisterdevice(main.processBA));
        String id = utils._getdeviceid(main.processBA);
        assertNotEquals("", id);
        // Two calls return the same non-empty id.
        assertEquals(id, utils._getdeviceid(main.processBA));
    }
}
