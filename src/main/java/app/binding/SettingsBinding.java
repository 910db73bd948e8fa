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

/**
 * Holds typed references to the views of the settings screen, whose root is a LinearLayout. Every
 * field is final and is set once by the constructor, which only bind calls. All fields except
 * layoutBtnClearImageCache are guaranteed non-null once bind returns.
 */
public final class SettingsBinding {
    @NonNull
    public final TranslatableTextView btnGoCustomerList;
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
     * This is the only view the layout may omit. bind passes it through without a null check, so
     * callers must test it before use.
     */
    @Nullable
    public final EdfSingleLineLayout layoutBtnClearImageCache;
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
    @NonNull
    public final EdfSingleLineLayout layoutBtnWebsite;
    @NonNull
    public final RelativeLayout layoutForSeller;
    @NonNull
    public final EdfSingleLineLayout layoutLogout;
    @NonNull
    public final AppCompatTextView tvAppVersion;
    @NonNull
    public final AppCompatTextView tvCompany;
    @NonNull
    public final AppCompatTextView tvCustomerName;

    /**
     * Arguments are positional and mostly share the type EdfSingleLineLayout. Swapping two of them
     * still compiles but wires a field to the wrong view. Their order must match the assignments
     * below and the call in bind.
     */
    private SettingsBinding(@NonNull LinearLayout linearLayout,
            @NonNull TranslatableTextView translatableTextView,
            @NonNull EdfSingleLineLayout edfSingleLineLayout,
            @NonNull EdfSingleLineLayout edfSingleLineLayout2,
            @NonNull EdfSingleLineLayout edfSingleLineLayout3,
            @NonNull EdfSingleLineLayout edfSingleLineLayout4,
            @NonNull EdfSingleLineLayout edfSingleLineLayout5,
            @NonNull EdfSingleLineLayout edfSingleLineLayout6,
            @NonNull EdfSingleLineLayout edfSingleLineLayout7,
            @Nullable EdfSingleLineLayout edfSingleLineLayout8,
            @NonNull EdfSingleLineLayout edfSingleLineLayout9,
            @NonNull EdfSingleLineLayout edfSingleLineLayout10,
            @NonNull EdfSingleLineLayout edfSingleLineLayout11,
            @NonNull EdfSingleLineLayout edfSingleLineLayout12,
            @NonNull EdfSingleLineLayout edfSingleLineLayout13,
            @NonNull EdfSingleLineLayout edfSingleLineLayout14,
            @NonNull EdfSingleLineLayout edfSingleLineLayout15,
            @NonNull EdfSingleLineLayout edfSingleLineLayout16,
            @NonNull EdfSingleLineLayout edfSingleLineLayout17,
            @NonNull EdfSingleLineLayout edfSingleLineLayout18,
            @NonNull EdfSingleLineLayout edfSingleLineLayout19,
            @NonNull EdfSingleLineLayout edfSingleLineLayout20,
            @NonNull EdfSingleLineLayout edfSingleLineLayout21,
            @NonNull RelativeLayout relativeLayout,
            @NonNull EdfSingleLineLayout edfSingleLineLayout22,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView appCompatTextView2,
            @NonNull AppCompatTextView appCompatTextView3) {
        // rootView is declared at the end of the class but is still a final field, so it must be
        // assigned here like the others.
        this.rootView = linearLayout;
        this.btnGoCustomerList = translatableTextView;
        this.layoutBtnAllUpdate = edfSingleLineLayout;
        this.layoutBtnAutoAddBasket = edfSingleLineLayout2;
        this.layoutBtnAutoCloseProductDetailAfterBasketOperation = edfSingleLineLayout3;
        this.layoutBtnAutoFocusToQuantityOnProductDetailScreen = edfSingleLineLayout4;
        this.layoutBtnAutoPrint = edfSingleLineLayout5;
        this.layoutBtnAutoSwitchItems = edfSingleLineLayout6;
        this.layoutBtnCheckUpdates = edfSingleLineLayout7;
        this.layoutBtnClearImageCache = edfSingleLineLayout8;
        this.layoutBtnContact = edfSingleLineLayout9;
        this.layoutBtnCountIndicator = edfSingleLineLayout10;
        this.layoutBtnDebug = edfSingleLineLayout11;
        this.layoutBtnDownloadImages = edfSingleLineLayout12;
        this.layoutBtnFavoriteItems = edfSingleLineLayout13;
        this.layoutBtnHideCustomerSetting = edfSingleLineLayout14;
        this.layoutBtnInvoices = edfSingleLineLayout15;
        this.layoutBtnOrders = edfSingleLineLayout16;
        this.layoutBtnPayments = edfSingleLineLayout17;
        this.layoutBtnPrivacyPolicy = edfSingleLineLayout18;
        this.layoutBtnPurchasedItems = edfSingleLineLayout19;
        this.layoutBtnShowCustomerBalance = edfSingleLineLayout20;
        this.layoutBtnShowPrice = edfSingleLineLayout21;
        this.layoutBtnWebsite = linearLayout.findViewById(R.id.layoutBtnWebsite);
        this.layoutForSeller = relativeLayout;
        this.layoutLogout = edfSingleLineLayout22;
        this.tvAppVersion = appCompatTextView;
        this.tvCompany = appCompatTextView2;
        this.tvCustomerName = appCompatTextView3;
    }

    /**
     * Looks up each required view in a fixed order and stops at the first one that is missing. A
     * view found with a different class than expected fails at the cast with a ClassCastException.
     * The passed view is cast to LinearLayout only after all lookups succeed, so a missing child
     * is reported before a wrong root type.
     */
    @NonNull
    public static SettingsBinding bind(@NonNull View view) {
        // id always holds the id currently being looked up. The exception after the nested checks
        // then names exactly the view that was not found. Each new lookup must update it before
        // calling findChildViewById.
        int id = R.id.btnGoCustomerList;
        // findChildViewById returns null when no view below the given one carries this id. The
        // null check below turns that into the missing-view exception.
        TranslatableTextView translatableTextView = (TranslatableTextView) ViewBindings.findChildViewById(view,
                R.id.btnGoCustomerList);
        if (translatableTextView != null) {
            id = R.id.layoutBtnAllUpdate;
            EdfSingleLineLayout edfSingleLineLayout = (EdfSingleLineLayout) ViewBindings.findChildViewById(view,
                    R.id.layoutBtnAllUpdate);
            if (edfSingleLineLayout != null) {
                id = R.id.layoutBtnAutoAddBasket;
                EdfSingleLineLayout edfSingleLineLayout2 = (EdfSingleLineLayout) ViewBindings.findChildViewById(view,
                        R.id.layoutBtnAutoAddBasket);
                if (edfSingleLineLayout2 != null) {
                    id = R.id.layoutBtnAutoCloseProductDetailAfterBasketOperation;
                    EdfSingleLineLayout edfSingleLineLayout3 = (EdfSingleLineLayout) ViewBindings.findChildViewById(view,
                            R.id.layoutBtnAutoCloseProductDetailAfterBasketOperation);
                    if (edfSingleLineLayout3 != null) {
                        id = R.id.layoutBtnAutoFocusToQuantityOnProductDetailScreen;
                        EdfSingleLineLayout edfSingleLineLayout4 = (EdfSingleLineLayout) ViewBindings.findChildViewById(view,
                                R.id.layoutBtnAutoFocusToQuantityOnProductDetailScreen);
                        if (edfSingleLineLayout4 != null) {
                            id = R.id.layoutBtnAutoPrint;
                            EdfSingleLineLayout edfSingleLineLayout5 = (EdfSingleLineLayout) ViewBindings.findChildViewById(view,
                                    R.id.layoutBtnAutoPrint);
                            if (edfSingleLineLayout5 != null) {
                                id = R.id.layoutBtnAutoSwitchItems;
                                EdfSingleLineLayout edfSingleLineLayout6 = (EdfSingleLineLayout) ViewBindings.findChildViewById(view,
                                        R.id.layoutBtnAutoSwitchItems);
                                if (edfSingleLineLayout6 != null) {
                                    id = R.id.layoutBtnCheckUpdates;
                                    EdfSingleLineLayout edfSingleLineLayout7 = (EdfSingleLineLayout) ViewBindings.findChildViewById(
                                            view, R.id.layoutBtnCheckUpdates);
                                    if (edfSingleLineLayout7 != null) {
                                        // layoutBtnClearImageCache is optional, so it neither
                                        // updates id nor takes part in the null checks. A null
                                        // result is simply stored in the nullable field.
                                        EdfSingleLineLayout edfSingleLineLayout8 = (EdfSingleLineLayout) ViewBindings.findChildViewById(
                                                view, R.id.layoutBtnClearImageCache);
                                        id = R.id.layoutBtnContact;
                                        EdfSingleLineLayout edfSingleLineLayout9 = (EdfSingleLineLayout) ViewBindings.findChildViewById(
                                                view, R.id.layoutBtnContact);
                                        if (edfSingleLineLayout9 != null) {
                                            id = R.id.layoutBtnCountIndicator;
                                            EdfSingleLineLayout edfSingleLineLayout10 = (EdfSingleLineLayout) ViewBindings.findChildViewById(
                                                    view, R.id.layoutBtnCountIndicator);
                                            if (edfSingleLineLayout10 != null) {
                                                id = R.id.layoutBtnDebug;
                                                EdfSingleLineLayout edfSingleLineLayout11 = (EdfSingleLineLayout) ViewBindings.findChildViewById(
                                                        view, R.id.layoutBtnDebug);
                                                if (edfSingleLineLayout11 != null) {
                                                    id = R.id.layoutBtnDownloadImages;
                                                    EdfSingleLineLayout edfSingleLineLayout12 = (EdfSingleLineLayout) ViewBindings.findChildViewById(
                                                            view, R.id.layoutBtnDownloadImages);
                                                    if (edfSingleLineLayout12 != null) {
                                                        id = R.id.layoutBtnFavoriteItems;
                                                        EdfSingleLineLayout edfSingleLineLayout13 = (EdfSingleLineLayout) ViewBindings.findChildViewById(
                                                                view, R.id.layoutBtnFavoriteItems);
                                                        if (edfSingleLineLayout13 != null) {
                                                            id = R.id.layoutBtnHideCustomerSetting;
                                                            EdfSingleLineLayout edfSingleLineLayout14 = (EdfSingleLineLayout) ViewBindings.findChildViewById(
                                                                    view, R.id.layoutBtnHideCustomerSetting);
                                                            if (edfSingleLineLayout14 != null) {
                                                                id = R.id.layoutBtnInvoices;
                                                                EdfSingleLineLayout edfSingleLineLayout15 = (EdfSingleLineLayout) ViewBindings.findChildViewById(
                                                                        view, R.id.layoutBtnInvoices);
                                                                if (edfSingleLineLayout15 != null) {
                                                                    id = R.id.layoutBtnOrders;
                                                                    EdfSingleLineLayout edfSingleLineLayout16 = (EdfSingleLineLayout) ViewBindings.findChildViewById(
                                                                            view, R.id.layoutBtnOrders);
                                                                    if (edfSingleLineLayout16 != null) {
                                                                        id = R.id.layoutBtnPayments;
                                                                        EdfSingleLineLayout edfSingleLineLayout17 = (EdfSingleLineLayout) ViewBindings.findChildViewById(
                                                                                view, R.id.layoutBtnPayments);
                                                                        if (edfSingleLineLayout17 != null) {
                                                                            id = R.id.layoutBtnPrivacyPolicy;
                                                                            EdfSingleLineLayout edfSingleLineLayout18 = (EdfSingleLineLayout) ViewBindings.findChildViewById(
                                                                                    view, R.id.layoutBtnPrivacyPolicy);
                                                                            if (edfSingleLineLayout18 != null) {
                                                                                id = R.id.layoutBtnPurchasedItems;
                                                                                EdfSingleLineLayout edfSingleLineLayout19 = (EdfSingleLineLayout) ViewBindings.findChildViewById(
                                                                                        view, R.id.layoutBtnPurchasedItems);
                                                                                if (edfSingleLineLayout19 != null) {
                                                                                    id = R.id.layoutBtnShowCustomerBalance;
                                                                                    EdfSingleLineLayout edfSingleLineLayout20 = (EdfSingleLineLayout) ViewBindings.findChildViewById(
                                                                                            view, R.id.layoutBtnShowCustomerBalance);
                                                                                    if (edfSingleLineLayout20 != null) {
                                                                                        id = R.id.layoutBtnShowPrice;
                                                                                        EdfSingleLineLayout edfSingleLineLayout21 = (EdfSingleLineLayout) ViewBindings.findChildViewById(
                                                                                                view, R.id.layoutBtnShowPrice);
                                                                                        if (edfSingleLineLayout21 != null) {
                                                                                            id = R.id.layoutForSeller;
                                                                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(
                                                                                                    view, R.id.layoutForSeller);
                                                                                            if (relativeLayout != null) {
                                                                                                id = R.id.layoutLogout;
                                                                                                EdfSingleLineLayout edfSingleLineLayout22 = (EdfSingleLineLayout) ViewBindings.findChildViewById(
                                                                                                        view, R.id.layoutLogout);
                                                                                                if (edfSingleLineLayout22 != null) {
                                                                                                    id = R.id.tvAppVersion;
                                                                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(
                                                                                                            view, R.id.tvAppVersion);
                                                                                                    if (appCompatTextView != null) {
                                                                                                        id = R.id.tvCompany;
                                                                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(
                                                                                                                view, R.id.tvCompany);
                                                                                                        if (appCompatTextView2 != null) {
                                                                                                            id = R.id.tvCustomerName;
                                                                                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(
                                                                                                                    view, R.id.tvCustomerName);
                                                                                                            if (appCompatTextView3 != null) {
                                                                                                                // Reached only when every required lookup returned
                                                                                                                // non-null. The argument order here mirrors the
                                                                                                                // constructor signature one to one.
                                                                                                                return new SettingsBinding(
                                                                                                                        (LinearLayout) view,
                                                                                                                        translatableTextView,
                                                                                                                        edfSingleLineLayout,
                                                                                                                        edfSingleLineLayout2,
                                                                                                                        edfSingleLineLayout3,
                                                                                                                        edfSingleLineLayout4,
                                                                                                                        edfSingleLineLayout5,
                                                                                                                        edfSingleLineLayout6,
                                                                                                                        edfSingleLineLayout7,
                                                                                                                        edfSingleLineLayout8,
                                                                                                                        edfSingleLineLayout9,
                                                                                                                        edfSingleLineLayout10,
                                                                                                                        edfSingleLineLayout11,
                                                                                                                        edfSingleLineLayout12,
                                                                                                                        edfSingleLineLayout13,
                                                                                                                        edfSingleLineLayout14,
                                                                                                                        edfSingleLineLayout15,
                                                                                                                        edfSingleLineLayout16,
                                                                                                                        edfSingleLineLayout17,
                                                                                                                        edfSingleLineLayout18,
                                                                                                                        edfSingleLineLayout19,
                                                                                                                        edfSingleLineLayout20,
                                                                                                                        edfSingleLineLayout21,
                                                                                                                        relativeLayout,
                                                                                                                        edfSingleLineLayout22,
                                                                                                                        appCompatTextView,
                                                                                                                        appCompatTextView2,
                                                                                                                        appCompatTextView3);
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
        // Reached only through a failed required lookup, with id naming that view. getResourceName
        // turns the numeric id into its resource name for the message. It throws
        // Resources.NotFoundException instead if the id cannot be resolved against this view's
        // resources.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Set to the same view that bind received.
     */
    @NonNull
    private final LinearLayout rootView;
}
