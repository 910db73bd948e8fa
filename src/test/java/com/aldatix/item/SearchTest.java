package com.aldatix.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.main.MainScreenTest;
import com.aldatix.main.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Test
    public void searchByNameItemNoBarcodeAndDescriptionKeepsHistory() {
        TestHost.start();
        MainActivity main = TestHost.signIn("customer", "customer1", "0");
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_search);
        View search = MainScreenTest.currentFragment(main).requireView();
        EditText text = search.findViewById(R.id.edtSearch);
        RecyclerView grid = search.findViewById(R.id.gridView);
        TabLayout tabs = search.findViewById(R.id.idTabSearch);

        text.setText("b");                 // one character: no search
        assertEquals(View.GONE, grid.getVisibility());
        text.setText("BEER 33");           // every word, any case
        assertEquals(2, grid.getAdapter().getItemCount());
        text.setText("beer cola");
        assertEquals(0, grid.getAdapter().getItemCount());

        tabs.selectTab(tabs.getTabAt(1));  // item no.: whole text, exact
        text.setText("I2001");
        assertEquals(1, grid.getAdapter().getItemCount());
        tabs.selectTab(tabs.getTabAt(2));  // barcode of the box unit
        text.setText("9410000000011");
        assertEquals(1, grid.getAdapter().getItemCount());
        tabs.selectTab(tabs.getTabAt(3));  // description
        text.setText("food");
        assertEquals(2, grid.getAdapter().getItemCount());

        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        text.setText("");
        RecyclerView history = search.findViewById(R.id.rvKeys);
        assertEquals(View.VISIBLE, search.findViewById(R.id.searchedKeys).getVisibility());
        assertTrue(history.getAdapter().getItemCount() >= 1);
    }
}
