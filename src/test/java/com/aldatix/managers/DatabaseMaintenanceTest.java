package com.aldatix.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.aldatix.EdafApplication;
import com.aldatix.TestHost;
import com.aldatix.models.DBMaintenanceOperationStatus;
import com.aldatix.models.Item;
import com.aldatix.models.Prices;
import com.aldatix.models.SalesHeader;
import com.aldatix.models.SalesLine;

import io.realm.Realm;
import io.realm.RealmList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

/** Housekeeping at the end of each sync: archived orders older than 31 days and orphan prices go. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseMaintenanceTest {
    private static final long DAY = 24L * 3600 * 1000;

    private static SalesHeader order(Realm r, String id, int status, int daysAgo) {
        SalesHeader header = new SalesHeader();
        header.id = id;
        header.status = status;
        header.date = new Date(System.currentTimeMillis() - daysAgo * DAY);
        header.lines = new RealmList<>();
        SalesLine line = new SalesLine();
        line.id = id + "-1";
        line.item = r.where(Item.class).equalTo("id", "I1001").findFirst();
        header.lines.add(line);
        return r.copyToRealmOrUpdate(header);
    }

    @Test
    public void syncDeletesArchivedOrdersOlderThan31DaysAndOrphanPrices() {
        TestHost.signIn("sales", "sales1", "1");
        Realm realm = EdafApplication.getRealm();
        String tag = "M" + System.nanoTime();
        int archived = SalesHeader.Status.OrderArchived.getValue();
        realm.executeTransaction(r -> {
            order(r, tag + "old", archived, 32);
            order(r, tag + "recent", archived, 30);
            order(r, tag + "sent", SalesHeader.Status.RequestSent.getValue(), 60);
            Prices orphan = new Prices();
            orphan.id = tag;
            r.copyToRealmOrUpdate(orphan);
        });

        TestHost.signIn("sales", "sales1", "1");
        assertNull(realm.where(SalesHeader.class).equalTo("id", tag + "old").findFirst());
        assertNotNull(realm.where(SalesHeader.class).equalTo("id", tag + "recent").findFirst());
        assertNotNull(realm.where(SalesHeader.class).equalTo("id", tag + "sent").findFirst());
        assertNull(realm.where(Prices.class).equalTo("id", tag).findFirst());
        assertTrue(realm.where(Prices.class).count() > 0);
        for (DatabaseMaintenance.MaintenanceOperation op : DatabaseMaintenance.MaintenanceOperation.values()) {
            DBMaintenanceOperationStatus status = realm.where(DBMaintenanceOperationStatus.class)
                    .equalTo("operationId", String.valueOf(op.getValue())).findFirst();
            assertTrue(op.name(), status.getEndDate() >= status.getStartDate() && status.getStartDate() > 0);
        }
    }
}
