/*
 * Launches main through AppHost and drives it as a user would. One test switches pages by
 * navigation item, by the pager and by the empty label, checking that the other control follows.
 * It then taps info, which records a store intent, and settings, which opens the settings screen.
 * Another pastes from an empty and from a full clipboard, and checks that a resume fills the box
 * from a copied post link. The last checks the download button's messages for an empty link and a
 * non-post link.
 */
package com.brariria.fastinstasaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** main's screen as the user drives it: navigation, the link box, the download button's messages. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Single private-use characters that User.tap looks for as icon labels on the top and download
     * panels.
     */
    static final String SETTINGS = "\uE8B8", INFO = "\uE87F", DOWNLOAD = "\uE5DB", PASTE = "\uE14F";

    @Test
    public void bottomNavigationAndPagerStayInStep() throws Exception {
        main m = AppHost.launch();
        BottomNavigationView nav = m.bottomNav.getObject();
        ViewPager pager = m.pager.getObject();
        // Navigation item ids start at 1 while pager pages start at 0: item 3 selects page 2, and
        // page 1 checks item 2.
        nav.findViewById(3).performClick();
        AppHost.settle();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(1);
        AppHost.settle();
        assertTrue(nav.getMenu().findItem(2).isChecked());
        // Tapping the empty label brings back page 0 and checks item 1.
        m.emptyLabel.getObject().performClick();
        AppHost.settle();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(nav.getMenu().findItem(1).isChecked());

        User.tap(m.topPanel.getObject(), INFO);
        AppHost.settle();
        // The newest entry in outside, since the host does not open other apps.
        Intent store = AppHost.outside.get(AppHost.outside.size() - 1);
        assertEquals("market://details?id=com.brariria.fastinstasaver", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
        User.tap(m.topPanel.getObject(), SETTINGS);
        AppHost.settle();
        assertNotNull(settingsactivity.mostCurrent);
    }

    @Test
    public void pasteAndResumeFillTheLinkBox() throws Exception {
        main m = AppHost.launch();
        View page = m.downloadPanel.getObject();
        User.tap(page, PASTE);
        assertEquals("Clipboard is empty , please first copy your instagram link", ShadowToast.getTextOfLatestToast());
        User.copy("https://example.com/a");
        User.tap(page, PASTE);
        assertEquals("https://example.com/a", m.linkEditText.getText());

        String post = "https://www.instagram.com/p/Cx1Abc/";
        User.copy(post);
        // Leaving and returning runs pause, stop, restart and resume; main's resume then fills the
        // box from the clipboard.
        AppHost.leave(m);
        AppHost.returnTo(m);
        AppHost.settle();
        assertEquals(post, m.linkEditText.getText());
    }

    @Test
    public void downloadButtonRefusesAnEmptyOrNonPostLink() throws Exception {
        main m = AppHost.launch();
        View page = m.downloadPanel.getObject();
        User.tap(page, DOWNLOAD);
        AppHost.settle();
        assertEquals("Please copy instagram post link first", ShadowToast.getTextOfLatestToast());
        // A profile link: paste fills the box, but download refuses it.
        User.copy("https://www.instagram.com/natgeo/");
        User.tap(page, PASTE);
        User.tap(page, DOWNLOAD);
        AppHost.settle();
        assertEquals("Please check your link it is not an instagram post link", ShadowToast.getTextOfLatestToast());
        // No post screen was created for the refused link.
        assertNull(postinfoactivity.mostCurrent);
    }
}
