package com.aldatix.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.aldatix.Screen;
import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.item.activity.NewItemPriceGroupPricesActivity;
import com.aldatix.libraries.ui.components.inputs.EdfInputInLabel;
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel;
import com.aldatix.main.MainScreenTest;
import com.aldatix.main.activity.MainActivity;
import com.aldatix.managers.BasketManager;
import com.aldatix.managers.TranslationManager;
import com.aldatix.order.SalesScreens;
import com.aldatix.shared.utils.AppUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SalespersonItemTest {
    @Test
    public void salespersonOpensTheItemCard() {
        MainActivity main = itemCard("blonde");
        assertEquals(R.id.itemDetailFragment, MainScreenTest.destination(main));
        View card = MainScreenTest.currentFragment(main).requireView();
        // C0001's last invoice price of the box, the box's cost (24 x 0.72), the box's bottle deposit
        assertEquals(1, ((RecyclerView) card.findViewById(R.id.rvLastPrices)).getAdapter().getItemCount());
        assertTrue(((TextView) card.findViewById(R.id.message)).getText().toString().contains("17.28"));
        assertEquals(1, ((RecyclerView) card.findViewById(R.id.rvItemDeposits)).getAdapter().getItemCount());
        ((EdfInputWithoutLabel) card.findViewById(R.id.edtBasketCount)).getEditText().setText("2");
        card.findViewById(R.id.btnAdd).performClick();
        TestHost.waitUntil(() -> ((RecyclerView) card.findViewById(R.id.rvSalesLine)).getAdapter().getItemCount() == 1);

        // More -> available stocks lists the warehouse and its lots from the server
        main.findViewById(R.id.moreButton).performClick();
        ViewGroup options = ShadowDialog.getLatestDialog().findViewById(R.id.selectionListView);
        ((ViewGroup) options.getChildAt(0)).getChildAt(0).performClick();
        TestHost.waitUntil(() -> {
            Fragment lots = main.getSupportFragmentManager().findFragmentByTag("");   // the bottom sheet
            return lots != null && ((RecyclerView) lots.requireView().findViewById(R.id.rView)).getAdapter().getItemCount() == 3;
        });
    }

    @Test
    public void cardKeepsAPreOrderLineOnAnEmptyCountAndAddsAPickedGroupPrice() {
        MainActivity main = itemCard("speculoos");
        View card = MainScreenTest.currentFragment(main).requireView();
        ViewGroup preOrders = card.findViewById(R.id.rvPreOrderCampaigns);

        // the campaign line's count, then an emptied count, which keeps the line
        double before = preOrdered();
        EdfInputInLabel count = preOrders.getChildAt(0).findViewById(R.id.edtCountForCampaign);
        count.setText("2");
        assertTrue(count.getTitleText(), count.getTitleText().equalsIgnoreCase("Quantité"));
        preOrders.getChildAt(0).findViewById(R.id.btnAdd).performClick();
        TestHost.waitUntil(() -> preOrdered() == before + 2);
        // the card's line shows its own campaign line's figures (PO-XMAS/20000), not the waffles' line of the same campaign
        View row = SalesScreens.rows(MainScreenTest.currentFragment(main), R.id.rvSalesLine).getChildAt(0);
        java.util.function.IntFunction<CharSequence> text = id -> ((TextView) row.findViewById(id)).getText();
        assertEquals(AppUtils.formatPrice(1.8) + " (Piece) " + AppUtils.formatPrice(1.8 * (before + 2)) + " 14% " + AppUtils.formatPrice(2.1),
                String.join(" ", text.apply(R.id.tvUnitPrice), text.apply(R.id.tvPrice), text.apply(R.id.tvDiscount), text.apply(R.id.tvOldPrice)));
        ((EdfInputInLabel) preOrders.getChildAt(0).findViewById(R.id.edtCountForCampaign)).setText("");
        preOrders.getChildAt(0).findViewById(R.id.btnAdd).performClick();
        TestHost.waitUntil(() -> true);
        assertEquals(before + 2, preOrdered(), 0);
        assertEquals(TranslationManager.translate("PleaseEnterAmount"), ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvMessage)).getText().toString());

        // the price group price with a minimum quantity of 10, picked, is what Add uses
        card.findViewById(R.id.btnShowPriceGroupPrices).performClick();
        ShadowActivity.IntentForResult open = shadowOf(main).getNextStartedActivityForResult();
        NewItemPriceGroupPricesActivity prices = Robolectric.buildActivity(NewItemPriceGroupPricesActivity.class, open.intent).setup().get();
        View list = Screen.layOut(prices);
        assertTrue(SalesScreens.clickText(list, "(" + TranslationManager.translate("MOQ") + ": 10)"));
        shadowOf(main).receiveResult(open.intent, shadowOf(prices).getResultCode(), null);
        assertEquals("1.99", ((EdfInputWithoutLabel) card.findViewById(R.id.edtSelectedUnitCustomPrice)).getText());
        card.findViewById(R.id.layoutAdd).findViewById(R.id.btnAdd).performClick();
        TestHost.waitUntil(() -> BasketManager.getSalesLines().stream().anyMatch(line -> "I2001".equals(line.item.id)
                && Math.abs(line.unitPrice - 1.99) < 0.001 && line.quantity == 10.0));
    }

    /** Signed in as the salesperson with C0001 picked: the card of the first item a search for the text finds. */
    static MainActivity itemCard(String search) {
        MainActivity main = SalesScreens.salesMain("C0001");
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_search);
        ((EditText) MainScreenTest.currentFragment(main).requireView().findViewById(R.id.edtSearch)).setText(search);
        MainScreenTest.list(main, R.id.gridView).getChildAt(0).findViewById(R.id.panelItemClickArea).performClick();
        return main;
    }

    static double preOrdered() {
        return BasketManager.getSalesLines().stream().filter(line -> "I2001".equals(line.item.id)
                && line.preOrderCampaignNo != null && !line.preOrderCampaignNo.isEmpty()).mapToDouble(line -> line.quantity).sum();
    }

    static int priceRows(String itemId) {
        Intent intent = new Intent().putExtra("ItemID", itemId);
        NewItemPriceGroupPricesActivity prices = Robolectric.buildActivity(NewItemPriceGroupPricesActivity.class, intent).setup().get();
        return ((RecyclerView) prices.findViewById(R.id.rv_price_group)).getAdapter().getItemCount();
    }

    @Test
    public void priceGroupsListTheSalesUnitsAndTheBaseUnitOnlyWhenItIsTheSalesUnit() {
        TestHost.start();
        TestHost.signIn("sales", "sales1", "1");
        assertEquals(1, priceRows("I1001"));   // sold by the box: the piece (base) unit is left out
        assertEquals(1, priceRows("I2001"));   // sold by the piece, its base unit
    }
}
