package com.aldatix.main.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.main.MoreTab;
import com.aldatix.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyViewFragmentTest {
    @Test
    public void websiteOpensInTheBrowserAndThePrivacyPageWithItsLinksInTheApp() {
        MainActivity main = MoreTab.signIn("customer", "customer1", "0");
        MoreTab.open(main);
        main.findViewById(R.id.layoutBtnWebsite).performClick();
        Intent website = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        assertEquals("https://www.vendor.example/", website.getDataString());

        main.findViewById(R.id.layoutBtnPrivacyPolicy).performClick();
        TestHost.waitUntil(() -> main.findViewById(R.id.webView) != null);
        WebView page = main.findViewById(R.id.webView);
        assertEquals("http://shop.example/Home/Privacy?appName=" + main.getString(R.string.app_name), shadowOf(page).getLastLoadedUrl());
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://shop.example/Home/Terms"));
        assertEquals("http://shop.example/Home/Terms", shadowOf(page).getLastLoadedUrl());
    }
}
