/*
 * Binds a settings layout whose root is a LinearLayout to twenty-eight public view fields. bind is
 * the only creator: it looks up twenty-six required views beneath the root in a fixed order, each
 * only after the previous one was found, and throws naming the first absent ID. One more view,
 * layoutBtnClearImageCache, is looked up without a check and may be null. layoutBtnWebsite is not
 * looked up by bind at all; the constructor fetches it from the root. The root is cast to
 * LinearLayout only when the instance is built, after every required lookup has succeeded.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout;
import com.aldatix.shared.views.TranslatableTextView;

public final class SettingsBinding {
    /**
     * First view checked by bind; a layout without it fails before any other lookup is tried.
     */
    @NonNull
    public final TranslatableTextView btnGoCustomerList;
    /**
     * Second required lookup; every later lookup runs only if this one and btnGoCustomerList were
     * found.
     */
    @NonNull
    public final EdfSingleLineLayout layoutBtnAllUpdate;
    @NonNull
    public final EdfSingleLineLayout layoutBtnAutoAddBasket;
    @NonNull
    public final EdfSingleLineLayout layoutBtnAutoCloseProductDetailAfterBasketOperation;
    @NonNull
    public final EdfSingleLineLayout layoutBtnAutoFocusToQuantityOnProductDetailScreen;
    @NonNull
    public final EdfSingleLineLayout layoutBtnAutoPrint;
    @NonNull
    public final EdfSingleLineLayout layoutBtnAutoSwitchItems;
    @NonNull
    public final EdfSingleLineLayout layoutBtnCheckUpdates;
    /**
     * The only field that may legitimately hold null: bind looks it up but does not require it, so
     * callers must check it before use.
     */
    @Nullable
    public final EdfSingleLineLayout layoutBtnClearImageCache;
    /**
     * First required lookup after the optional image-cache row, and the point where id tracking
     * resumes.
     */
    @NonNull
    public final EdfSingleLineLayout layoutBtnContact;
    @NonNull
    public final EdfSingleLineLayout layoutBtnCountIndicator;
    @NonNull
    public final EdfSingleLineLayout layoutBtnDebug;
    @NonNull
    public final EdfSingleLineLayout layoutBtnDownloadImages;
    @NonNull
    public final EdfSingleLineLayout layoutBtnFavoriteItems;
    @NonNull
    public final EdfSingleLineLayout layoutBtnHideCustomerSetting;
    @NonNull
    public final EdfSingleLineLayout layoutBtnInvoices;
    @NonNull
    public final EdfSingleLineLayout layoutBtnOrders;
    @NonNull
    public final EdfSingleLineLayout layoutBtnPayments;
    @NonNull
    public final EdfSingleLineLayout layoutBtnPrivacyPolicy;
    @NonNull
    public final EdfSingleLineLayout layoutBtnPurchasedItems;
    @NonNull
    public final EdfSingleLineLayout layoutBtnShowCustomerBalance;
    @NonNull
    public final EdfSingleLineLayout layoutBtnShowPrice;
    /**
     * Not passed in by bind; the constructor fetches it from the root view with findViewById.
     */
    @NonNull
    public final EdfSingleLineLayout layoutBtnWebsite;
    /**
     * Typed as RelativeLayout, unlike the EdfSingleLineLayout rows. The layout must use that class
     * or a subclass under this ID, or the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout layoutForSeller;
    @NonNull
    public final EdfSingleLineLayout layoutLogout;
    /**
     * The three text fields at the end are the last three required lookups in bind, in the order
     * tvAppVersion, tvCompany, tvCustomerName.
     */
    @NonNull
    public final AppCompatTextView tvAppVersion;
    @NonNull
    public final AppCompatTextView tvCompany;
    @NonNull
    public final AppCompatTextView tvCustomerName;

    /**
     * Called only from bind. Its parameter list has no entry for layoutBtnWebsite, and almost
     * every parameter is an EdfSingleLineLayout, so swapping two arguments in bind would still
     * compile and would silently bind the wrong rows.
     */
    private SettingsBinding(@NonNull LinearLayout rootView,
            @NonNull TranslatableTextView btnGoCustomerList,
            @NonNull EdfSingleLineLayout layoutBtnAllUpdate,
            @NonNull EdfSingleLineLayout layoutBtnAutoAddBasket,
            @NonNull EdfSingleLineLayout layoutBtnAutoCloseProductDetailAfterBasketOperation,
            @NonNull EdfSingleLineLayout layoutBtnAutoFocusToQuantityOnProductDetailScreen,
            @NonNull EdfSingleLineLayout layoutBtnAutoPrint,
            @NonNull EdfSingleLineLayout layoutBtnAutoSwitchItems,
            @NonNull EdfSingleLineLayout layoutBtnCheckUpdates,
            @Nullable EdfSingleLineLayout layoutBtnClearImageCache,
            @NonNull EdfSingleLineLayout layoutBtnContact,
            @NonNull EdfSingleLineLayout layoutBtnCountIndicator,
            @NonNull EdfSingleLineLayout layoutBtnDebug,
            @NonNull EdfSingleLineLayout layoutBtnDownloadImages,
            @NonNull EdfSingleLineLayout layoutBtnFavoriteItems,
            @NonNull EdfSingleLineLayout layoutBtnHideCustomerSetting,
            @NonNull EdfSingleLineLayout layoutBtnInvoices,
            @NonNull EdfSingleLineLayout layoutBtnOrders,
            @NonNull EdfSingleLineLayout layoutBtnPayments,
            @NonNull EdfSingleLineLayout layoutBtnPrivacyPolicy,
            @NonNull EdfSingleLineLayout layoutBtnPurchasedItems,
            @NonNull EdfSingleLineLayout layoutBtnShowCustomerBalance,
            @NonNull EdfSingleLineLayout layoutBtnShowPrice,
            @NonNull RelativeLayout layoutForSeller,
            @NonNull EdfSingleLineLayout layoutLogout,
            @NonNull AppCompatTextView tvAppVersion,
            @NonNull AppCompatTextView tvCompany,
            @NonNull AppCompatTextView tvCustomerName) {
        // Each assignment stores a reference to a live view in the tree, so the fields see later
        // changes to those views.
        this.rootView = rootView;
        this.btnGoCustomerList = btnGoCustomerList;
        this.layoutBtnAllUpdate = layoutBtnAllUpdate;
        this.layoutBtnAutoAddBasket = layoutBtnAutoAddBasket;
        this.layoutBtnAutoCloseProductDetailAfterBasketOperation = layoutBtnAutoCloseProductDetailAfterBasketOperation;
        this.layoutBtnAutoFocusToQuantityOnProductDetailScreen = layoutBtnAutoFocusToQuantityOnProductDetailScreen;
        this.layoutBtnAutoPrint = layoutBtnAutoPrint;
        this.layoutBtnAutoSwitchItems = layoutBtnAutoSwitchItems;
        this.layoutBtnCheckUpdates = layoutBtnCheckUpdates;
        // May store null, matching the @Nullable parameter and field.
        this.layoutBtnClearImageCache = layoutBtnClearImageCache;
        this.layoutBtnContact = layoutBtnContact;
        this.layoutBtnCountIndicator = layoutBtnCountIndicator;
        this.layoutBtnDebug = layoutBtnDebug;
        this.layoutBtnDownloadImages = layoutBtnDownloadImages;
        this.layoutBtnFavoriteItems = layoutBtnFavoriteItems;
        this.layoutBtnHideCustomerSetting = layoutBtnHideCustomerSetting;
        this.layoutBtnInvoices = layoutBtnInvoices;
        this.layoutBtnOrders = layoutBtnOrders;
        this.layoutBtnPayments = layoutBtnPayments;
        this.layoutBtnPrivacyPolicy = layoutBtnPrivacyPolicy;
        this.layoutBtnPurchasedItems = layoutBtnPurchasedItems;
        this.layoutBtnShowCustomerBalance = layoutBtnShowCustomerBalance;
        this.layoutBtnShowPrice = layoutBtnShowPrice;
        // Searched from rootView with View.findViewById, which checks the root itself as well as
        // its descendants. By contrast, findChildViewById in bind searches only beneath the root.
        this.layoutBtnWebsite = rootView.findViewById(R.id.layoutBtnWebsite);
        this.layoutForSeller = layoutForSeller;
        this.layoutLogout = layoutLogout;
        this.tvAppVersion = tvAppVersion;
        this.tvCompany = tvCompany;
        this.tvCustomerName = tvCustomerName;
    }

    @NonNull
    public static SettingsBinding bind(@NonNull View view) {
        // id tracks the ID about to be looked up, and the single throw at the end reads it. It
        // must be reassigned before every required lookup to keep the message accurate.
        int id = R.id.btnGoCustomerList;
        // findChildViewById returns null when no descendant has this ID. It casts without
        // checking, so a view of another class under this ID throws ClassCastException here
        // instead of returning null.
        TranslatableTextView btnGoCustomerList = ViewBindings.findChildViewById(view,
                R.id.btnGoCustomerList);
        if (btnGoCustomerList != null) {
            // Each level of nesting runs only when the previous lookup found its view, so once one
            // view is absent, later IDs are never searched.
            id = R.id.layoutBtnAllUpdate;
            EdfSingleLineLayout layoutBtnAllUpdate = ViewBindings.findChildViewById(view,
                    R.id.layoutBtnAllUpdate);
            if (layoutBtnAllUpdate != null) {
                id = R.id.layoutBtnAutoAddBasket;
                EdfSingleLineLayout layoutBtnAutoAddBasket = ViewBindings.findChildViewById(view,
                        R.id.layoutBtnAutoAddBasket);
                if (layoutBtnAutoAddBasket != null) {
                    id = R.id.layoutBtnAutoCloseProductDetailAfterBasketOperation;
                    EdfSingleLineLayout layoutBtnAutoCloseProductDetailAfterBasketOperation = ViewBindings.findChildViewById(view,
                            R.id.layoutBtnAutoCloseProductDetailAfterBasketOperation);
                    if (layoutBtnAutoCloseProductDetailAfterBasketOperation != null) {
                        id = R.id.layoutBtnAutoFocusToQuantityOnProductDetailScreen;
                        EdfSingleLineLayout layoutBtnAutoFocusToQuantityOnProductDetailScreen = ViewBindings.findChildViewById(view,
                                R.id.layoutBtnAutoFocusToQuantityOnProductDetailScreen);
                        if (layoutBtnAutoFocusToQuantityOnProductDetailScreen != null) {
                            id = R.id.layoutBtnAutoPrint;
                            EdfSingleLineLayout layoutBtnAutoPrint = ViewBindings.findChildViewById(view,
                                    R.id.layoutBtnAutoPrint);
                            if (layoutBtnAutoPrint != null) {
                                id = R.id.layoutBtnAutoSwitchItems;
                                EdfSingleLineLayout layoutBtnAutoSwitchItems = ViewBindings.findChildViewById(view,
                                        R.id.layoutBtnAutoSwitchItems);
                                if (layoutBtnAutoSwitchItems != null) {
                                    id = R.id.layoutBtnCheckUpdates;
                                    // Eighth required lookup. If it is absent, the message names
                                    // layoutBtnCheckUpdates and the optional lookup below is
                                    // skipped.
                                    EdfSingleLineLayout layoutBtnCheckUpdates = ViewBindings.findChildViewById(
                                            view, R.id.layoutBtnCheckUpdates);
                                    if (layoutBtnCheckUpdates != null) {
                                        // Optional lookup: no null check follows and id is not set
                                        // for it, so a missing view leaves null in the field and
                                        // bind continues. id still holds
                                        // R.id.layoutBtnCheckUpdates here, but the next line
                                        // replaces it before any check can throw.
                                        EdfSingleLineLayout layoutBtnClearImageCache = ViewBindings.findChildViewById(
                                                view, R.id.layoutBtnClearImageCache);
                                        id = R.id.layoutBtnContact;
                                        // Required lookups resume in field declaration order, from
                                        // layoutBtnContact through layoutBtnShowPrice, skipping
                                        // layoutBtnWebsite.
                                        EdfSingleLineLayout layoutBtnContact = ViewBindings.findChildViewById(
                                                view, R.id.layoutBtnContact);
                                        if (layoutBtnContact != null) {
                                            id = R.id.layoutBtnCountIndicator;
                                            EdfSingleLineLayout layoutBtnCountIndicator = ViewBindings.findChildViewById(
                                                    view, R.id.layoutBtnCountIndicator);
                                            if (layoutBtnCountIndicator != null) {
                                                id = R.id.layoutBtnDebug;
                                                // For example, if the layout lacks layoutBtnDebug,
                                                // the ten required lookups before it have succeeded,
                                                // id is R.id.layoutBtnDebug, and the exception
                                                // message ends with that ID's full resource name.
                                                EdfSingleLineLayout layoutBtnDebug = ViewBindings.findChildViewById(
                                                        view, R.id.layoutBtnDebug);
                                                if (layoutBtnDebug != null) {
                                                    id = R.id.layoutBtnDownloadImages;
                                                    EdfSingleLineLayout layoutBtnDownloadImages = ViewBindings.findChildViewById(
                                                            view, R.id.layoutBtnDownloadImages);
                                                    if (layoutBtnDownloadImages != null) {
                                                        id = R.id.layoutBtnFavoriteItems;
                                                        // A lookup is never retried or searched for
                                                        // elsewhere; a single null abandons the whole
                                                        // binding.
                                                        EdfSingleLineLayout layoutBtnFavoriteItems = ViewBindings.findChildViewById(
                                                                view, R.id.layoutBtnFavoriteItems);
                                                        if (layoutBtnFavoriteItems != null) {
                                                            id = R.id.layoutBtnHideCustomerSetting;
                                                            EdfSingleLineLayout layoutBtnHideCustomerSetting = ViewBindings.findChildViewById(
                                                                    view, R.id.layoutBtnHideCustomerSetting);
                                                            if (layoutBtnHideCustomerSetting != null) {
                                                                // The invoices, orders and payments rows follow in
                                                                // that order. A layout lacking several of them
                                                                // reports only layoutBtnInvoices, because the nested
                                                                // checks stop at the first null.
                                                                id = R.id.layoutBtnInvoices;
                                                                EdfSingleLineLayout layoutBtnInvoices = ViewBindings.findChildViewById(
                                                                        view, R.id.layoutBtnInvoices);
                                                                if (layoutBtnInvoices != null) {
                                                                    id = R.id.layoutBtnOrders;
                                                                    EdfSingleLineLayout layoutBtnOrders = ViewBindings.findChildViewById(
                                                                            view, R.id.layoutBtnOrders);
                                                                    if (layoutBtnOrders != null) {
                                                                        id = R.id.layoutBtnPayments;
                                                                        EdfSingleLineLayout layoutBtnPayments = ViewBindings.findChildViewById(
                                                                                view, R.id.layoutBtnPayments);
                                                                        if (layoutBtnPayments != null) {
                                                                            id = R.id.layoutBtnPrivacyPolicy;
                                                                            EdfSingleLineLayout layoutBtnPrivacyPolicy = ViewBindings.findChildViewById(
                                                                                    view, R.id.layoutBtnPrivacyPolicy);
                                                                            if (layoutBtnPrivacyPolicy != null) {
                                                                                id = R.id.layoutBtnPurchasedItems;
                                                                                EdfSingleLineLayout layoutBtnPurchasedItems = ViewBindings.findChildViewById(
                                                                                        view, R.id.layoutBtnPurchasedItems);
                                                                                if (layoutBtnPurchasedItems != null) {
                                                                                    // If only layoutBtnShowCustomerBalance is missing,
                                                                                    // the nineteen required lookups before it succeed,
                                                                                    // this one returns null, and control falls past
                                                                                    // every closing brace to the throw with id equal to
                                                                                    // R.id.layoutBtnShowCustomerBalance.
                                                                                    id = R.id.layoutBtnShowCustomerBalance;
                                                                                    EdfSingleLineLayout layoutBtnShowCustomerBalance = ViewBindings.findChildViewById(
                                                                                            view, R.id.layoutBtnShowCustomerBalance);
                                                                                    if (layoutBtnShowCustomerBalance != null) {
                                                                                        id = R.id.layoutBtnShowPrice;
                                                                                        EdfSingleLineLayout layoutBtnShowPrice = ViewBindings.findChildViewById(
                                                                                                view, R.id.layoutBtnShowPrice);
                                                                                        if (layoutBtnShowPrice != null) {
                                                                                            // layoutBtnWebsite is not looked up here; after
                                                                                            // layoutBtnShowPrice, the next required view is
                                                                                            // layoutForSeller.
                                                                                            id = R.id.layoutForSeller;
                                                                                            RelativeLayout layoutForSeller = ViewBindings.findChildViewById(
                                                                                                    view, R.id.layoutForSeller);
                                                                                            if (layoutForSeller != null) {
                                                                                                // From here on, a missing view also means
                                                                                                // layoutForSeller and every earlier required view
                                                                                                // were found.
                                                                                                id = R.id.layoutLogout;
                                                                                                EdfSingleLineLayout layoutLogout = ViewBindings.findChildViewById(
                                                                                                        view, R.id.layoutLogout);
                                                                                                if (layoutLogout != null) {
                                                                                                    id = R.id.tvAppVersion;
                                                                                                    AppCompatTextView tvAppVersion = ViewBindings.findChildViewById(
                                                                                                            view, R.id.tvAppVersion);
                                                                                                    if (tvAppVersion != null) {
                                                                                                        id = R.id.tvCompany;
                                                                                                        AppCompatTextView tvCompany = ViewBindings.findChildViewById(
                                                                                                                view, R.id.tvCompany);
                                                                                                        if (tvCompany != null) {
                                                                                                            id = R.id.tvCustomerName;
                                                                                                            // Last required lookup; an instance is built only
                                                                                                            // when it succeeds.
                                                                                                            AppCompatTextView tvCustomerName = ViewBindings.findChildViewById(
                                                                                                                    view, R.id.tvCustomerName);
                                                                                                            if (tvCustomerName != null) {
                                                                                                                // The root cast happens only here, after all
                                                                                                                // twenty-six required views were found. A root that
                                                                                                                // is not a LinearLayout therefore throws
                                                                                                                // ClassCastException only when the layout is
                                                                                                                // otherwise complete. The constructor then performs
                                                                                                                // one more lookup, for layoutBtnWebsite.
                                                                                                                return new SettingsBinding(
                                                                                                                        (LinearLayout) view,
                                                                                                                        btnGoCustomerList,
                                                                                                                        layoutBtnAllUpdate,
                                                                                                                        layoutBtnAutoAddBasket,
                                                                                                                        layoutBtnAutoCloseProductDetailAfterBasketOperation,
                                                                                                                        layoutBtnAutoFocusToQuantityOnProductDetailScreen,
                                                                                                                        layoutBtnAutoPrint,
                                                                                                                        layoutBtnAutoSwitchItems,
                                                                                                                        layoutBtnCheckUpdates,
                                                                                                                        layoutBtnClearImageCache,
                                                                                                                        layoutBtnContact,
                                                                                                                        layoutBtnCountIndicator,
                                                                                                                        layoutBtnDebug,
                                                                                                                        layoutBtnDownloadImages,
                                                                                                                        layoutBtnFavoriteItems,
                                                                                                                        layoutBtnHideCustomerSetting,
                                                                                                                        layoutBtnInvoices,
                                                                                                                        layoutBtnOrders,
                                                                                                                        layoutBtnPayments,
                                                                                                                        layoutBtnPrivacyPolicy,
                                                                                                                        layoutBtnPurchasedItems,
                                                                                                                        layoutBtnShowCustomerBalance,
                                                                                                                        layoutBtnShowPrice,
                                                                                                                        layoutForSeller,
                                                                                                                        layoutLogout,
                                                                                                                        tvAppVersion,
                                                                                                                        tvCompany,
                                                                                                                        tvCustomerName);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required lookup returned null. getResourceName turns the stored id into
        // the resource's full name for the message, showing which ID the layout lacks.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    private final LinearLayout rootView;
}
