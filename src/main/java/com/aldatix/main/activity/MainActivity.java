/*
 * Hosts the main screen: a bottom navigation view drives a Navigation-component host, and on
 * tablets a second host shows the basket in a collapsible right panel. onCreate builds the views
 * and wires the tab listeners. For apps that are not type one, it also applies customer prices
 * before restoreAfterDialog picks the first tab. The resumed and pendingRestore flags put off that
 * choice until onResume when the activity is not yet resumed. While resumed, broadcast receivers
 * keep the basket badge current and start an image sync on connectivity changes. Results from
 * started activities are routed by request code.
 */
package com.aldatix.main.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import app.dialog.MessageDialog;

import com.aldatix.base.BaseScannerActivity;
import com.aldatix.base.BaseFragment;
import com.aldatix.base.BasketAnimation;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.invoice.InvoicesFragment;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import com.aldatix.managers.BasketManager;
import com.aldatix.managers.GpsTracker;
import com.aldatix.managers.ImageSyncManager;
import com.aldatix.managers.OrderLimitManager;
import com.aldatix.managers.TranslationManager;
import com.aldatix.managers.ViewAnimations;
import com.aldatix.models.Direction;
import com.aldatix.order.ParkedOrdersFragment;
import com.aldatix.order.SentOrdersFragment;
import com.aldatix.payment.fragment.CompletedPaymentsFragment;
import com.aldatix.payment.fragment.CreatePaymentFragment;
import com.aldatix.shared.activities.BarcodeScannerActivity;
import com.aldatix.shared.utils.AppUtils;
import com.aldatix.shared.utils.BarcodeScanHelper;
import com.aldatix.shared.utils.KotlinUtils;
import com.aldatix.shared.views.EdafAppBar;
import com.aldatix.start.NewLoginActivity;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.microsoft.windowsazure.messaging.notificationhubs.NotificationHub;

import barcode.BarcodeScannerDialog;

import notification.PushNotificationListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The activity passes itself as listener for bottom-navigation selection and reselection, for the
 * image sync manager while resumed, and for each BarcodeScannerDialog that attaches.
 */
public class MainActivity extends BaseScannerActivity implements
        ImageSyncManager.SyncListener,
        BarcodeScannerDialog.BarcodeListener,
        BaseFragment.BaseFragmentCallback,
        BottomNavigationView.OnNavigationItemSelectedListener,
        BottomNavigationView.OnNavigationItemReselectedListener {

    /**
     * Non-null only between registerBasketReceiver and unregisterBasketReceiver, so repeated calls
     * to either never register or unregister twice.
     */
    @Nullable
    BroadcastReceiver basketReceiver = null;

    /**
     * Created in onCreate and closed in onDestroy; its listener is this activity from onResume
     * until onPause clears it.
     */
    ImageSyncManager imageSyncManager;

    public EdafAppBar appBar;
    /**
     * Tablet-only title bars for the left and right frames, looked up in initializeUIElements;
     * they stay null on phones.
     */
    public EdafAppBar leftFrameBar;
    public EdafAppBar rightFrameBar;
    /**
     * The tablet basket panel shown or hidden by the app bar's basket layout; stays null on
     * phones, where toggleBasketPanel is never wired.
     */
    private CardView rightFramePanel = null;

    /**
     * Assigned only on tablets in prepareUIElements.
     */
    public FragmentContainerView navHostFragment = null;


    /**
     * True from onPostResume until onPause; restoreAfterDialog reads it to decide whether the
     * first tab can be selected now or must wait for onResume.
     */
    private boolean resumed;
    /**
     * Set when user data finishes loading while the activity is not resumed; onResume clears it
     * and then selects the initial tab.
     */
    private boolean pendingRestore;
    /**
     * True when the activity was recreated with saved state, so the next selectInitialTab keeps
     * the restored tab once instead of switching to the configured screen.
     */
    private boolean skipInitialScreen;
    /**
     * Becomes true once the connectivity receiver has started an image sync and unregistered
     * itself; onResume then stops registering it again.
     */
    private boolean connectivityReceiverUnregistered;
    private BroadcastReceiver connectivityReceiver;

    public MainActivity() {
        this.resumed = false;
        this.pendingRestore = false;
        this.skipInitialScreen = false;
        this.connectivityReceiverUnregistered = false;
        // Listens for connectivity changes while images are due; on the first change where
        // shouldDownloadImages is true it starts a sync and stops listening for the rest of this
        // activity's life.
        this.connectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                if (!intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                    return;
                }
                if (MainActivity.this.imageSyncManager.shouldDownloadImages()) {
                    MainActivity.this.imageSyncManager.sync(false);
                    MainActivity.this.unregisterReceiver(MainActivity.this.connectivityReceiver);
                    MainActivity.this.connectivityReceiverUnregistered = true;
                }
            }
        };
        this.syncRequested = false;
    }

    /**
     * Opens the destination for a bottom-navigation item. Each navigation pops back to the start
     * destination, saving the state of what it pops, restores any state saved for the target, and
     * avoids a duplicate when the target is already on top, so switching tabs keeps each tab's
     * stack. Every destination gets isParent=true, which onBackPressed reads to leave tab roots in
     * place. An unknown id navigates nowhere.
     */
    private void navigateToTab(final int id) {
        final NavOptions.Builder builder = new NavOptions.Builder();
        builder.setLaunchSingleTop(true);
        builder.setRestoreState(true);
        builder.setPopUpTo(Navigation.findNavController(this, R.id.nav_host_fragment).getGraph().getStartDestinationId(), false, true);
        final NavOptions navOptions = builder.build();
        final Bundle bundle = new Bundle();
        bundle.putBoolean("isParent", true);
        switch (id) {
            default: {
                break;
            }
            // Orders, payments and invoices open a holder screen with a Direction carrying two
            // child fragments and a translated title; orders, for example, list sent orders first
            // and parked orders second.
            case R.id.navigation_orders: {
                final Direction ordersDirection = new Direction();
                final List<BaseFragment> orderFragments = new ArrayList<BaseFragment>();
                orderFragments.add(SentOrdersFragment.newInstance());
                orderFragments.add(ParkedOrdersFragment.newInstance());
                ordersDirection.setFragments(orderFragments);
                bundle.putParcelable("params", ordersDirection);
                bundle.putString("title", TranslationManager.translate("Orders"));
                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.phoneUIHolderFragmentOrder, bundle, navOptions);
                bundle.remove("params");
                bundle.remove("title");
                break;
            }
            case R.id.navigation_payments: {
                final Direction paymentsDirection = new Direction();
                final List<BaseFragment> paymentFragments = new ArrayList<BaseFragment>();
                paymentFragments.add(CreatePaymentFragment.newInstance());
                paymentFragments.add(CompletedPaymentsFragment.newInstance());
                paymentsDirection.setFragments(paymentFragments);
                bundle.putParcelable("params", paymentsDirection);
                bundle.putString("title", TranslationManager.translate("Payments"));
                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.phoneUIHolderFragmentPayment, bundle, navOptions);
                bundle.remove("params");
                bundle.remove("title");
                break;
            }
            case R.id.navigation_invoices: {
                final Direction invoicesDirection = new Direction();
                final List<BaseFragment> invoiceFragments = new ArrayList<BaseFragment>();
                invoiceFragments.add(InvoicesFragment.newInstance(InvoicesFragment.Type.Open));
                invoiceFragments.add(InvoicesFragment.newInstance(InvoicesFragment.Type.Closed));
                invoicesDirection.setFragments(invoiceFragments);
                bundle.putParcelable("params", invoicesDirection);
                bundle.putString("title", TranslationManager.translate("Invoices"));
                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.phoneUIHolderFragmentInvoice, bundle, navOptions);
                bundle.remove("params");
                bundle.remove("title");
                break;
            }
            case R.id.navigation_basket: {
                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.action_global_basketFragment, bundle, navOptions);
                break;
            }
            case R.id.navigation_categories: {
                // The categories root is opened with parentCategoryId set explicitly to null.
                bundle.putString("parentCategoryId", null);
                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.action_global_categoriesFragment, bundle, navOptions);
                bundle.remove("parentCategoryId");
                break;
            }
            case R.id.navigation_more: {
                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.action_global_moreOptionFragment, bundle, navOptions);
                break;
            }
            case R.id.navigation_search: {
                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.action_global_searchNewFragment, bundle, navOptions);
                break;
            }
            case R.id.navigation_today: {
                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.action_global_todayFragment, bundle, navOptions);
                break;
            }
        }
    }

    // On tablets, navigates the basket host back to the basket fragment at its graph's root.
    private void refreshBasketHost() {
        if (!AppUtils.isTablet()) {
            return;
        }
        final NavOptions.Builder builder = new NavOptions.Builder();
        builder.setLaunchSingleTop(true);
        builder.setRestoreState(true);
        builder.setPopUpTo(Navigation.findNavController(this, R.id.nav_host_fragment_basket).getGraph().getStartDestinationId(), false, true);
        final NavOptions navOptions = builder.build();
        final Bundle bundle = new Bundle();
        bundle.putBoolean("isParent", true);
        Navigation.findNavController(this, R.id.nav_host_fragment_basket).navigate(R.id.action_global_basketFragment, bundle, navOptions);
    }

    // Refreshes customer-bound state (label, basket, order limits) and broadcasts the customer selection.
    private void refreshCustomerState() {
        if (AppUtils.isTablet()) {
            this.appBar.getCustomerNameTextView().setText(AppUtils.getCurrentCustomer().realmGet$name());
        }
        // The basket is rebuilt for the customer before the badge is recounted, so the badge shows
        // that customer's lines.
        BasketManager.updateBasketWithHeader(false, null);
        this.updateBasketBadge();
        OrderLimitManager.getInstance(this).prepareForCustomer();
        this.sendBroadcast(new Intent("intent_filter_customer_selected"));
    }

    /**
     * Unregisters only when a receiver is registered and then clears the field, so a repeated call
     * does nothing and the next onResume registers a fresh receiver.
     */
    private void unregisterBasketReceiver() {
        if (this.basketReceiver != null) {
            this.unregisterReceiver(this.basketReceiver);
            this.basketReceiver = null;
        }
    }

    /**
     * Called when user data has finished loading. Tab selection needs a resumed activity;
     * otherwise pendingRestore is set and onResume selects the tab.
     */
    private void restoreAfterDialog(final Bundle savedInstanceState) {
        this.dialogManager.dismissDialog();
        // Only a null savedInstanceState, meaning a fresh start, lets the configured initial
        // screen be applied.
        this.skipInitialScreen = (savedInstanceState != null);
        if (this.resumed) {
            this.selectInitialTab();
        } else {
            this.pendingRestore = true;
        }
    }

    /**
     * Chooses the first tab. A pending notification open (openAfterNotification equal to 1) wins
     * and is reset to 0. Otherwise a recreated activity keeps its tab once, and otherwise
     * initialAppScreen decides. setSelectedItemId fires onNavigationItemSelected, which does the
     * actual navigation.
     */
    private void selectInitialTab() {

        final String tabName = AppUtils.getAppSetting().initialAppScreen;

        // On tablets the basket host is reset to its root first, whatever tab is then chosen.
        refreshBasketHost();
        this.dialogManager.dismissDialog();

        if (AppUtils.getInt("openAfterNotification", 0) == 1) {
            this.navView.setSelectedItemId(this.navView.getMenu().findItem(R.id.navigation_today).getItemId());
            AppUtils.putInt("openAfterNotification", 0);
            return;
        } else {

            if (skipInitialScreen) {
                skipInitialScreen = false;
                return;
            }

            // "basket" selects the basket tab only on phones, and "orders" selects the orders tab
            // only on tablets; in the other case of each no tab is selected. "categories" selects
            // categories, and "today" or any unmatched name selects the today tab.
            switch (tabName) {
                case "basket":
                    if (!AppUtils.isTablet()) {
                        this.navView.setSelectedItemId(this.navView.getMenu().findItem(R.id.navigation_basket).getItemId());
                    }
                    break;
                case "orders":
                    if (AppUtils.isTablet())
                        this.navView.setSelectedItemId(this.navView.getMenu().findItem(R.id.navigation_orders).getItemId());
                    break;
                case "categories":
                    this.navView.setSelectedItemId(this.navView.getMenu().findItem(R.id.navigation_categories).getItemId());
                    break;
                case "today":
                default:
                    this.navView.setSelectedItemId(this.navView.getMenu().findItem(R.id.navigation_today).getItemId());
                    break;
            }

        }
    }

    /**
     * Handles the four actions registered in registerBasketReceiver. Basket updates recount the
     * badge and an external barcode read dismisses the current dialog. Connection errors are
     * received but ignored. A price visibility change rebuilds the tablet basket graph and reopens
     * its basket screen.
     */
    private BroadcastReceiver createBasketReceiver() {
        return new BroadcastReceiver() {
            public void onReceive(final Context context, final Intent intent) {
                final String action = intent.getAction();
                if (action.contentEquals(BasketManager.getUpdateBasketIntent().getAction())) {
                    MainActivity.this.updateBasketBadge();
                } else if (action.equals("READ_BARCODE_FROM_OUT")) {
                    MainActivity.this.dialogManager.dismissDialog();

                } else if (action.equals("CONNECTION_ERROR")) {

                } else if (action.equals("PriceVisibilityChanged")) {
                    MainActivity.this.resetBasketNavGraph();
                    MainActivity.this.refreshBasketHost();
                }
            }
        };
    }

    /**
     * Called from onResume and undone in onPause, so basket badge updates are received only while
     * the activity is in the foreground.
     */
    private void registerBasketReceiver() {
        if (this.basketReceiver == null) {
            this.basketReceiver = this.createBasketReceiver();
            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("CONNECTION_ERROR");
            intentFilter.addAction(BasketManager.getUpdateBasketIntent().getAction());
            intentFilter.addAction("READ_BARCODE_FROM_OUT");
            intentFilter.addAction("PriceVisibilityChanged");
            this.registerReceiver(this.basketReceiver, intentFilter);
        }
    }

    //region -- Private Methods

    private void showErrorDialog() {
        // Shows the shared default error message with an OK button; request codes 5 and 6 use it
        // when their result is cancelled.
        this._dialogManager.showToastWithButton(AppUtils.defaultErrorMessage, TranslationManager.translate("OK"), true, true);
    }

    /**
     * Runs on each onStart and after the location permission is granted. Nothing happens when the
     * configured location frequency is zero or less or the app is not type one. Periodic requests
     * start only when the GPS provider is available and ready. Tracking is flagged on and stored
     * locations are uploaded in either case.
     */
    private void startLocationUpdates() {
        if (AppUtils.getAppSetting().getLocationFrequency() <= 0) {
            return;
        }
        if (!AppUtils.isAppTypeOne()) {
            return;
        }
        if (GpsTracker.getOrCreate(this, this.realm).isGpsProviderAvailable(this) && GpsTracker.getOrCreate(this, this.realm).isGpsReady(this)) {
            GpsTracker.getOrCreate(this, this.realm).startPeriodicLocationRequests();
        }
        GpsTracker.trackingEnabled = true;
        GpsTracker.getOrCreate(this, this.realm).uploadLocations();
    }

    /**
     * Hides the bottom navigation while the soft keyboard is open and broadcasts KeyboardWillShow
     * or KeyboardWillHide for other screens to react to.
     */
    private void onKeyboardVisibilityChanged(final boolean isOpen) {
        if (isOpen) {
            this.navView.setVisibility(View.GONE);
            this.sendBroadcast(new Intent("KeyboardWillShow"));
        } else {
            this.navView.setVisibility(View.VISIBLE);
            this.sendBroadcast(new Intent("KeyboardWillHide"));
        }
    }

    /**
     * A visible basket panel is collapsed and the app bar arrow set to 90 degrees. Otherwise the
     * panel is expanded to a width of 352 dp converted to pixels and the arrow turned to 270
     * degrees.
     */
    private void toggleBasketPanel() {
        AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.rotate);
        if (this.rightFramePanel.getVisibility() == View.VISIBLE) {
            ViewAnimations.collapseHorizontally(this.rightFramePanel);
            this.appBar.getImgBasketArrow().setRotation(90.0f);
            return;
        }
        // alwaysFalse supplies the Boolean callback that expandHorizontally takes.
        ViewAnimations.expandHorizontally((int) AppUtils.dpToPx(352.0f, this), this.rightFramePanel, MainActivity::alwaysFalse);
        this.appBar.getImgBasketArrow().setRotation(270.0f);
    }

    private static Boolean alwaysFalse() {
        return false;
    }

    /**
     * Mirrors the number of parent basket lines on both the bottom navigation badge and the app
     * bar badge. With zero lines both are hidden; with 3 lines, for example, the tab shows a badge
     * reading 3 in the danger colour, offset 6 dp vertically, and the app bar badge shows "3".
     */
    private void updateBasketBadge() {

        final int parentLinesSize = BasketManager.getParentLinesSize();
        final BadgeDrawable badge = this.navView.getOrCreateBadge(R.id.navigation_basket);
        if (parentLinesSize == 0) {
            badge.setVisible(false);
            this.appBar.getBasketBadgeView().setVisibility(View.GONE);
        } else {
            badge.setVerticalOffset((int) AppUtils.dpToPx(6.0f, this));
            badge.setVisible(true);
            badge.setNumber(parentLinesSize);
            badge.setBackgroundColor(ContextCompat.getColor(this, R.color.danger));
            this.appBar.getBasketBadgeView().setVisibility(View.VISIBLE);
            this.appBar.getBasketBadgeView().setText("" + parentLinesSize);
        }
    }


    /**
     * Needs appBar to be assigned already, as the method ends by configuring it. Tablet-only views
     * are looked up only on tablets.
     */
    private void prepareUIElements() {
        // GET THE VIEWS
        navView = findViewById(R.id.nav_view);

        if (AppUtils.isTablet()) {
            rightFramePanel = findViewById(R.id.rightFramePanel);
            navHostFragment = findViewById(R.id.nav_host_fragment);
        }


        // Titles come from TranslationManager; the today tab uses the Campaigns key.
        this.navView.getMenu().findItem(R.id.navigation_today).setTitle(TranslationManager.translate("Campaigns"));
        this.navView.getMenu().findItem(R.id.navigation_categories).setTitle(TranslationManager.translate("Categories"));
        this.navView.getMenu().findItem(R.id.navigation_search).setTitle(TranslationManager.translate("Search"));
        this.navView.getMenu().findItem(R.id.navigation_more).setTitle(TranslationManager.translate("More"));
        // Tablets get orders, payments and invoices titles, and phones get a basket title instead.
        // Payments stays visible only for type-one apps with payments enabled.
        if (AppUtils.isTablet()) {
            this.navView.getMenu().findItem(R.id.navigation_payments).setTitle(TranslationManager.translate("Payments"));
            this.navView.getMenu().findItem(R.id.navigation_orders).setTitle(TranslationManager.translate("Orders"));
            this.navView.getMenu().findItem(R.id.navigation_invoices).setTitle(TranslationManager.translate("Invoices"));
            if (AppUtils.isAppTypeOne() && AppUtils.getAppSetting().paymentsEnabled && AppUtils.isTablet())
                this.navView.getMenu().findItem(R.id.navigation_payments).setVisible(true);
            else
                this.navView.getMenu().findItem(R.id.navigation_payments).setVisible(false);
        } else
            this.navView.getMenu().findItem(R.id.navigation_basket).setTitle(TranslationManager.translate("Basket"));


        // Basket mode on the app bar follows the device type; on tablets a tap on the basket
        // layout shows or hides the right panel.
        this.appBar.setBasketMode(AppUtils.isTablet());

        if (AppUtils.isTablet())
            this.appBar.getBasketLayout().setOnClickListener(v -> this.onBasketLayoutClicked(v));

    }

    // endregion

    // region Overriden Methods
    @Override
    public void onNavigationItemReselected(@NonNull final MenuItem item) {
        // Tapping the current tab again pops the main stack back to the destination of its second
        // back stack entry, keeping that entry. It then navigates to the tab again, so the tab
        // returns to its root.
        final int destinationId = Navigation.findNavController(MainActivity.this, R.id.nav_host_fragment).getCurrentBackStack().getValue().get(1).getDestination().getId();

        Navigation.findNavController(MainActivity.this, R.id.nav_host_fragment).popBackStack(destinationId, false);

        navigateToTab(item.getItemId());
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull final MenuItem item) {

        navigateToTab(item.getItemId());

        return true;
    }

    // endregion

    // region Public Methods
    public void clickShowProfit(final View view) {
        // Click handler for the profit view; shows the sales header's profit margin text only when
        // order profit display is enabled.
        if (AppUtils.getAppSetting().showOrderProfitEnabled) {
            this._dialogManager.showConfirmDialog("", BasketManager.getSalesHeader().getProfitMarginText(), TranslationManager.translate("OK"), true, true, null, true);
        }
    }

    /**
     * Replaces the main host's graph with a freshly inflated nav_graph, which clears its back
     * stack, then does the same for the tablet basket host.
     */
    public void resetNavGraph() {
        final NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        navController.setGraph(navController.getNavInflater().inflate(R.xml.nav_graph));
        this.resetBasketNavGraph();
    }

    public void resetBasketNavGraph() {
        // Only tablets have a basket host, so phones skip this.
        if (AppUtils.isTablet()) {
            final NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_basket);
            navController.setGraph(navController.getNavInflater().inflate(R.xml.nav_graph));
        }
    }

    @Override
    public void initializeUIElements() {
        // Looks up the app bar and the animation layer. On tablets it also looks up the two frame
        // bars and switches each one found in the layout to show its title only.
        this.appBar = this.findViewById(R.id.appBar);
        this.animationLayer = this.findViewById(R.id.animFrame);

        if (AppUtils.isTablet()) {
            this.leftFrameBar = this.findViewById(R.id.leftFrameBar);
            this.rightFrameBar = this.findViewById(R.id.rightFrameBar);
            if (this.leftFrameBar != null) this.leftFrameBar.showTitleOnly();
            if (this.rightFrameBar != null) this.rightFrameBar.showTitleOnly();
        }
    }

    /**
     * Routes results by request code. Codes 2 and 5 can rebuild the graphs and reselect the first
     * tab, while 23 and 6 select the basket tab (6 only on phones). Code 26 shows a returned
     * message, 11 opens the scanner, and 22 is ignored. Any other code reaches the fragments of
     * the main host.
     */
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2: {
                // Cancelled results change nothing.
                if (resultCode == RESULT_CANCELED) {
                    return;
                }
                // popToRootNavigation set to true rebuilds both graphs before the tab is chosen.
                if (data != null && data.getBooleanExtra("popToRootNavigation", false)) {
                    this.resetNavGraph();
                }
                this.selectInitialTab();
                break;
            }
            case 26: {
                if (resultCode == RESULT_CANCELED) {
                    return;
                }
                // Only a non-null message is shown; a result without one changes nothing.
                if (data != null) {
                    final String stringExtra = data.getStringExtra("message");
                    if (stringExtra != null) {

                        this._dialogManager.showToastWithButton(stringExtra, TranslationManager.translate("Close"), true, true);

                    }
                    break;
                }

                break;
            }
            case 22: {
                break;
            }
            case 23: {
                if (resultCode == RESULT_CANCELED) {
                    return;
                }
                this.navView.setSelectedItemId(R.id.navigation_basket);
                break;
            }
            case 11: {
                // Opens the scanner with request code 10, keeping the last flash state, whatever
                // result code arrived.
                final Intent intent = new Intent(this, BarcodeScannerActivity.class);
                intent.putExtra("keepLatestFlashStatus", true);
                intent.putExtra("Page_Title", TranslationManager.translate("Barcode"));
                startActivityForResult(intent, 10);
                break;
            }
            case 6: {
                if (resultCode == RESULT_CANCELED) {
                    this.showErrorDialog();
                    return;
                }
                if (AppUtils.isTablet()) {
                    break;
                }

                this.navView.setSelectedItemId(R.id.navigation_basket);
                break;
            }
            case 5: {
                if (resultCode == RESULT_CANCELED) {
                    this.showErrorDialog();
                    return;
                }
                // RESULT_FIRST_USER ends this screen and returns to login. finish comes first so the
                // login screen replaces this one.
                if (resultCode == RESULT_FIRST_USER) {
                    this.finish();
                    this.startActivity(new Intent(this, NewLoginActivity.class));
                    return;
                }
                // Without a current customer nothing is navigated; with one, both graphs are
                // rebuilt and the initial tab chosen.
                if (AppUtils.getCurrentCustomer() == null) {
                    AppUtils.setCurrentCustomer(null);
                    break;
                }
                this.resetNavGraph();
                this.selectInitialTab();
                break;
            }
            default: {
                // Every other result is forwarded to the fragments of the main nav host.
                final List<Fragment> fragments = ((NavHostFragment) this.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getFragments();
                for (final Fragment next : fragments) {
                    ((BaseFragment) next).onInterceptActivityResult(requestCode, resultCode, data);
                }
                break;
            }
        }
    }

    @Override
    public void onAttachFragment(final Fragment fragment) {
        // Each BarcodeScannerDialog that attaches gets this activity as its listener.
        super.onAttachFragment(fragment);
        if (fragment instanceof BarcodeScannerDialog) {
            ((BarcodeScannerDialog) fragment).setListener(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity here, because the base implementation is not called.
        // With one or no back stack entries the press is ignored. A tab root navigated with
        // isParent=true stays, while a screen whose arguments lack that flag is popped.
        final NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        if (navController.getCurrentBackStack().getValue().size() - 1 <= 0) {
            return;
        }
        final NavBackStackEntry navBackStackEntry = navController.getCurrentBackStack().getValue().get(navController.getCurrentBackStack().getValue().size() - 1);
        // Only entries with arguments that are not marked as parent tabs are popped.
        int n = 1;
        if (navBackStackEntry.getArguments() != null) {
            final boolean isParent = navBackStackEntry.getArguments().getBoolean("isParent", false);
            // n starts at 0 here and becomes 1 only for entries marked as parent.
            n = 0;
            if (isParent) {
                n = 1;
            }
        }
        if (n == 0) {
            navController.popBackStack();
        }
    }

    @Override
    protected void onBarcodeResult(final String barCode, final boolean fromBarcode) {
        // BarcodeScanHelper handles the code using the main nav controller and dialog manager; its
        // result decides whether scanning goes on.
        boolean shouldContinueScanning = BarcodeScanHelper.processBarcodeResult(this, barCode, fromBarcode, Navigation.findNavController(this, R.id.nav_host_fragment), this._dialogManager);

        // fromBarcode marks a continuous scan. The scanner is reopened with the flash state kept
        // for as long as processing asks to continue.
        if (fromBarcode && shouldContinueScanning) {
            final Intent intent = new Intent(this, BarcodeScannerActivity.class);
            intent.putExtra("keepLatestFlashStatus", true);
            intent.putExtra("Page_Title", TranslationManager.translate("Barcode"));
            startActivityForResult(intent, 10);
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);

        if (AppUtils.getString("accessToken", "").equals("") || AppUtils.getString("user", "").equals("")) {
            this.finish();
        }

        // Initialize session manager for image sync
        this.imageSyncManager = ImageSyncManager.create(realm, this);
        this.prepareUIElements();


        this.navView.setOnNavigationItemSelectedListener(this);
        this.navView.setOnNavigationItemReselectedListener(this);

        // Apps that are not type one show progress and apply the user's customer prices in the
        // background. The callback then runs restoreAfterDialog, which dismisses the dialog and
        // selects the first tab. Type-one apps skip this step here.
        if (!AppUtils.isAppTypeOne()) {
            this.dialogManager.showProgress();
            final String currentUserCode = AppUtils.getUser().code;


            utils.applyCustomerPricesAsync(realm, currentUserCode, () -> {
                this.restoreAfterDialog(savedInstanceState);
            });
        }

        // Starts push notifications and swaps every existing tag for the current user's id, so the
        // device carries only that user's tag. Any failure is logged and onCreate goes on.
        try {
            NotificationHub.setListener(new PushNotificationListener());
            NotificationHub.start(getApplication(), "YOUR_NOTIFICATION_HUB_NAME", "YOUR_NOTIFICATION_HUB_CONNECTION_STRING");

            for (String s : NotificationHub.getTags()) {
                NotificationHub.removeTag(s);
            }
            String currentUserID = AppUtils.getUser().id;
            NotificationHub.addTag(currentUserID);
        } catch (Exception ex) {
            Log.d("notifyERror:", ex.getMessage());
        }

        // Set up keyboard visibility listener using KeyboardVisibilityEvent
        KeyboardVisibilityEvent.setEventListener(this, isOpen -> this.onKeyboardVisibilityChanged(isOpen));
        // Sets result code 26 with an empty intent for whichever screen started this activity for
        // a result.
        this.setResult(26, new Intent());
    }

    protected void onDestroy() {
        // Closes the image sync manager if onCreate created it.
        if (this.imageSyncManager != null) {
            this.imageSyncManager.close();
        }
        super.onDestroy();
    }

    protected void onPause() {
        super.onPause();
        // unregisterReceiver throws when the receiver is not registered, as after it unregistered
        // itself, so the exception is swallowed.
        try {
            this.unregisterReceiver(this.connectivityReceiver);
        } catch (final Exception ex) {
        }
        // Clearing resumed makes data that loads while paused wait in pendingRestore for onResume.
        this.resumed = false;
        this.unregisterBasketReceiver();
        this.imageSyncManager.setListener(null);
    }

    protected void onPostResume() {
        super.onPostResume();
        // resumed turns true only in onPostResume, which runs after the activity's fragments have
        // resumed.
        this.resumed = true;
    }

    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request 1055 a grant starts location updates and a denial finishes the activity;
        // both then fall through to fetch the print document list, as request 1001 does. Failures
        // of that fetch are ignored.
        switch (requestCode) {
            case 1055: {
                try {
                    // If the result array is empty the exception returns early and skips the
                    // fall-through below.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // Permission granted
                        this.startLocationUpdates();
                    } else {
                        // Permission denied
                        this.finish();
                    }
                } catch (final Exception ex) {
                    return;
                }
            }
            // falls through
            case 1001: {
                try {
                    KotlinUtils.fetchDocumentListToPrint();
                } catch (Exception ex) {
                }
                break;
            }
        }
    }

    protected void onResume() {
        super.onResume();
        // Receivers and the sync listener are set before customer state, pending restore and
        // notification handling. Connectivity listening resumes only while it has not yet started
        // a sync and the background download type is 0 or 1.
        this.registerBasketReceiver();
        if (!this.connectivityReceiverUnregistered && (AppUtils.getAppSetting().downloadImagesOnBackgroundType == 0 || AppUtils.getAppSetting().downloadImagesOnBackgroundType == 1)) {
            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            this.registerReceiver(this.connectivityReceiver, intentFilter);
        }
        this.imageSyncManager.setListener(this);
        // With no current customer, type-one apps open customer selection. Other apps return at
        // once and skip the pending restore and notification steps below.
        if (AppUtils.getCurrentCustomer() == null) {
            if (!AppUtils.isAppTypeOne()) return;

            CustomerSelectionActivity.startForCustomerSelection(this, null);
        } else {
            this.refreshCustomerState();
        }

        if (this.pendingRestore) {
            this.pendingRestore = false;
            this.selectInitialTab();
        }

        // openAfterNotification set to 1 opens the today tab. Set to 2 with a stored message, it
        // shows that message, and closing it moves to the today tab. Both stored values are reset
        // after use so a later resume doesn't repeat them.
        if (AppUtils.getInt("openAfterNotification", 0) == 1) {
            AppUtils.putInt("openAfterNotification", 0);
            this.navView.setSelectedItemId(this.navView.getMenu().findItem(R.id.navigation_today).getItemId());
        }
        if (!AppUtils.getString("notificationMessage", "").equals("") && AppUtils.getInt("openAfterNotification", 0) == 2) {
            final String message = AppUtils.getString("notificationMessage", "");
            this._dialogManager.dismissDialog();
            this._toastManager.showMessage("" + message, TranslationManager.translate("Close"), true, true, new MessageDialog.Callback() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {

                    MainActivity.this._toastManager.dismissDialog();
                    if (MainActivity.this.navView.getSelectedItemId() != MainActivity.this.navView.getMenu().findItem(R.id.navigation_today).getItemId()) {
                        MainActivity.this.navView.setSelectedItemId(MainActivity.this.navView.getMenu().findItem(R.id.navigation_today).getItemId());
                    }
                }
            });
            AppUtils.putString("notificationMessage", "");
            AppUtils.putInt("openAfterNotification", 0);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Location updates restart on every start, subject to the checks in startLocationUpdates.
        this.startLocationUpdates();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        // Each focus change records the target of the add-to-basket animation. On tablets that is
        // the app bar basket layout, with the app bar height as top offset; on phones it is the
        // basket tab. Its screen position is written into BasketAnimation.targetLocation and
        // rootView is looked up again.
        if (AppUtils.isTablet()) {
            this.basketLayout = this.appBar.getBasketLayout();
            topOffset = this.appBar.getHeight();
        } else {
            basketLayout = navView.findViewById(R.id.navigation_basket);
        }

        // Get the location on screen
        basketLayout.getLocationOnScreen(BasketAnimation.targetLocation);

        // Set root view
        this.rootView = this.findViewById(R.id.container);
    }


    // endregion

    // region Action Methods


    public void readBarcode(final View view) {
        // Click handler that opens the scanner without keeping the flash state and with a prompt
        // message, using request code 10 like the continuous-scan path.
        final Intent intent = new Intent(this, BarcodeScannerActivity.class);
        intent.putExtra("keepLatestFlashStatus", false);
        intent.putExtra("Page_Title", TranslationManager.translate("Barcode"));
        intent.putExtra("Page_Message", TranslationManager.translate("PleaseScanBarcodeToFindItem"));
        startActivityForResult(intent, 10);
    }

    private void onBasketLayoutClicked(final View view) {
        // Wired only on tablets, in prepareUIElements.
        this.toggleBasketPanel();
    }

    // endregion

    Boolean syncRequested = false;

    @Override
    public void onSyncFinished() {

    }

    @Override

    public void showNotification(String message) {
        // Dialogs must be shown on the UI thread, so the toast is posted there; runOnUiThread runs
        // it at once when already on that thread.
        this.runOnUiThread(() -> {
            this.showNotificationToast(message);
        });

    }

    private void showNotificationToast(String message) {
        // Closing the message moves to the today tab unless it is already selected; confirming
        // does nothing.
        this._dialogManager.dismissDialog();
        this._toastManager.showMessage("" + message, TranslationManager.translate("Close"), true, true, new MessageDialog.Callback() {
            @Override
            public void onCancel() {
                MainActivity.this._toastManager.dismissDialog();
                if (MainActivity.this.navView.getSelectedItemId() != MainActivity.this.navView.getMenu().findItem(R.id.navigation_today).getItemId()) {
                    MainActivity.this.navView.setSelectedItemId(MainActivity.this.navView.getMenu().findItem(R.id.navigation_today).getItemId());
                }

            }

            @Override
            public void onConfirm() {

            }
        });
    }

    @Override
    public void onFragmentViewDestroyed() {
        // Dismisses whatever dialog the dialog manager is showing each time a fragment reports its
        // view destroyed.
        this.dialogManager.dismissDialog();
    }

    @Override
    public void onFragmentViewCreated(@NotNull BaseFragment fragment) {

    }

    @Override
    public void onFragmentActivityCreated(@NotNull BaseFragment fragment) {

    }

    @Override
    public void onBarcodeScanned(@NotNull String string) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
