package com.aldatix.preordercampaigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.aldatix.EdafApplication;
import com.aldatix.Screen;
import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.item.fragment.PreOrderUnitOfMeasuresDialogFragment;
import com.aldatix.libraries.ui.components.symbols.EdfComponentSectionDivider;
import com.aldatix.main.MainScreenTest;
import com.aldatix.main.activity.MainActivity;
import com.aldatix.managers.BasketManager;
import com.aldatix.models.Item;
import com.aldatix.models.PreOrderCampaignLine;
import com.aldatix.shared.utils.AppUtils;
import com.aldatix.shared.utils.KotlinUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import io.realm.Realm;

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

    /** A campaign line can be ordered through its last order day: the sync and the basket keep it until that day is over. */
    @Test
    public void aLineIsKeptThroughItsLastOrderDay() {
        TestHost.signIn("customer", "customer1", "0");
        Realm realm = EdafApplication.getRealm();
        PreOrderCampaignLine line = realm.where(PreOrderCampaignLine.class).equalTo("lineNo", 10000).findFirst();
        Item item = realm.where(Item.class).equalTo("id", line.getItemId()).findFirst();
        BasketManager.setItem(item, 2.0, item.getSalesUnitOfMeasure(), null, line.getHeaderNo(), line.getLineNo(), null);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd'T00:00:00'");
        realm.executeTransaction(r -> line.setOrderDateEnd(day.format(new Date())));
        AppUtils.checkCampaignLines(realm);
        KotlinUtils.checkCampaignLineAccordingOrderDate(realm);
        assertTrue(line.isValid());
        assertEquals(1, BasketManager.getSalesLines().where().equalTo("preOrderCampaignLineNo", 10000).count());
        // the day after its last day, both drop it
        realm.executeTransaction(r -> line.setOrderDateEnd(day.format(new Date(System.currentTimeMillis() - 24 * 3600 * 1000L))));
        AppUtils.checkCampaignLines(realm);
        KotlinUtils.checkCampaignLineAccordingOrderDate(realm);
        assertFalse(line.isValid());
        assertEquals(0, BasketManager.getSalesLines().where().equalTo("preOrderCampaignLineNo", 10000).count());
    }
}
