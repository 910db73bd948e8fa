package com.aldatix.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldatix.EdafApplication;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.main.MoreTab;
import com.aldatix.main.activity.MainActivity;
import com.aldatix.models.Customer;
import com.aldatix.models.Item;
import com.aldatix.models.SyncStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {
    private static String texts(View layout) {
        StringBuilder all = new StringBuilder();
        ViewGroup group = (ViewGroup) layout;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView) all.append(((TextView) group.getChildAt(i)).getText()).append('\n');
        }
        return all.toString();
    }

    @Test
    public void debugScreenFromMoreShowsStoredCountsSyncStatusesAndHousekeeping() {
        MainActivity main = MoreTab.signIn("sales", "sales1", "1");
        MoreTab.open(main);
        View debugRow = main.findViewById(R.id.layoutBtnDebug);
        assertEquals(View.VISIBLE, debugRow.getVisibility());
        debugRow.performClick();
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        String objects = texts(debug.findViewById(R.id.layoutDbObjects));
        io.realm.Realm realm = EdafApplication.getRealm();
        assertTrue(objects, objects.contains("Item Count : " + realm.where(Item.class).count()));
        assertTrue(objects, objects.contains("Customer Count : " + realm.where(Customer.class).count()));
        long syncs = realm.where(SyncStatus.class).count();
        assertTrue(syncs > 0);
        assertEquals(syncs, objects.split("SYNC ID : ", -1).length - 1);
        String housekeeping = texts(debug.findViewById(R.id.layoutDbMaintenanceOperations));
        assertTrue(housekeeping, housekeeping.contains("Delete Expired Orders") && housekeeping.contains("Delete Orphan Childs"));
    }
}
