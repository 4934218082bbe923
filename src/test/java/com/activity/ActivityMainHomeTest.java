/*
 * Robolectric tests for the main home activity, checking which page shows after each tab click and
 * how the unread dot reacts to friend-circle events. Each test builds the activity through the
 * full lifecycle with setup(). The helper shownPage settles the Backend rule's pending work, then
 * scans the support fragments and returns the single visible one in main_content. The second test
 * posts events on the default EventBus and checks the views and the finishing state right after
 * each post.
 */
package com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;

import com.friendcicle.RefreshFriendCicleEvent;

import io.rong.eventbus.EventBus;

import moban15.company.FragmentShopClassifyListTp15;
import moban15.home.Home15Fragment;
import moban15.my.FragmentMyNew15;
import moban15.product.FragmentClassifyProductTp15;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.stcyz.Backend;
import org.obvaren.stcyz.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the tests on Robolectric's simulated Android, so activities and views work without a
 * device.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityMainHomeTest {
    /**
     * A JUnit rule, so it is applied around each test method.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Returns null when no fragment in main_content is visible, and that null makes the instanceof
     * asserts in the callers fail.
     */
    private static Fragment shownPage(ActivityMainHome home) {
        Backend.settle();
        Fragment shown = null;
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page.getId() == R.id.main_content && page.isVisible()) {
                // Fails when a second visible fragment is found in the container, so exactly one
                // page may show at a time.
                assertEquals("one page shows", null, shown);
                shown = page;
            }
        }
        return shown;
    }

    @Test
    public void startsOnHomeAndEachTabShowsItsPage() {
        ActivityMainHome home = Robolectric.buildActivity(ActivityMainHome.class).setup().get();
        // The first page is checked before any click, so the activity must start on the home page.
        assertTrue(shownPage(home) instanceof Home15Fragment);
        home.findViewById(R.id.tab_classify).performClick();
        assertTrue(shownPage(home) instanceof FragmentClassifyProductTp15);
        home.findViewById(R.id.tab_company).performClick();
        assertTrue(shownPage(home) instanceof FragmentShopClassifyListTp15);
        home.findViewById(R.id.tab_my).performClick();
        assertTrue(shownPage(home) instanceof FragmentMyNew15);
        // Returning to the home tab must show the home page again after the other three pages have
        // been visited.
        home.findViewById(R.id.tab_home).performClick();
        assertTrue(shownPage(home) instanceof Home15Fragment);
    }

    @Test
    public void unreadEventsToggleTheDotAndHomeFinishClosesIt() {
        ActivityMainHome home = Robolectric.buildActivity(ActivityMainHome.class).setup().get();
        View dot = home.findViewById(R.id.my_dot);
        // The visibility is checked right after post returns, so the handler must have run by then
        // for the test to pass.
        EventBus.getDefault().post(new RefreshFriendCicleEvent("1"));
        assertEquals(View.VISIBLE, dot.getVisibility());
        EventBus.getDefault().post(new RefreshFriendCicleEvent("0"));
        assertEquals(View.GONE, dot.getVisibility());
        assertFalse(home.isFinishing());
        // A home_finish value must finish the activity rather than change the dot.
        EventBus.getDefault().post(new RefreshFriendCicleEvent("home_finish"));
        assertTrue(home.isFinishing());
    }
}
