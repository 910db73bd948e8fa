/*
 * Turns a scanned barcode into items by parsing its GS1 fields and looking up cross references in
 * the Realm database. It tries the main barcode first and the alternate barcode only when that
 * finds nothing. With no match it shows a toast. With one match it either adds the item to the
 * basket or opens the item detail screen, depending on a user setting. With several matches it
 * shows a picker list. processBarcodeResult returns false whenever it navigated or opened the
 * picker, and true in every other case.
 */
package com.aldatix.shared.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gs1.Gs1Fields;
import app.dialog.DialogHelper;

import com.aldatix.EdafApplication;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.item.adapter.ItemListAdapter;
import com.aldatix.libraries.core.barcode.parser.BarcodeParser;
import com.aldatix.managers.BasketManager;
import com.aldatix.managers.NavManagerKt;
import com.aldatix.managers.ResultCallback;
import com.aldatix.managers.TranslationManager;
import com.aldatix.models.CrossReference;
import com.aldatix.models.Item;
import com.aldatix.models.UnitOfMeasure;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BarcodeScanHelper {

    /**
     * Used as the list's click handler: closes the dialog and opens the detail screen for the
     * tapped item. It returns null to satisfy the Kotlin Unit return type.
     */
    private static kotlin.Unit openItemDetail(DialogHelper dialogHelper, String barcode, NavController controller, Item item){
        dialogHelper.dismissDialog();
        NavManagerKt.presentGlobalItemDetailFragment(item.realmGet$id(), "", barcode, controller);
        return null;
    }

    /**
     * Same handling as processBarcodeResult with isIntent false; the continue flag is discarded.
     */
    public static void processBarcode(Context context, String barcode, NavController controller, DialogHelper dialogHelper){
        processBarcodeResult(context, barcode, false, controller, dialogHelper);
    }

    public static boolean processBarcodeResult(Context context, String barcode, boolean isIntent, NavController controller, DialogHelper dialogHelper){
        boolean mayContinue = true;

        // If the reader setting is off or context is null, it returns true at once and does
        // nothing, not even dismissing the dialog.
        if (!AppUtils.getAppSetting().opticonBarcodeReaderAllowed){
            return mayContinue;
        }
        if (context == null){
            return mayContinue;
        }

        // Closes any open dialog first, so the toast, snackbar or picker shown below is not
        // stacked on top of it.
        dialogHelper.dismissDialog();

        Realm realm = EdafApplication.getRealm();
        Gs1Fields result = BarcodeParser.INSTANCE.getResultOf(barcode);
        RealmResults<CrossReference> references = null;

         if (result.getBarcode() != null) {
             references = CrossReference.getReferencesFromBarcode(realm, result.getBarcode());
         }
        // Falls back to the alternate barcode only when the main barcode is absent or matched no
        // cross reference.
        if (references == null || references.size() == 0){
             if (result.getAlternateBarcode() != null){
                 references = CrossReference.getReferencesFromBarcode(realm, result.getAlternateBarcode());
             }
        }

        // The weight is kept as text and stays empty when the parsed result has none. It is used
        // both as the basket quantity and as the navigation argument.
        String weight = "";
        if (result.getWeight() != null){
            weight += result.getWeight();
        }

        if (references == null || references.size() == 0){
            dialogHelper.showToast(TranslationManager.translate("CouldNotFindItemWithBarcode"));
        } else {
            // Exactly one match, with auto-add enabled: adds quantity 1.0, or the parsed weight
            // (e.g. "2.5" adds 2.5). The unit is the item's sales unit when the app setting asks
            // for it, and otherwise the reference's own unit.
            if (references.size() == 1) {
                if (AppUtils.getUser().getAutoAddItemToBasket()){
                    //AUTO ADD ITEM TO BASKET
                    UnitOfMeasure unitOfMeasure = AppUtils.getAppSetting().openItemDetailCardWithSalesUnitOfMeasure ? references.get(0).item.realmGet$objSalesunitOfMeasure() : references.get(0).UnitOfMeasure;
                    String name = references.get(0).item.realmGet$name();

                    // The result arrives through the callback: success shows a snackbar naming the
                    // item, failure shows a toast with the error message. mayContinue stays true
                    // on this path.
                    BasketManager.increaseItem(references.get(0).item, weight.isEmpty() ? 1.0 : Double.valueOf(weight), unitOfMeasure, null, "", 0, new ResultCallback() {
                        @Override
                        public void onSuccess(@Nullable String message) {
                            String toastMessage = name + " " + TranslationManager.translate("AddedToBasketMessage");
                            dialogHelper.showSnackBar(toastMessage, TranslationManager.translate("OK"));
                        }
                        @Override
                        public void onFailure(@NotNull BasketManager.BasketError error) {
                            dialogHelper.showToast(name + " " + error.getMessage());
                        }
                    });
                } else {
                    // Without auto-add, it navigates straight to the item detail using the
                    // reference's item id and unit code, and tells the caller not to continue.
                    NavManagerKt.presentGlobalItemDetailFragment(references.get(0).itemId, references.get(0).unitOfMeasureCode, weight, controller);
                    mayContinue = false;
                }
            } else {
                // Several matches: collects one item per reference, in result order, and lets the
                // user choose from a dialog.
                ArrayList<Item> items = new ArrayList<>();
                for (CrossReference reference : references){
                    items.add(reference.item);
                }
                showMultipleItemsDialog(context, dialogHelper, items, weight, controller);
                mayContinue = false;
            }
        }
        return mayContinue;
    }

    /**
     * Inflates the picker layout and fills its RecyclerView as a vertical list with divider lines.
     * A tap on a row dismisses the dialog and opens that item's detail screen, passing weight
     * along in the barcode argument of openItemDetail.
     */
    public static void showMultipleItemsDialog(Context context, DialogHelper dialogHelper, ArrayList<Item> items, String weight, NavController controller){
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialogbox_multiple_item, null);
        RecyclerView gridView = dialogView.findViewById(R.id.gridView);
        gridView.setAdapter(new ItemListAdapter(items, item -> {
            return openItemDetail(dialogHelper, weight, controller, item);
        }));
        gridView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        gridView.addItemDecoration(dividerItemDecoration);
        dialogHelper.showCustomDialog(TranslationManager.translate("SelectItem"), "", dialogView, true, false, true, true, null, false);
    }


}
