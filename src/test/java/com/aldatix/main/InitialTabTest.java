package com.aldatix.main;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.main.activity.MainActivity;
import com.aldatix.managers.BasketManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InitialTabTest {
    @Test
    public void initialScreenSettingOpensCategoriesAndTheBasketBadgeCountsAnAddedItem() {
        TestHost.start();
        MainActivity main = TestHost.signIn("rover", "rover1", "1");   // initialAppScreen "categories"
        CustomerSelectionTest.pick(main, "C0004");
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals(R.id.navigation_categories, nav.getSelectedItemId());
        assertEquals(R.id.categoriesFragment, MainScreenTest.destination(main));

        int before = BasketManager.getParentLinesSize();
        MainScreenTest.list(main, R.id.listViewForCard).getChildAt(1).performClick();    // Food, then its snacks
        RecyclerView sub = MainScreenTest.list(main, R.id.listViewForCard);
        sub.getChildAt(sub.getChildCount() - 1).performClick();
        RecyclerView items = MainScreenTest.list(main, R.id.rvItems);
        items.getChildAt(0).findViewById(R.id.btnPlusToBasket).performClick();
        TestHost.waitUntil(() -> BasketManager.getParentLinesSize() == before + 1);
        TestHost.waitUntil(() -> nav.getBadge(R.id.navigation_basket) != null
                && nav.getBadge(R.id.navigation_basket).getNumber() == before + 1);
    }
}
