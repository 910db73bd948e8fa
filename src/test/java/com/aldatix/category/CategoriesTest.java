package com.aldatix.category;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.main.MainScreenTest;
import com.aldatix.main.activity.MainActivity;
import com.aldatix.managers.TranslationManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
    @Test
    public void customerDrillsFromCategoryToSubCategoryToItems() {
        TestHost.start();
        MainActivity main = TestHost.signIn("customer", "customer1", "0");
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_categories);
        assertEquals(R.id.categoriesFragment, MainScreenTest.destination(main));
        RecyclerView top = MainScreenTest.list(main, R.id.listViewForCard);
        assertEquals(2, top.getAdapter().getItemCount());          // Drinks, Food
        assertEquals("5 " + TranslationManager.translate("Items"), text(top.getChildAt(0), R.id.txtSubCategoryCount)); // the hidden D0001 not counted
        assertEquals("2 " + TranslationManager.translate("Category"), text(top.getChildAt(0), R.id.tvCategorySize));
        top.getChildAt(0).performClick();                           // Drinks has beer and soft drinks
        assertEquals(R.id.categoriesFragment, MainScreenTest.destination(main));
        RecyclerView sub = MainScreenTest.list(main, R.id.listViewForCard);
        int last = sub.getAdapter().getItemCount() - 1;
        sub.getChildAt(last).performClick();                        // the last row: a sub-category
        assertEquals(R.id.itemsFragment, MainScreenTest.destination(main));
        RecyclerView items = MainScreenTest.list(main, R.id.rvItems);
        assertEquals(true, items.getAdapter().getItemCount() > 0);
    }

    private static String text(android.view.View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }
}
