package com.aldatix.preordercampaigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.aldatix.Screen;
import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.item.fragment.PreOrderUnitOfMeasuresDialogFragment;
import com.aldatix.libraries.ui.components.symbols.EdfComponentSectionDivider;
import com.aldatix.main.MainScreenTest;
import com.aldatix.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreOrderCampaignsTest {
    @Test
    public void customerBrowsesPreOrderCampaignsToALineItem() {
        TestHost.start();
        MainActivity main = TestHost.signIn("customer", "customer1", "0");
        ((EdfComponentSectionDivider) MainScreenTest.currentFragment(main).requireView().findViewById(R.id.sdPreOrder))
                .getBinding().subtitleText.performClick();
        assertEquals(R.id.preOrderCampaignsFragment, MainScreenTest.destination(main));
        RecyclerView campaigns = MainScreenTest.list(main, R.id.rvPreOrderCampaigns);
        assertEquals(1, campaigns.getAdapter().getItemCount());
        campaigns.getChildAt(0).findViewById(R.id.layoutHeaderCard).performClick();
        assertEquals(R.id.preOrderCampaignLinesFragment, MainScreenTest.destination(main));
        RecyclerView lines = MainScreenTest.list(main, R.id.rvPreOrderCampaigns);
        assertEquals(2, lines.getAdapter().getItemCount());
        lines.getChildAt(0).findViewById(R.id.panelItemClickArea).performClick();
        assertEquals(R.id.productDetailFragment, MainScreenTest.destination(main));
        // the line opens the campaign's units, whose cards are on screen
        TestHost.waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("") instanceof PreOrderUnitOfMeasuresDialogFragment);
        android.view.View sheet = Screen.layOut(((PreOrderUnitOfMeasuresDialogFragment) main.getSupportFragmentManager().findFragmentByTag("")).requireDialog().getWindow().getDecorView());
        assertTrue(Screen.onScreen(sheet, ((RecyclerView) sheet.findViewById(R.id.rvPreOrderUnitOfMeasures)).getChildAt(0)));
    }
}
