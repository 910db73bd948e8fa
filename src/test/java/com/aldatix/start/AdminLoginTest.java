package com.aldatix.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.main.activity.CustomerSelectionActivity;
import com.aldatix.main.activity.MainActivity;
import com.aldatix.managers.ApiClient;
import com.aldatix.shared.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The admin flavour's login (mvn -Padmin; the normal build leaves this test out, see pom.xml). */
@RunWith(RobolectricTestRunner.class)
public class AdminLoginTest {
    @Test
    public void typedServerAppTypeAndBranchAreUsedForTheLogin() throws Exception {
        TestHost.start();
        String url = StubServer.start(0).baseUrl(); // another server than the one the app starts with
        NewLoginActivity login = LoginTest.loginScreen(new Intent().putExtra("LOGOUT", true));
        for (int id : new int[]{R.id.edtApi, R.id.edtAppType, R.id.edtBranch})
            assertEquals(View.VISIBLE, login.findViewById(id).getVisibility());
        LoginTest.type(login, R.id.edtApi, url);
        LoginTest.type(login, R.id.edtAppType, "1");
        LoginTest.type(login, R.id.edtBranch, "ADMINTEST");
        MainActivity main = TestHost.signIn(login, "sales", "sales1");
        assertEquals(CustomerSelectionActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertEquals(url, ApiClient.baseUrl);
        assertEquals("1", AppUtils.getString("_AppType", ""));
        assertEquals("ADMINTEST", AppUtils.getString("_AppCode", ""));
        assertEquals("ADMINTEST", AppUtils.getString("_BranchCode", ""));
    }
}
