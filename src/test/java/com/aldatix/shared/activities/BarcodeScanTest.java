package com.aldatix.shared.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.barcode.BarcodeScanningProcessor;

import com.aldatix.Screen;
import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.core.barcode.camera.common.FrameMetadata;
import com.aldatix.libraries.core.barcode.camera.common.GraphicOverlay;
import com.aldatix.main.activity.MainActivity;
import com.aldatix.managers.BasketManager;
import com.aldatix.models.Direction;
import com.aldatix.order.SalesScreens;
import com.aldatix.shared.utils.AppUtils;
import com.google.mlkit.common.MlKit;
import com.google.mlkit.vision.barcode.Barcode;
import com.google.mlkit.vision.barcode.internal.zzj;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BarcodeScanTest {
    private static boolean mlKitStarted;

    /** A decoded barcode as ML Kit hands it to the frame processor. */
    static Barcode decoded(String rawValue) {
        zzj source = (zzj) Proxy.newProxyInstance(zzj.class.getClassLoader(), new Class<?>[]{zzj.class},
                (proxy, method, args) -> method.getName().equals("zzc") ? rawValue
                        : method.getReturnType() == int.class ? 0 : null);
        return new Barcode(source);
    }

    /** Search -> Scan barcode -> the camera reads an item's barcode -> its detail opens. */
    @Test
    public void cameraScanOpensTheItemDetail() throws Exception {
        MainActivity main = SalesScreens.salesMain("C0001");
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_search);
        TestHost.waitUntil(() -> main.findViewById(R.id.btnScanBarcode) != null);
        main.findViewById(R.id.btnScanBarcode).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(10, scan.requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        if (!mlKitStarted) MlKit.initialize(RuntimeEnvironment.getApplication()); // ML Kit's start-up provider does this on a device, once per process
        mlKitStarted = true;
        BarcodeScannerActivity closed = Robolectric.buildActivity(BarcodeScannerActivity.class, scan.intent).setup().get();
        View window = Screen.layOut(closed);
        assertTrue(Screen.onScreen(window, closed.findViewById(R.id.preview)));
        closed.findViewById(R.id.imgClose).performClick(); // the X on the tinted bar closes the scanner
        assertTrue(Screen.onScreen(window, closed.findViewById(R.id.imgClose)) && closed.isFinishing());
        BarcodeScannerActivity scanner = Robolectric.buildActivity(BarcodeScannerActivity.class, scan.intent).setup().get();

        Field field = BarcodeScannerActivity.class.getDeclaredField("machineLearningProcessor");
        field.setAccessible(true);
        BarcodeScanningProcessor processor = (BarcodeScanningProcessor) field.get(scanner);
        processor.onSuccess(null, Collections.singletonList(decoded("5410000000011")), new FrameMetadata(640, 480, 90, 0),
                (GraphicOverlay) scanner.findViewById(R.id.graphicOverlay));

        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        TestHost.waitUntil(() -> true);
        NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment);
        assertEquals(R.id.itemDetailFragment, nav.getCurrentDestination().getId());
        Direction params = nav.getCurrentBackStackEntry().getArguments().getParcelable("params");
        assertEquals("I1001", params.getSelectedItemId());
        assertEquals("PCS", params.getUnitOfMeasureCode());
    }

    /** A DataWedge broadcast and a keyboard wedge (digits + Enter) in the main screen act as a scan. */
    @Test
    public void hardwareScannersAddOrOfferTheItems() {
        MainActivity main = SalesScreens.salesMain("C0002");
        AppUtils.getUser().setAutoAddItemToBasket(true);
        main.sendBroadcast(new Intent("com.aldatix.sales.zebra.ACTION")
                .putExtra("com.symbol.datawedge.data_string", "2001230012508"));
        TestHost.waitUntil(() -> BasketManager.getSalesLines().where().equalTo("item.id", "I2001").count() == 1);
        assertEquals(1.25, BasketManager.getSalesLines().where().equalTo("item.id", "I2001").findFirst().quantity, 0.0001);

        for (char c : "5419999000006\n".toCharArray()) {
            int code = c == '\n' ? KeyEvent.KEYCODE_ENTER : KeyEvent.KEYCODE_0 + (c - '0');
            main.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, code, 0, 0, 1, 0));
        }
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.gridView) != null);
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.gridView);
        assertEquals(2, choices.getAdapter().getItemCount());
        View dialog = Screen.layOut(ShadowDialog.getLatestDialog().getWindow().getDecorView()), row = choices.getChildAt(1);
        assertTrue(Screen.onScreen(dialog, row.findViewById(R.id.secondContainer)));
        row.findViewById(R.id.secondContainer).performClick(); // a tap on a row opens that item
        TestHost.waitUntil(() -> Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId() == R.id.itemDetailFragment);
        Direction params = Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentBackStackEntry().getArguments().getParcelable("params");
        assertEquals("I2002", params.getSelectedItemId());
    }
}
