package com.aldatix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.aldatix.EdafApplication;
import com.aldatix.Screen;
import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.symbols.EdfComponentSectionDivider;
import com.aldatix.libraries.ui.components.symbols.EdfInputActionLayout;
import com.aldatix.main.activity.MainActivity;
import com.aldatix.managers.BasketManager;
import com.aldatix.models.Item;
import com.aldatix.models.UnitOfMeasure;
import com.aldatix.shared.utils.AppUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    public static Fragment currentFragment(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<Fragment> shown = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments();
        return shown.get(shown.size() - 1);
    }

    /** A list of the current screen, laid out so its rows exist. */
    public static RecyclerView list(MainActivity main, int id) {
        RecyclerView list = currentFragment(main).requireView().findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    public static int destination(MainActivity main) {
        return Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    @Test
    public void customerLandsOnTodayAndSeesAllNewItems() {
        TestHost.start();
        MainActivity main = TestHost.signIn("customer", "customer1", "0");
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals(R.id.navigation_today, nav.getSelectedItemId());
        assertEquals(R.id.todayFragment, destination(main));
        View today = currentFragment(main).requireView();
        assertEquals(View.VISIBLE, today.findViewById(R.id.layoutNewItems).getVisibility());
        RecyclerView newItems = today.findViewById(R.id.rvNewItems);
        assertTrue(newItems.getAdapter().getItemCount() > 0);
        // On a phone the tab's content area and the bottom bar have a size on screen.
        View window = Screen.layOut(main);
        assertTrue(Screen.onScreen(window, main.findViewById(R.id.nav_host_fragment)));
        assertTrue(Screen.onScreen(window, nav));

        ((EdfComponentSectionDivider) today.findViewById(R.id.sdNewItems)).getBinding().subtitleText.performClick();
        assertEquals(R.id.itemsFragment, destination(main));
        Fragment f = currentFragment(main);
        RecyclerView items = f.requireView().findViewById(R.id.rvItems);
        assertEquals(newItems.getAdapter().getItemCount(), items.getAdapter().getItemCount());
    }

    @Test
    public void customerSeesItsDiscountedItemsOnTodayAndItsOwnPrice() {
        MainActivity main = TestHost.signIn("customer", "customer1", "0");
        BasketManager.removeAllItemsFromBasket();
        View today = currentFragment(main).requireView();
        assertEquals(View.VISIBLE, today.findViewById(R.id.layoutDiscountedItems).getVisibility());
        RecyclerView discounted = list(main, R.id.rvDiscountedItems);
        assertEquals(2, discounted.getAdapter().getItemCount());   // the cola for everyone, the waffles for C0001

        discounted.getChildAt(0).findViewById(R.id.layoutCard).performClick();
        assertEquals(R.id.productDetailFragment, destination(main));
        EdfInputActionLayout basket = currentFragment(main).requireView().findViewById(R.id.layoutBasketOperation);
        // a piece of cola at C0001's own price, not the list's 0.95
        assertTrue(basket.getActionButtonText(), basket.getActionButtonText().contains(AppUtils.formatPrice(0.81)));
        Screen.layOut(main);
        assertEquals(basket.getActionButtonText(), 1, basket.getBtnAction().getLineCount());

        // the campaigns' prices from their minimum quantities (cola 6 for everyone, waffles 4 for C0001), the own price below
        basket.getEdtNumberInput().getEditText().setText("5");
        assertTrue(basket.getActionButtonText(), basket.getActionButtonText().contains(AppUtils.formatPrice(0.81)));
        basket.getEdtNumberInput().getEditText().setText("6");
        assertTrue(basket.getActionButtonText(), basket.getActionButtonText().contains(AppUtils.formatPrice(0.79)));
        basket.getBtnAction().performClick();
        TestHost.waitUntil(() -> BasketManager.getSalesLines().size() == 1);
        assertEquals(0.79, BasketManager.getSalesLines().get(0).getActualPrice(), 1e-9);
        UnitOfMeasure waffle = EdafApplication.getRealm().where(Item.class).equalTo("id", "I2002").findFirst().getSalesUnitOfMeasure();
        assertEquals(2.89, waffle.getActualPriceForQuantity(3), 1e-9);
        assertEquals(2.60, waffle.getActualPriceForQuantity(4), 1e-9);
    }
}
