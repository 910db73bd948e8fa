package com.aldatix.basket;

import static com.aldatix.basket.BasketTest.add;
import static com.aldatix.basket.BasketTest.idle;
import static com.aldatix.basket.BasketTest.openBasket;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.aldatix.TestHost;
import com.aldatix.basket.activity.SalesLineDetailActivity;
import com.aldatix.basket.activity.SalesLineDialog;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel;
import com.aldatix.main.activity.MainActivity;
import com.aldatix.managers.BasketManager;
import com.aldatix.managers.TranslationManager;
import com.aldatix.models.SalesLine;
import com.aldatix.order.SalesScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Editing a basket line, as a customer (bottom sheet) and as a salesperson (detail screen). */
@RunWith(RobolectricTestRunner.class)
public class LineEditTest {

    static void tapLine(BasketFragment basket) {
        RecyclerView rows = basket.requireView().findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.getChildAt(0).findViewById(R.id.lineDetailLayout).performClick();
        idle();
    }

    /** Opens the first line's dialog, types the quantity and taps Update. */
    private static void updateQuantityInTheLineDialog(MainActivity main, BasketFragment basket, String quantity) {
        tapLine(basket);
        SalesLineDialog dialog = (SalesLineDialog) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SalesLineDialog).findFirst().get();
        ((EdfInputWithoutLabel) dialog.requireView().findViewById(R.id.edtCount)).getEditText().setText(quantity);
        dialog.requireView().findViewById(R.id.btnUpdate).performClick();
        idle();
    }

    @Test
    public void customerChangesQuantityInTheLineDialog() {
        MainActivity main = TestHost.signIn("customer", "customer1", "0");
        BasketFragment basket = openBasket(main);
        add("I1003", 3);
        updateQuantityInTheLineDialog(main, basket, "5");
        assertEquals(5.0, BasketManager.getSalesLines().first().quantity, 0);
        assertEquals("5 " + TranslationManager.translate("Piece") + " (1 " + TranslationManager.translate("Items") + ")", basket.getTitle());
        // a lone decimal comma is no quantity: the line keeps its 5
        updateQuantityInTheLineDialog(main, basket, ",");
        assertEquals(5.0, BasketManager.getSalesLines().first().quantity, 0);
    }

    @Test
    public void salespersonSetsAPriceUnderCostAndGivesAReason() {
        MainActivity main = SalesScreens.salesMain("C0001");
        BasketFragment basket = openBasket(main);
        add("I1003", 2);
        tapLine(basket);
        ShadowActivity.IntentForResult open = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(17, open.requestCode);
        SalesLineDetailActivity detail = Robolectric.buildActivity(SalesLineDetailActivity.class, open.intent).setup().get();
        ((EdfInputWithoutLabel) detail.findViewById(R.id.edtDbSelectedUnitCustomPrice)).getEditText().setText("1");
        detail.findViewById(R.id.btnUpdate).performClick();
        idle();
        assertTrue(detail.isFinishing());
        shadowOf(main).receiveResult(open.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        idle();
        BasketTest.pick(TranslationManager.translate("UnderCostReason1"));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        idle();
        SalesLine line = BasketManager.getSalesLines().first();
        assertEquals(1.0, line.unitPrice, 0);
        assertEquals(TranslationManager.translate("UnderCostReason1"), line.underCostReason);
        // the item list's plus button adds one piece to the line at its own price
        BasketManager.increaseItem(line.item, 1.0, line.unitOfMeasure, null, "", 0, null);
        idle();
        assertEquals(3.0, BasketManager.getSalesLines().first().quantity, 0);
        assertEquals(1.0, BasketManager.getSalesLines().first().unitPrice, 0);
    }
}
