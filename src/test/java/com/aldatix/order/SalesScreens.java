package com.aldatix.order;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.main.activity.MainActivity;
import com.aldatix.managers.ApiRequest;

import org.json.JSONObject;

/** Shared steps of the order, invoice and payment tests: a salesperson's main screen for a customer. */
public final class SalesScreens {
    private SalesScreens() {
    }

    /** Signs in as the salesperson and picks the customer on the selection screen the main screen opens. */
    public static MainActivity salesMain(String customerId) {
        MainActivity main = TestHost.signIn("sales", "sales1", "1");
        TestHost.pickCustomer(main, customerId);
        TestHost.waitUntil(() -> true);
        return main;
    }

    /** Opens a row of the More tab (phone). */
    public static void more(MainActivity main, int rowId) {
        main.findViewById(R.id.navigation_more).performClick();
        TestHost.waitUntil(() -> main.findViewById(rowId) != null && main.findViewById(rowId).hasOnClickListeners());
        main.findViewById(rowId).performClick();
    }

    /** Waits for a resumed fragment of the class, anywhere under the activity. */
    public static <T extends Fragment> T find(MainActivity main, Class<T> type) {
        TestHost.waitUntil(() -> find(main.getSupportFragmentManager(), type) != null);
        return find(main.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
            T child = find(f.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** Waits for the fragment's list to show at least one row, and lays it out. */
    public static RecyclerView rows(Fragment f, int recyclerId) {
        RecyclerView list = f.requireView().findViewById(recyclerId);
        TestHost.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /** Clicks the view showing the text (or its nearest clickable parent) under the root. */
    public static boolean clickText(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            for (android.view.View v = root; v != null; v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null)
                if (v.hasOnClickListeners()) return v.performClick();
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) if (clickText(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The latest dialog's views. */
    public static android.view.View dialog() {
        TestHost.waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        android.view.View root = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        root.measure(0, 0);
        root.layout(0, 0, 1000, 4000);
        return root;
    }

    /** Sends an order for the customer through the app's own ApiRequest, as the basket does; returns its id. */
    public static String sendOrder(String customerId, String itemId, double quantity, int type) throws Exception {
        String orderId = String.format("T%09d", System.nanoTime() % 1000000000L);
        JSONObject line = new JSONObject().put("itemId", itemId).put("quantity", quantity).put("unitPrice", 2.5)
                .put("unitOfMeasureCode", "PCS").put("vatPercentage", 21);
        JSONObject order = new JSONObject().put("id", orderId).put("customerId", customerId).put("type", type)
                .put("salesLines", new org.json.JSONArray().put(line));
        String[] sent = new String[1];
        new ApiRequest().createOrder(order, (ok, message, error) -> {
            sent[0] = ok;
            return kotlin.Unit.INSTANCE;
        });
        TestHost.waitUntil(() -> sent[0] != null);
        return orderId;
    }
}
