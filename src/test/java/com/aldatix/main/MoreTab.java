package com.aldatix.main;

import static org.robolectric.Shadows.shadowOf;

import android.widget.AbsListView;

import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.main.activity.CustomerSelectionActivity;
import com.aldatix.main.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** The More tab of the main screen, reached from the app's start as a user does. */
public final class MoreTab {
    private MoreTab() {
    }

    /** Signs in; a salesperson picks the first customer of the list the main screen opens. */
    public static MainActivity signIn(String username, String password, String appType) {
        MainActivity main = TestHost.signIn(username, password, appType);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        if (pick != null) {
            CustomerSelectionActivity list = Robolectric.buildActivity(CustomerSelectionActivity.class, pick.intent).setup().get();
            AbsListView customers = list.findViewById(R.id.listView);
            customers.getAdapter().getView(0, null, customers).performClick();
            TestHost.waitUntil(list::isFinishing);
            TestHost.returnResult(main, pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        }
        return main;
    }

    /** Taps a tab of the bottom bar and waits until the view with the given id shows. */
    public static void tab(MainActivity main, int tabId, int viewId) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(tabId);
        TestHost.waitUntil(() -> main.findViewById(viewId) != null);
    }

    public static void open(MainActivity main) {
        tab(main, R.id.navigation_more, R.id.layoutBtnContact);
    }
}
