package com.aldatix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {
    @Test
    public void appStartsOnTheLoginScreen() {
        TestHost.start();
        NewLoginActivity activity = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        for (int id : new int[]{R.id.edtUsername, R.id.edtPassword, R.id.btnLogin}) {
            View view = activity.findViewById(id);
            assertNotNull(view);
            assertEquals(View.VISIBLE, view.getVisibility());
        }
    }
}
