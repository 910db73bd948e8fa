package com.aldatix.basket;

import static com.aldatix.basket.BasketTest.add;
import static com.aldatix.basket.BasketTest.confirm;
import static com.aldatix.basket.BasketTest.idle;
import static com.aldatix.basket.BasketTest.openBasket;
import static com.aldatix.basket.BasketTest.pick;
import static com.aldatix.basket.BasketTest.setting;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.aldatix.EdafApplication;
import com.aldatix.TestHost;
import com.aldatix.basket.activity.BasketOperationsActivity;
import com.aldatix.basket.activity.HaveYouSeenTheseActivity;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel;
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout;
import com.aldatix.main.activity.MainActivity;
import com.aldatix.managers.ApiRequest;
import com.aldatix.managers.BasketManager;
import com.aldatix.models.PostedHeader;
import com.aldatix.models.SalesHeader;
import com.aldatix.order.SalesScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Checkout from the app's start: order options, recommendations, signature, minimum order, print. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    static void ok() {
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        idle();
    }

    static void input(String text) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.textArea)).setText(text);
        ShadowDialog.getLatestDialog().findViewById(R.id.primaryButton).performClick();
        idle();
    }

    static boolean switchOn(BasketOperationsActivity ops, int id) {
        ((EdfSingleLineLayout) ops.findViewById(id)).getSwitch().setChecked(true);
        return true;
    }

    @Test
    public void orderOptionsReachTheOrderTheServerStores() {
        MainActivity main = SalesScreens.salesMain("C0001");
        openBasket(main);
        add("I1003", 10);
        String id = BasketManager.getSalesHeader().id;
        String comment = "ring twice " + id;
        setting("directShipmentAllowed", true);
        setting("salesCreditMemoAllowed", true);
        setting("salesInvoiceDiscountAllowed", true);
        BasketOperationsActivity ops = Robolectric.buildActivity(BasketOperationsActivity.class).setup().get();

        ((EdfInputWithoutLabel) ops.findViewById(R.id.editComment)).getEditText().setText(comment);
        ops.findViewById(R.id.btnPriority).performClick();
        pick("7");
        ok();
        switchOn(ops, R.id.chkReturn);
        switchOn(ops, R.id.chkDirectShipment);
        ops.findViewById(R.id.btnSelectShipmentAddress).performClick();
        pick("C0001-2 - Atomium terrace\nPlace de l'Atomium 1 1020 Bruxelles");
        ok();
        ops.findViewById(R.id.btnShipmentDate).performClick(); // orders/preValidate gives the earliest date
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.primaryButton) != null
                && ShadowDialog.getLatestDialog().isShowing());
        confirm();
        ops.findViewById(R.id.btnDiscountPercentage).performClick();
        input("10");
        switchOn(ops, R.id.btnDirectSalesAmount);
        ops.findViewById(R.id.btnAmountReceived).performClick();
        input("20");

        ops.findViewById(R.id.btnSendOrder).performClick();
        confirm();
        pick("Sam (counter A)"); // the salesperson's account is shared: who is sending
        ok();
        TestHost.waitUntil(ops::isFinishing);

        SalesHeader sent = EdafApplication.getRealm().where(SalesHeader.class).equalTo("id", id).findFirst();
        assertEquals(7, sent.dailyPriority);
        assertTrue(sent.direcShipment);
        assertNotNull(sent.requestedShipmentDate);
        assertEquals(1, sent.directSalesInvoice);
        assertEquals(20.0, sent.directSalesAmount, 0);
        List<PostedHeader>[] orders = new List[1];
        new ApiRequest().getOrdersByCustomer("C0001", (list, message, error) -> {
            orders[0] = list;
            return kotlin.Unit.INSTANCE;
        });
        TestHost.waitUntil(() -> orders[0] != null);
        PostedHeader stored = orders[0].stream().filter(h -> h.getPostedHeaderId().equals(id)).findFirst().get();
        assertEquals(comment, stored.getComment());
        assertEquals(2, stored.getType());
        assertEquals(10.0, stored.getDiscount().doubleValue(), 0);
        assertEquals("C0001-2", stored.getShipToAddress());
    }

    static java.util.List<com.aldatix.item.fragment.ItemsFragment> tabs(androidx.fragment.app.FragmentManager fm, java.util.List<com.aldatix.item.fragment.ItemsFragment> all) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (f instanceof com.aldatix.item.fragment.ItemsFragment) all.add((com.aldatix.item.fragment.ItemsFragment) f);
            tabs(f.getChildFragmentManager(), all);
        }
        return all;
    }

    @Test
    public void haveYouSeenTheseShowsThreeTabsAndContinuesToTheOrderOptions() {
        MainActivity main = TestHost.signIn("customer", "customer1", "0");
        BasketFragment basket = openBasket(main);
        add("I1003", 2);
        setting("recommendationEngineEnabled", true);
        basket.requireView().findViewById(R.id.amountView).findViewById(R.id.firstButton).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(26, next.requestCode);
        HaveYouSeenTheseActivity seen = Robolectric.buildActivity(HaveYouSeenTheseActivity.class, next.intent).setup().get();
        TestHost.waitUntil(() -> tabs(seen.getSupportFragmentManager(), new java.util.ArrayList<>()).size() == 3);
        java.util.List<com.aldatix.item.fragment.ItemsFragment> tabs = tabs(seen.getSupportFragmentManager(), new java.util.ArrayList<>());
        for (com.aldatix.item.fragment.ItemsFragment tab : tabs) {
            androidx.recyclerview.widget.RecyclerView rows = tab.requireView().findViewById(R.id.rvItems);
            TestHost.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        }
        com.google.android.material.tabs.TabLayout titles = seen.findViewById(R.id.tabLayout);
        assertEquals(com.aldatix.managers.TranslationManager.translate("PurchasedBefore"), titles.getTabAt(2).getText().toString());

        seen.findViewById(R.id.continueButton).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult ops = shadowOf(seen).getNextStartedActivityForResult();
        assertEquals(23, ops.requestCode);
        assertEquals(BasketOperationsActivity.class.getName(), ops.intent.getComponent().getClassName());
        shadowOf(seen).receiveResult(ops.intent, android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("message", "sent"));
        assertTrue(seen.isFinishing());
    }

    @Test
    public void minimumOrderProgressShowsTheBasketAgainstTheCustomersMinimum() {
        MainActivity main = TestHost.signIn("louise", "louise1", "0"); // the stand-in's user with a minimum order
        openBasket(main);
        add("I1003", 2);
        ui.OrderLimitProgressView bar = find((android.view.ViewGroup) main.getWindow().getDecorView());
        assertEquals(android.view.View.VISIBLE, bar.getVisibility());
        assertEquals(com.aldatix.shared.utils.AppUtils.formatPrice(BasketManager.getSalesHeader().amount), bar.getCurrentValueLabel().getText().toString());
        assertTrue(bar.getMaximumValueLabel().getText().toString(), bar.getMaximumValueLabel().getText().toString().contains("50"));
        add("I1003", 20); // past the minimum, the bar fills
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(1, ((android.widget.LinearLayout.LayoutParams) bar.getProgressIndicatorView().getLayoutParams()).weight, 0.001);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertEquals(android.view.View.GONE, bar.getVisibility());
    }

    static ui.OrderLimitProgressView find(android.view.ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            if (g.getChildAt(i) instanceof ui.OrderLimitProgressView) return (ui.OrderLimitProgressView) g.getChildAt(i);
            if (g.getChildAt(i) instanceof android.view.ViewGroup) {
                ui.OrderLimitProgressView v = find((android.view.ViewGroup) g.getChildAt(i));
                if (v != null) return v;
            }
        }
        return null;
    }

    @Test
    public void signatureIsSavedAsPngAndUploadedWithTheOrder() throws Exception {
        MainActivity main = TestHost.signIn("customer", "customer1", "0");
        openBasket(main);
        add("I1003", 10);
        String id = BasketManager.getSalesHeader().id;
        setting("orderDigitalSignatureEnabled", true);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BasketOperationsActivity ops = Robolectric.buildActivity(BasketOperationsActivity.class).setup().get();
        ops.findViewById(R.id.btnSignature).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult sign = shadowOf(ops).getNextStartedActivityForResult();
        com.aldatix.basket.activity.SignatureActivity pad = Robolectric.buildActivity(com.aldatix.basket.activity.SignatureActivity.class, sign.intent).setup().get();
        android.view.View root = pad.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(600, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 600, 800);
        android.view.View paint = pad.findViewById(R.id.paintView);
        paint.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        paint.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, 200, 120, 0));
        paint.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, 200, 120, 0));
        pad.findViewById(R.id.btnApply).performClick();
        assertTrue(pad.isFinishing());
        java.io.File png = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), id + ".png");
        assertNotNull(android.graphics.BitmapFactory.decodeFile(png.getPath()));
        shadowOf(ops).receiveResult(sign.intent, shadowOf(pad).getResultCode(), null);
        assertEquals(com.aldatix.managers.TranslationManager.translate("Change"), ((EdfSingleLineLayout) ops.findViewById(R.id.btnSignature)).getSubTitle());

        ops.findViewById(R.id.btnSendOrder).performClick();
        confirm();
        android.content.Intent upload = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(net.gotev.uploadservice.UploadService.class, upload).create().startCommand(0, 1);
        TestHost.waitUntil(ops::isFinishing);
        String url = EdafApplication.getRealm().where(SalesHeader.class).equalTo("id", id).findFirst().digitalSignatureURL;
        java.net.HttpURLConnection stored = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        assertEquals(200, stored.getResponseCode());
        assertEquals(png.length(), stored.getInputStream().readAllBytes().length);
    }
}
