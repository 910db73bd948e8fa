package com.aldatix.basket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aldatix.EdafApplication;
import com.aldatix.Device;
import com.aldatix.TestHost;
import com.aldatix.basket.activity.BasketOperationsActivity;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.debug.ArchivedOrdersActivity;
import com.aldatix.main.activity.MainActivity;
import com.aldatix.managers.BasketManager;
import com.aldatix.managers.TranslationManager;
import com.aldatix.models.Item;
import com.aldatix.models.SalesHeader;
import com.aldatix.shared.utils.AppUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** The basket from the app's start: a customer signs in, fills the basket and works with it. */
@RunWith(RobolectricTestRunner.class)
public class BasketTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Adds as the item screens do: BasketManager.setItem in the item's sales unit. */
    static Item add(String itemId, double quantity) {
        Item item = EdafApplication.getRealm().where(Item.class).equalTo("id", itemId).findFirst();
        BasketManager.setItem(item, quantity, item.getSalesUnitOfMeasure(), null, "", 0, null);
        idle();
        return item;
    }

    /** Opens the Basket tab on an empty basket (baskets of earlier tests stay in the JVM's Realm). */
    static BasketFragment openBasket(MainActivity main) {
        BasketManager.removeAllItemsFromBasket();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_basket);
        idle();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (BasketFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Clicks the view showing the text (or its clickable parent) in the latest dialog. */
    static void pick(String text) {
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull(text, v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof RecyclerView) {
            v.measure(0, 0);
            v.layout(0, 0, 1000, 2000);
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** A setting as the server sends it (the next sign-in takes the server's settings again). */
    public static void setting(String name, boolean value) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        com.google.gson.JsonObject json = gson.toJsonTree(AppUtils.getAppSetting()).getAsJsonObject();
        json.addProperty(name, value);
        AppUtils.setAppSetting(gson.fromJson(json, com.aldatix.models.AppSetting.class));
    }

    static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.primaryButton).performClick();
        idle();
    }

    static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.formSubtitleText)).getText().toString();
    }

    @Test
    public void basketShowsLinesTotalsAndBadgeAndDeletesALine() {
        MainActivity main = TestHost.signIn("customer", "customer1", "0");
        BasketFragment basket = openBasket(main);
        add("I1003", 3);
        add("I1001", 2);
        SalesHeader header = BasketManager.getSalesHeader();
        assertEquals("5 " + TranslationManager.translate("Piece") + " (2 " + TranslationManager.translate("Items") + ")", basket.getTitle());
        assertEquals(2, ((BottomNavigationView) main.findViewById(R.id.nav_view)).getBadge(R.id.navigation_basket).getNumber());
        assertTrue(header.amount > 0);
        assertEquals(header.amount + header.vatAmount, header.grossAmount, 0.001);
        // the deposit line of the beer boxes is a child line: counted in lines, not in items
        assertEquals(3, BasketManager.getSalesLines().size());

        basket.onDeletePressed(BasketManager.getSalesLines().where().equalTo("item.id", "I1001").findFirst());
        idle();
        assertEquals(1, BasketManager.getSalesLines().size());
        assertEquals("3 " + TranslationManager.translate("Piece") + " (1 " + TranslationManager.translate("Items") + ")", basket.getTitle());
        basket.onDeletePressed(BasketManager.getSalesLines().first());
        idle();
        assertEquals(View.VISIBLE, basket.requireView().findViewById(R.id.noResult).getVisibility());
    }

    @Test
    public void removeAllArchivesTheBasketAndArchivedOrdersContinuesIt() {
        MainActivity main = TestHost.signIn("customer", "customer1", "0");
        setting("debugEnabled", true);
        BasketFragment basket = openBasket(main);
        add("I1003", 2);
        String id = BasketManager.getSalesHeader().id;
        basket.getAppBar().getMoreButton().performClick();
        pick(TranslationManager.translate("RemoveAll"));
        assertEquals(0, BasketManager.getSalesLines().size());
        SalesHeader archived = EdafApplication.getRealm().where(SalesHeader.class).equalTo("id", id).findFirst();
        assertEquals(SalesHeader.Status.OrderArchived.getValue(), archived.status);

        ArchivedOrdersActivity list = Robolectric.buildActivity(ArchivedOrdersActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.listView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.layoutListItemCard).performClick();
        idle();
        assertEquals(id, BasketManager.getSalesHeader().id);
        assertEquals(1, BasketManager.getSalesLines().size());
        assertTrue(list.isFinishing());
    }

    @Test
    public void sendOrderStoresItOnTheServerAndStartsANewBasket() {
        MainActivity main = TestHost.signIn("customer", "customer1", "0");
        BasketFragment basket = openBasket(main);
        add("I1003", 40);
        String id = BasketManager.getSalesHeader().id;
        BasketOperationsActivity ops = Robolectric.buildActivity(BasketOperationsActivity.class).setup().get();
        ops.findViewById(R.id.btnSendOrder).performClick();
        confirm();
        TestHost.waitUntil(ops::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(ops).getResultCode());
        assertNotNull(shadowOf(ops).getResultIntent().getStringExtra("message"));
        SalesHeader sent = EdafApplication.getRealm().where(SalesHeader.class).equalTo("id", id).findFirst();
        assertEquals(SalesHeader.Status.RequestSent.getValue(), sent.status);
        assertEquals(0, BasketManager.getSalesLines().size());
    }

    @Test
    public void sendOrderChecksAmountAndMinimumOrder() {
        MainActivity main = TestHost.signIn("louise", "louise1", "0"); // the stand-in's user with a minimum order
        openBasket(main);
        BasketOperationsActivity ops = Robolectric.buildActivity(BasketOperationsActivity.class).setup().get();
        ops.findViewById(R.id.btnSendOrder).performClick();
        idle();
        assertTrue(dialogMessage(), dialogMessage().contains(TranslationManager.translate("OrderCannotHaveNegativeAmount")));

        add("I1003", 1);
        ops.findViewById(R.id.btnSendOrder).performClick();
        idle();
        assertTrue(dialogMessage(), dialogMessage().contains("50"));
    }

    @Test
    public void parkOrderSavesItInTheCloudAndEmptiesTheBasket() {
        MainActivity main = TestHost.signIn("customer", "customer1", "0");
        openBasket(main);
        add("I1003", 2);
        String id = BasketManager.getSalesHeader().id;
        BasketOperationsActivity ops = Robolectric.buildActivity(BasketOperationsActivity.class).setup().get();
        ops.findViewById(R.id.btnParkOrder).performClick();
        confirm();
        assertTrue(ops.isFinishing());
        TestHost.waitUntil(() -> EdafApplication.getRealm().where(SalesHeader.class).equalTo("id", id).findFirst() == null);
        assertEquals(0, BasketManager.getSalesLines().size());
    }

    @Test
    @Config(shadows = {Device.WebEngine.class, Device.PrintService.class})
    public void printSendsTheBasketDocumentToThePrintFrameworkAndAutoPrintSavesItToPrintJobs() throws Exception {
        Device.PrintService.reset();
        MainActivity main = TestHost.signIn("customer", "customer1", "0");
        setting("commisionDocumentPrintAllowed", true);
        BasketFragment basket = openBasket(main);
        Item item = add("I1003", 2);
        basket.getAppBar().getMoreButton().performClick();
        pick(TranslationManager.translate("Print"));
        assertEquals("[Acme Print]", Device.PrintService.names.toString());
        String document = ((Device.Document) Device.PrintService.documents.get(0)).html;
        assertTrue(document, document.contains(item.name) && document.contains(BasketManager.getSalesHeader().id));
        assertTrue(!document.contains("Betrag") && !document.contains("Netto"));

        // With the user's auto-print switch the document, with prices, goes to the PrintJobs folder.
        AppUtils.getUser().setAutoPrintStatus(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File folder = new File(Environment.getExternalStorageDirectory(), "Acme/Documents/PrintJobs");
        basket.getAppBar().getMoreButton().performClick();
        pick(TranslationManager.translate("Print") + "(" + AppUtils.getAppSetting().applicationCurrency + ")");
        AppUtils.getUser().setAutoPrintStatus(false);
        File[] saved = folder.listFiles((d, n) -> n.startsWith("orders") && n.endsWith(".pdf"));
        assertEquals(1, saved.length);
        String pdf = new String(Files.readAllBytes(saved[0].toPath()), "UTF-8");
        assertTrue(pdf, pdf.contains("Betrag") && pdf.contains("Netto") && pdf.contains(item.name));
        assertEquals(1, Device.PrintService.names.size());
    }
}
