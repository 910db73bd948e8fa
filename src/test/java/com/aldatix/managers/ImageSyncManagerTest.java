package com.aldatix.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.aldatix.EdafApplication;
import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout;
import com.aldatix.main.activity.MainActivity;
import com.aldatix.main.activity.SyncActivityTest;
import com.aldatix.shared.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Image pre-download into Glide's cache: by hand from More (debug), and in the background at most every 6 hours. */
@RunWith(RobolectricTestRunner.class)
public class ImageSyncManagerTest {
    private static long lastImageSync() {
        return EdafApplication.getPreferences().getLong("lastImageSyncDate");
    }

    @Test
    public void downloadImagesAndClearImageCacheFromMore() {
        MainActivity main = TestHost.signIn("rover", "rover1", "1");
        long start = System.currentTimeMillis() / 1000;
        SyncActivityTest.openMore(main);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutBtnDownloadImages).getVisibility());

        main.findViewById(R.id.layoutBtnDownloadImages).performClick();
        TestHost.waitUntil(() -> lastImageSync() >= start);
        assertEquals(TranslationManager.translate("DownloadImages"),
                ((EdfSingleLineLayout) main.findViewById(R.id.layoutBtnDownloadImages)).getTitle().toString());

        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutBtnClearImageCache).getVisibility());
        assertNotEquals("ClearImageCache", ((EdfSingleLineLayout) main.findViewById(R.id.layoutBtnClearImageCache)).getTitle().toString());
        main.findViewById(R.id.layoutBtnClearImageCache).performClick();
        TestHost.waitUntil(() -> true);
    }

    @Test
    public void backgroundDownloadRunsAtMostEverySixHoursAndOnlyWhenTheSettingAllows() {
        MainActivity main = TestHost.signIn("rover", "rover1", "1");
        ImageSyncManager manager = ImageSyncManager.create(EdafApplication.getRealm(), main);
        long now = System.currentTimeMillis() / 1000;
        AppUtils.putLong("lastImageSyncDate", now - 5 * 3600);
        manager.sync(false);
        TestHost.waitUntil(() -> true);
        assertEquals(now - 5 * 3600, lastImageSync());

        AppUtils.getAppSetting().downloadImagesOnBackgroundType = 2; // never
        manager.sync(true);
        TestHost.waitUntil(() -> true);
        assertEquals(now - 5 * 3600, lastImageSync());

        AppUtils.getAppSetting().downloadImagesOnBackgroundType = 0; // always
        AppUtils.putLong("lastImageSyncDate", now - 7 * 3600);
        manager.sync(false);
        TestHost.waitUntil(() -> lastImageSync() >= now);
    }
}
