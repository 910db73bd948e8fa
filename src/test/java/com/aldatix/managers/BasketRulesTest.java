package com.aldatix.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.aldatix.EdafApplication;
import com.aldatix.TestHost;
import com.aldatix.basket.BasketTest;
import com.aldatix.models.Item;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules BasketManager applies to every line a customer adds. */
@RunWith(RobolectricTestRunner.class)
public class BasketRulesTest {

    private static String[] failure = {null};

    private static final ResultCallback CALLBACK = new ResultCallback() {
        @Override
        public void onSuccess(String value) {
            failure[0] = null;
        }

        @Override
        public void onFailure(BasketManager.BasketError error) {
            failure[0] = error.getMessage();
        }
    };

    private static String add(String itemId, double quantity) {
        Item item = EdafApplication.getRealm().where(Item.class).equalTo("id", itemId).findFirst();
        failure[0] = "none";
        BasketManager.setItem(item, quantity, item.getSalesUnitOfMeasure(), null, "", 0, CALLBACK);
        return failure[0];
    }

    @Test
    public void outOfStockNegativeAndCreditLimitAreRefused() {
        TestHost.signIn("customer", "customer1", "0");
        BasketManager.removeAllItemsFromBasket();
        assertNull(add("I2001", 1)); // out of stock, but the customer may buy it
        BasketTest.setting("allowBuyingOutOfStockItems", false);
        assertEquals(TranslationManager.translate("ItemIsOutOfStock"), add("I2001", 2));
        assertEquals(TranslationManager.translate("EnterNewQuantity"), add("I1003", -1));
        BasketTest.setting("creditLimitCheckonSalesLine", true);
        assertEquals(TranslationManager.translate("InsufficientBalance"), add("I1001", 1000));
        // refused lines leave the basket as it was
        assertEquals(1, BasketManager.getSalesLines().size());
        assertEquals(1.0, BasketManager.getSalesLines().first().quantity, 0);
        BasketTest.setting("allowBuyingOutOfStockItems", true);
        assertNull(add("I1003", 300)); // a new line of 3420 within the limit of 5000 is counted once
    }

    @Test
    public void depositChildLineFollowsItsParent() {
        TestHost.signIn("customer", "customer1", "0");
        BasketManager.removeAllItemsFromBasket();
        assertNull(add("I1001", 2));
        assertEquals(48.0, BasketManager.getSalesLines().where().equalTo("item.id", "D0001").findFirst().quantity, 0);
        assertNull(add("I1001", 3));
        assertEquals(72.0, BasketManager.getSalesLines().where().equalTo("item.id", "D0001").findFirst().quantity, 0);
        assertEquals(1, BasketManager.getParentLinesSize());
        assertNull(add("I1001", 0));
        assertEquals(0, BasketManager.getSalesLines().size());
    }

    @Test
    public void salespersonPriceRulesBaseUnitAndProfit() {
        com.aldatix.order.SalesScreens.salesMain("C0001");
        BasketManager.removeAllItemsFromBasket();
        Item item = EdafApplication.getRealm().where(Item.class).equalTo("id", "I1003").findFirst();
        BasketTest.setting("baseUnitOfMeasureSalesAllowed", false);
        failure[0] = "none";
        BasketManager.setItem(item, 2, item.getBaseUnitOfMeasure(), null, "", 0, CALLBACK);
        assertEquals(TranslationManager.translate("CannotSellFromThisUnitOfMeasure"), failure[0]);
        assertNotNull(price(item, 0, null)); // a zero price is refused
        // 5 a box of 12 is under the cost of 0.57 a piece: refused until a reason is given
        assertEquals(TranslationManager.translate("PleaseSelectUnderCostReason"), price(item, 5, null));
        assertNull(price(item, 5, "Damaged box"));
        assertEquals("Damaged box", BasketManager.getSalesLines().first().underCostReason);
        // profit: 2 x 5 less 2 x 12 x 0.57
        assertTrue(BasketManager.getProfitMarginTextOfBasket(), BasketManager.getProfitMarginTextOfBasket()
                .startsWith(com.aldatix.shared.utils.AppUtils.formatPrice(10 - 13.68)));
    }

    private static String price(Item item, double price, String reason) {
        failure[0] = "none";
        BasketManager.setItem(item, 2, item.getSalesUnitOfMeasure(), price, reason, null, "", 0, false, false, CALLBACK);
        return failure[0];
    }
}
