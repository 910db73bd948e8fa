package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.start.NewLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every binding class (app/binding, app/ui/binding, binding, databinding) binds its layout in an
 * activity of the app (its theme, its fragment manager for the nav hosts): through its own
 * inflate(LayoutInflater, ViewGroup, boolean) where it has one, else through bind(View) on the
 * layout (or the view in it) that its callers bind.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    private static final String[] PACKAGES = {"app/binding", "app/ui/binding", "binding", "databinding"};

    /** Bind-only classes: the layout their callers inflate, and the view in it they bind (0: the root). */
    private static Map<String, int[]> bindOnly() {
        Map<String, int[]> m = new HashMap<>();
        m.put("app.binding.AppBarListBinding", new int[]{R.layout.fragment_item_available_lots, 0});
        m.put("app.binding.BasketLineDetailBinding", new int[]{R.layout.activity_new_sales_line_detail, R.id.dialogBox});
        m.put("app.binding.CategoryListBinding", new int[]{R.layout.fragment_items, 0});
        m.put("app.binding.CustomPriceBinding", new int[]{R.layout.fragment_item_detail, R.id.viewItemPrice});
        m.put("app.binding.FilterChipsBinding", new int[]{R.layout.fragment_search_new, R.id.filterButton});
        m.put("app.binding.ItemDetailBinding", new int[]{R.layout.fragment_product_detail, 0});
        m.put("app.binding.ItemInfoBinding", new int[]{R.layout.fragment_item_detail, R.id.viewItemInfo});
        m.put("app.binding.FragmentItemDetailBinding", new int[]{R.layout.fragment_item_detail, 0});
        m.put("app.binding.ListCardBinding", new int[]{R.layout.fragment_categories, 0});
        m.put("app.binding.ListScreenBinding", new int[]{R.layout.fragment_invoices, 0});
        m.put("app.binding.OrderLineDetailBinding", new int[]{R.layout.dialog_fragment_sales_line, 0});
        m.put("app.binding.OrderListBinding", new int[]{R.layout.fragment_order_details, 0});
        m.put("app.binding.ParkedOrderDetailBinding", new int[]{R.layout.fragment_parked_order_detail, 0});
        m.put("app.binding.PreOrderBinding", new int[]{R.layout.dialog_fragment_campaign_detail, 0});
        m.put("app.binding.RecyclerListBinding", new int[]{R.layout.fragment_orders_parked, 0});
        m.put("app.binding.SearchFragmentBinding", new int[]{R.layout.fragment_search_new, 0});
        m.put("app.binding.SettingsBinding", new int[]{R.layout.fragment_more_option, 0});
        m.put("app.binding.SimpleLinearBinding", new int[]{R.layout.fragment_categories, R.id.topDivider});
        m.put("app.binding.TodayBinding", new int[]{R.layout.fragment_today, 0});
        m.put("app.binding.WebViewBinding", new int[]{R.layout.fragment_privacy_view, 0});
        return m;
    }

    private static List<String> bindingClasses() {
        File classes = new File("target/classes");
        List<String> names = new ArrayList<>();
        for (String pkg : PACKAGES) {
            for (String file : new File(classes, pkg).list()) {
                if (file.endsWith("Binding.class") || file.matches(".*Binding\\d\\.class")) {
                    names.add(pkg.replace('/', '.') + "." + file.replace(".class", ""));
                }
            }
        }
        return names;
    }

    @Test
    public void everyBindingBindsItsLayout() {
        TestHost.start();
        Activity context = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        LayoutInflater inflater = context.getLayoutInflater();
        Map<String, int[]> bindOnly = bindOnly();
        List<String> classes = bindingClasses();
        assertTrue(classes.size() > 50);
        List<String> failures = new ArrayList<>();
        for (String name : classes) {
            try {
                Class<?> c = Class.forName(name);
                Object binding;
                try {
                    Method inflate = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    binding = inflate.invoke(null, inflater, new FrameLayout(context), false);
                } catch (NoSuchMethodException e) {
                    int[] where = bindOnly.get(name);
                    if (where == null) throw new AssertionError("no layout known for a bind-only binding");
                    View root = inflater.inflate(where[0], new FrameLayout(context), false);
                    View view = where[1] == 0 ? root : root.findViewById(where[1]);
                    binding = c.getMethod("bind", View.class).invoke(null, view);
                }
                if (binding == null) throw new AssertionError("null binding");
            } catch (Throwable t) {
                Throwable cause = t;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(name + ": " + cause + " at " + cause.getStackTrace()[0]);
            }
        }
        assertEquals(classes.size() + " bindings; failing:\n" + String.join("\n", failures), 0, failures.size());
    }
}
