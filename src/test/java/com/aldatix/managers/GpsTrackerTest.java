package com.aldatix.managers;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;

import androidx.test.platform.app.InstrumentationRegistry;

import com.aldatix.EdafApplication;
import com.aldatix.TestHost;
import com.aldatix.main.activity.MainActivity;
import com.aldatix.models.Location;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A salesperson's GPS fixes are stored, sent with PUT Account/locations on the next start, and cleared once sent. */
@RunWith(RobolectricTestRunner.class)
public class GpsTrackerTest {
    @Test
    public void fixesAreStoredThenSentAndCleared() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = TestHost.signIn("rover", "rover1", "1");
        Realm realm = EdafApplication.getRealm();
        GpsTracker tracker = GpsTracker.getOrCreate(main, realm);
        LocationManager manager = (LocationManager) tracker.getContext().getSystemService(Context.LOCATION_SERVICE);
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(50.8467);
        fix.setLongitude(4.3525);
        fix.setTime(System.currentTimeMillis());
        TestHost.waitUntil(() -> {
            shadowOf(manager).simulateLocation(fix);
            return realm.where(Location.class).equalTo("lat", 50.8467).count() > 0;
        });

        InstrumentationRegistry.getInstrumentation().callActivityOnStart(main);
        TestHost.waitUntil(() -> realm.where(Location.class).count() == 0);
    }
}
