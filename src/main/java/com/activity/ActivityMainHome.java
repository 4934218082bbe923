/*
 * onCreate wires each tab's click to show(index), shows tab 0, and subscribes the screen to
 * EventBus; onDestroy unsubscribes it. show runs one fragment transaction that hides the page now
 * visible and then adds or re-shows the chosen page. It then recolours every tab label, so the
 * pages stay alive and keep their state between switches.
 */
package com.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.base.BaseActivity;
import com.friendcicle.RefreshFriendCicleEvent;

import io.rong.eventbus.EventBus;

import moban15.company.FragmentShopClassifyListTp15;
import moban15.home.Home15Fragment;
import moban15.my.FragmentMyNew15;
import moban15.product.FragmentClassifyProductTp15;

import org.obvaren.stcyz.R;

/**
 * The start screen: a bottom bar of four tabs (home, categories, companies, me) over their pages,
 * the home tab first. Each page is made when its tab is first chosen.
 */
public class ActivityMainHome extends BaseActivity {
    /**
     * Index i here must name the tab whose page is pages[i], because show uses one index for both
     * arrays.
     */
    private static final int[] TABS = {R.id.tab_home, R.id.tab_classify, R.id.tab_company, R.id.tab_my};
    private final Fragment[] pages = {new Home15Fragment(), new FragmentClassifyProductTp15(),
            new FragmentShopClassifyListTp15(), new FragmentMyNew15()};
    /**
     * -1 means no page is shown yet, so the first show(0) has nothing to hide.
     */
    private int shown = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_home);
        for (int i = 0; i < TABS.length; i++) {
            // A final copy of i for the lambda, which can't capture the changing loop variable.
            final int tab = i;
            findViewById(TABS[i]).setOnClickListener(v -> show(tab));
        }
        show(0);
        // Paired with unregister in onDestroy, so events reach only a live screen.
        EventBus.getDefault().register(this);
    }

    private void show(int tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (shown >= 0) {
            transaction.hide(pages[shown]);
        }
        // A fragment that is already added is only shown again; adding it a second time would
        // throw IllegalStateException.
        if (pages[tab].isAdded()) {
            transaction.show(pages[tab]);
        } else {
            transaction.add(R.id.main_content, pages[tab]);
        }
        // commit runs later on the main thread, but shown is updated at once, so a quick second
        // tap hides the right page.
        transaction.commit();
        shown = tab;
        // Each tab id must be a TextView, or the cast fails. The chosen tab turns red and every
        // other tab goes back to the bar colour.
        for (int i = 0; i < TABS.length; i++) {
            ((TextView) findViewById(TABS[i])).setTextColor(ContextCompat.getColor(this, i == tab ? R.color.app_text_red : R.color.app_text_bar));
        }
    }

    /** "home_finish" closes this screen (the logout opens a new one); "1" and "0" show and hide the unread dot. */
    public void onEventMainThread(RefreshFriendCicleEvent event) {
        if (event.getMsg().equals("home_finish")) {
            finish();
        } else if (event.getMsg().equals("1") || event.getMsg().equals("0")) {
            // Any other message is ignored.
            findViewById(R.id.my_dot).setVisibility(event.getMsg().equals("1") ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
