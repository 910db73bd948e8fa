package com.aldatix.sortfilter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.chips.EdfChip;
import com.aldatix.libraries.ui.components.symbols.EdfComponentSectionDivider;
import com.aldatix.main.MainScreenTest;
import com.aldatix.main.activity.MainActivity;
import com.aldatix.models.ListItem;
import com.aldatix.item.adapter.ItemsAdapter;
import com.aldatix.sortfilter.activities.SortFilterMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SortFilterTest {
    static Fragment shown(SortFilterMainActivity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> all = screen.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments();
        return all.get(all.size() - 1);
    }

    static List<String> ids(MainActivity main) {
        RecyclerView list = MainScreenTest.currentFragment(main).requireView().findViewById(R.id.rvItems);
        List<String> ids = new ArrayList<>();
        if (list.getAdapter() == null) return ids;
        for (ListItem row : ((ItemsAdapter) list.getAdapter()).getData()) {
            if (row.getItem() != null) ids.add(row.getItem().id);
        }
        return ids;
    }

    /** Opens the filter screen from the list's filter bar, runs the choice, applies it and returns the list. */
    static List<String> filter(MainActivity main, java.util.function.Consumer<SortFilterMainActivity> choose) {
        MainScreenTest.currentFragment(main).requireView().findViewById(R.id.filterButton).performClick();
        ShadowActivity.IntentForResult start = shadowOf(main).getNextStartedActivityForResult();
        while (!start.intent.getComponent().getClassName().equals(SortFilterMainActivity.class.getName())) {
            start = shadowOf(main).getNextStartedActivityForResult();  // the selection screens started before
        }
        SortFilterMainActivity screen = Robolectric.buildActivity(SortFilterMainActivity.class, start.intent).setup().get();
        choose.accept(screen);
        shown(screen).requireView().findViewById(R.id.btnApply).performClick();
        shadowOf(main).receiveResult(start.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return ids(main);
    }

    static RecyclerView rows(SortFilterMainActivity screen, int id) {
        RecyclerView list = shown(screen).requireView().findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    @Test
    public void sortByNameThenBrandThenCategoryFilterTheList() {
        TestHost.start();
        MainActivity main = TestHost.signIn("customer", "customer1", "0");
        ((EdfComponentSectionDivider) MainScreenTest.currentFragment(main).requireView().findViewById(R.id.sdPopular))
                .getBinding().subtitleText.performClick();
        TestHost.waitUntil(() -> ids(main).size() == 6);

        // name, ascending: best match, item no. up/down, then name up
        assertEquals(List.of("I1001", "I1002", "I1003", "I1004", "I2001", "I2002"), filter(main, screen ->
                ((EdfChip) ((ViewGroup) shown(screen).requireView().findViewById(R.id.chipSort)).getChildAt(3))
                        .binding.getRoot().performClick()));

        assertEquals(List.of("I2001", "I2002"), filter(main, screen -> {
            shown(screen).requireView().findViewById(R.id.brandSelectionTitle).performClick();
            rows(screen, R.id.rvBrandSelection).getChildAt(0).performClick();   // by name: Biscuiterie first
            shown(screen).requireView().findViewById(R.id.btnApply).performClick();
        }));

        assertEquals(List.of("I1001", "I1002"), filter(main, screen -> {
            shown(screen).requireView().findViewById(R.id.btnRemoveAll).performClick();
            shown(screen).requireView().findViewById(R.id.categorySelectionTitle).performClick();
            rows(screen, R.id.listViewForCard).getChildAt(0).performClick();  // Drinks, then its beers
            rows(screen, R.id.listViewForCard).getChildAt(0).performClick();
        }).stream().sorted().collect(java.util.stream.Collectors.toList()));
    }
}
