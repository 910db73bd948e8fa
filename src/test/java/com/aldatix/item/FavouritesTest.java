package com.aldatix.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aldatix.Screen;
import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.main.MainScreenTest;
import com.aldatix.main.activity.MainActivity;
import com.aldatix.models.Item;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    static boolean liked(String itemId) {
        return Realm.getDefaultInstance().where(Item.class).equalTo("id", itemId).findFirst().isLiked;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void heartTogglesTheLikeAndTheFavouritesListFollows() {
        TestHost.start();
        MainActivity main = TestHost.signIn("customer", "customer1", "0");
        RecyclerView newItems = MainScreenTest.currentFragment(main).requireView().findViewById(R.id.rvNewItems);
        newItems.getChildAt(0).performClick();
        boolean before = liked("I1002");
        View heart = MainScreenTest.currentFragment(main).requireView().findViewById(R.id.btnIsLiked);
        Screen.layOut(main);
        Bitmap shown = Screen.picture(heart);
        heart.performClick();
        TestHost.waitUntil(() -> liked("I1002") != before);
        Screen.layOut(main);
        Bitmap now = Screen.picture(heart);   // the heart's middle: filled when liked, open when not
        assertNotEquals(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2), now.getPixel(now.getWidth() / 2, now.getHeight() / 2));
        heart.performClick();                                   // and back: unlike / like again
        TestHost.waitUntil(() -> liked("I1002") == before);
        heart.performClick();
        TestHost.waitUntil(() -> liked("I1002") != before);

        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_more);
        MainScreenTest.currentFragment(main).requireView().findViewById(R.id.layoutBtnFavoriteItems).performClick();
        assertEquals(R.id.itemsFragment, MainScreenTest.destination(main));
        RecyclerView list = MainScreenTest.currentFragment(main).requireView().findViewById(R.id.rvItems);
        long likedCount = Realm.getDefaultInstance().where(Item.class).equalTo("isLiked", true).count();
        assertEquals(likedCount, list.getAdapter().getItemCount());
    }
}
