/*
 * Binds the views of the basket operations layout to typed final fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which hand the new tree to bind, or passes an already inflated tree to bind directly.
 * bind looks up each required child by id in a fixed order. On the first one not found it throws,
 * naming that id's resource; only when all are found does it call the private constructor. Two of
 * the entries wrap a found child in a SimpleLinearBinding instead of storing the view itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel;
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout;
import com.aldatix.libraries.ui.components.selections.EdfFloatingLabelSelection;
import com.aldatix.shared.views.EdafAppBar;
import com.aldatix.shared.views.TranslatableTextView;

// View binding for R.layout.fragment_basket_operations
public final class BasketOperationsBinding {
	/**
	 * Each public field is final and set once by the constructor. bind reaches the constructor
	 * only after every lookup returned a view, so none of these fields is null on a built binding.
	 */
	@NonNull
	public final EdafAppBar appBar;

	@NonNull
	public final EdfSingleLineLayout btnAmountReceived;

	@NonNull
	public final EdfSingleLineLayout btnDirectSalesAmount;

	@NonNull
	public final EdfSingleLineLayout btnDiscountPercentage;

	@NonNull
	public final Button btnParkOrder;

	@NonNull
	public final EdfSingleLineLayout btnPriority;

	@NonNull
	public final EdfFloatingLabelSelection btnSelectPickupDate;

	@NonNull
	public final EdfFloatingLabelSelection btnSelectShipmentAddress;

	@NonNull
	public final Button btnSendOrder;

	@NonNull
	public final EdfFloatingLabelSelection btnShipmentDate;

	@NonNull
	public final EdfSingleLineLayout btnSignature;

	@NonNull
	public final EdfSingleLineLayout chkDirectShipment;

	@NonNull
	public final EdfSingleLineLayout chkReturn;

	@NonNull
	public final TranslatableTextView discountLabel;

	/**
	 * Not a view: this is the SimpleLinearBinding that bind built over the child found under
	 * R.id.dvdBtnSendOrderShowRoom. The field name therefore does not match its layout id.
	 */
	@NonNull
	public final SimpleLinearBinding sendOrderShowRoomDivider;

	/**
	 * Likewise a SimpleLinearBinding, built over the child with id R.id.dvdSelfPickup rather than
	 * an id matching this name.
	 */
	@NonNull
	public final SimpleLinearBinding selfPickupDivider;

	@NonNull
	public final EdfInputWithoutLabel editComment;

	/**
	 * Filled from the view with id R.id.finalAmoutLabel. The field and id spellings differ, so
	 * searching the layout for this field name will not find it.
	 */
	@NonNull
	public final TranslatableTextView finalAmountLabel;

	@NonNull
	public final LinearLayout layoutAction;

	@NonNull
	public final LinearLayout layoutActions;

	@NonNull
	public final LinearLayout layoutBtn;

	@NonNull
	public final LinearLayout layoutDirectSales;

	@NonNull
	public final LinearLayout layoutDiscountAmount;

	@NonNull
	public final LinearLayout layoutDiscountPercentage;

	@NonNull
	public final LinearLayout layoutOrderDocumentTypeSelection;

	@NonNull
	public final LinearLayout layoutPickup;

	@NonNull
	public final LinearLayout layoutPriority;

	@NonNull
	public final LinearLayout layoutReturn;

	@NonNull
	public final LinearLayout layoutTransport;

	@NonNull
	public final LinearLayout panelDirectShipment;

	@NonNull
	public final LinearLayout panelShipmentDate;

	@NonNull
	public final LinearLayout panelSignature;

	@NonNull
	public final RadioButton rdBtnSelfPickup;

	@NonNull
	public final RadioButton rdBtnSendOrderShowRoom;

	@NonNull
	public final RadioButton rdBtnTransport;

	@NonNull
	public final RadioGroup rgDocumentType;

	@NonNull
	public final TranslatableTextView taxTitle;

	@NonNull
	public final TranslatableTextView totalTitle;

	@NonNull
	public final TextView tvDiscountAmount;

	@NonNull
	public final TextView tvDiscounted;

	@NonNull
	public final AppCompatTextView txtBottomNoTax;

	@NonNull
	public final AppCompatTextView txtBottomTax;

	@NonNull
	public final AppCompatTextView txtBottomTotal;

	/**
	 * The top view of the bound tree itself, kept private and handed out through getRoot. bind
	 * fills it by casting the view it was given to RelativeLayout.
	 */
	@NonNull
	private final RelativeLayout root;

	private BasketOperationsBinding(
			@NonNull RelativeLayout root,
			@NonNull EdafAppBar appBar,
			@NonNull EdfSingleLineLayout btnAmountReceived,
			@NonNull EdfSingleLineLayout btnDirectSalesAmount,
			@NonNull EdfSingleLineLayout btnDiscountPercentage,
			@NonNull Button btnParkOrder,
			@NonNull EdfSingleLineLayout btnPriority,
			@NonNull EdfFloatingLabelSelection btnSelectPickupDate,
			@NonNull EdfFloatingLabelSelection btnSelectShipmentAddress,
			@NonNull Button btnSendOrder,
			@NonNull EdfFloatingLabelSelection btnShipmentDate,
			@NonNull EdfSingleLineLayout btnSignature,
			@NonNull EdfSingleLineLayout chkDirectShipment,
			@NonNull EdfSingleLineLayout chkReturn,
			@NonNull TranslatableTextView discountLabel,
			@NonNull SimpleLinearBinding sendOrderShowRoomDivider,
			@NonNull SimpleLinearBinding selfPickupDivider,
			@NonNull EdfInputWithoutLabel editComment,
			@NonNull TranslatableTextView finalAmountLabel,
			@NonNull LinearLayout layoutAction,
			@NonNull LinearLayout layoutActions,
			@NonNull LinearLayout layoutBtn,
			@NonNull LinearLayout layoutDirectSales,
			@NonNull LinearLayout layoutDiscountAmount,
			@NonNull LinearLayout layoutDiscountPercentage,
			@NonNull LinearLayout layoutOrderDocumentTypeSelection,
			@NonNull LinearLayout layoutPickup,
			@NonNull LinearLayout layoutPriority,
			@NonNull LinearLayout layoutReturn,
			@NonNull LinearLayout layoutTransport,
			@NonNull LinearLayout panelDirectShipment,
			@NonNull LinearLayout panelShipmentDate,
			@NonNull LinearLayout panelSignature,
			@NonNull RadioButton rdBtnSelfPickup,
			@NonNull RadioButton rdBtnSendOrderShowRoom,
			@NonNull RadioButton rdBtnTransport,
			@NonNull RadioGroup rgDocumentType,
			@NonNull TranslatableTextView taxTitle,
			@NonNull TranslatableTextView totalTitle,
			@NonNull TextView tvDiscountAmount,
			@NonNull TextView tvDiscounted,
			@NonNull AppCompatTextView txtBottomNoTax,
			@NonNull AppCompatTextView txtBottomTax,
			@NonNull AppCompatTextView txtBottomTotal
	) {
		this.root = root;
		this.appBar = appBar;
		this.btnAmountReceived = btnAmountReceived;
		this.btnDirectSalesAmount = btnDirectSalesAmount;
		this.btnDiscountPercentage = btnDiscountPercentage;
		this.btnParkOrder = btnParkOrder;
		this.btnPriority = btnPriority;
		this.btnSelectPickupDate = btnSelectPickupDate;
		this.btnSelectShipmentAddress = btnSelectShipmentAddress;
		this.btnSendOrder = btnSendOrder;
		this.btnShipmentDate = btnShipmentDate;
		this.btnSignature = btnSignature;
		this.chkDirectShipment = chkDirectShipment;
		this.chkReturn = chkReturn;
		this.discountLabel = discountLabel;
		this.sendOrderShowRoomDivider = sendOrderShowRoomDivider;
		this.selfPickupDivider = selfPickupDivider;
		this.editComment = editComment;
		this.finalAmountLabel = finalAmountLabel;
		this.layoutAction = layoutAction;
		this.layoutActions = layoutActions;
		this.layoutBtn = layoutBtn;
		this.layoutDirectSales = layoutDirectSales;
		this.layoutDiscountAmount = layoutDiscountAmount;
		this.layoutDiscountPercentage = layoutDiscountPercentage;
		this.layoutOrderDocumentTypeSelection = layoutOrderDocumentTypeSelection;
		this.layoutPickup = layoutPickup;
		this.layoutPriority = layoutPriority;
		this.layoutReturn = layoutReturn;
		this.layoutTransport = layoutTransport;
		this.panelDirectShipment = panelDirectShipment;
		this.panelShipmentDate = panelShipmentDate;
		this.panelSignature = panelSignature;
		this.rdBtnSelfPickup = rdBtnSelfPickup;
		this.rdBtnSendOrderShowRoom = rdBtnSendOrderShowRoom;
		this.rdBtnTransport = rdBtnTransport;
		this.rgDocumentType = rgDocumentType;
		this.taxTitle = taxTitle;
		this.totalTitle = totalTitle;
		this.tvDiscountAmount = tvDiscountAmount;
		this.tvDiscounted = tvDiscounted;
		this.txtBottomNoTax = txtBottomNoTax;
		this.txtBottomTax = txtBottomTax;
		this.txtBottomTotal = txtBottomTotal;
	}

	/**
	 * Returns the exact view that was passed to bind, which is the top of the tree the public
	 * fields point into.
	 */
	@NonNull
	public RelativeLayout getRoot() {
		return root;
	}

	@NonNull
	public static BasketOperationsBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and without attaching. Under LayoutInflater's rules, the root's
		// layout_ attributes then produce no layout params until the view is added to a container.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static BasketOperationsBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent
	) {
		// Always passes false to the inflater, even when attachToParent is true. The parent is
		// used only to build the root's layout params, and attaching is done separately below, so
		// the returned view is the layout root rather than the parent.
		View view = inflater.inflate(R.layout.fragment_basket_operations, parent, false);
		// The parent must be non-null whenever attachToParent is true, since it is used directly
		// here.
		if (attachToParent) {
			parent.addView(view);
		}
		// bind runs after attaching, so if a required view is missing, the exception is thrown
		// with the inflated tree already added to parent.
		return bind(view);
	}

	@NonNull
	public static BasketOperationsBinding bind(@NonNull View view) {
		// Holds the id of the lookup in progress. After a break out of the labeled block, it still
		// names the view that was not found, which the error below reports.
		int id;
		// Every failed check breaks out of this block and skips the return, so control reaches the
		// throw below only when some view is missing. Lookups run in the listed order, so the
		// first missing id is the one reported.
		missingId: {
			id = R.id.appBar;
			// findChildViewById searches the children beneath the given view, not the view itself,
			// so an id carried only by the root would count as missing. The result is cast to the
			// local's declared type, so a view with the right id but the wrong class fails with
			// ClassCastException rather than the missing-id error.
			EdafAppBar appBar = ViewBindings.findChildViewById(view, id);
			if (appBar == null) break missingId;

			id = R.id.btnAmountReceived;
			EdfSingleLineLayout btnAmountReceived = ViewBindings.findChildViewById(view, id);
			if (btnAmountReceived == null) break missingId;

			id = R.id.btnDirectSalesAmount;
			EdfSingleLineLayout btnDirectSalesAmount = ViewBindings.findChildViewById(view, id);
			if (btnDirectSalesAmount == null) break missingId;

			id = R.id.btnDiscountPercentage;
			EdfSingleLineLayout btnDiscountPercentage = ViewBindings.findChildViewById(view, id);
			if (btnDiscountPercentage == null) break missingId;

			id = R.id.btnParkOrder;
			Button btnParkOrder = ViewBindings.findChildViewById(view, id);
			if (btnParkOrder == null) break missingId;

			id = R.id.btnPriority;
			EdfSingleLineLayout btnPriority = ViewBindings.findChildViewById(view, id);
			if (btnPriority == null) break missingId;

			id = R.id.btnSelectPickupDate;
			EdfFloatingLabelSelection btnSelectPickupDate = ViewBindings.findChildViewById(view, id);
			if (btnSelectPickupDate == null) break missingId;

			id = R.id.btnSelectShipmentAddress;
			EdfFloatingLabelSelection btnSelectShipmentAddress = ViewBindings.findChildViewById(view, id);
			if (btnSelectShipmentAddress == null) break missingId;

			id = R.id.btnSendOrder;
			Button btnSendOrder = ViewBindings.findChildViewById(view, id);
			if (btnSendOrder == null) break missingId;

			id = R.id.btnShipmentDate;
			EdfFloatingLabelSelection btnShipmentDate = ViewBindings.findChildViewById(view, id);
			if (btnShipmentDate == null) break missingId;

			id = R.id.btnSignature;
			EdfSingleLineLayout btnSignature = ViewBindings.findChildViewById(view, id);
			if (btnSignature == null) break missingId;

			id = R.id.chkDirectShipment;
			EdfSingleLineLayout chkDirectShipment = ViewBindings.findChildViewById(view, id);
			if (chkDirectShipment == null) break missingId;

			id = R.id.chkReturn;
			EdfSingleLineLayout chkReturn = ViewBindings.findChildViewById(view, id);
			if (chkReturn == null) break missingId;

			id = R.id.discountLabel;
			TranslatableTextView discountLabel = ViewBindings.findChildViewById(view, id);
			if (discountLabel == null) break missingId;

			id = R.id.dvdBtnSendOrderShowRoom;
			// Looked up as a plain View because it is handed to SimpleLinearBinding.bind rather
			// than stored. Only its absence is checked here; any exception raised inside that bind
			// call propagates out of this method unchanged.
			View dvdBtnSendOrderShowRoom = ViewBindings.findChildViewById(view, id);
			if (dvdBtnSendOrderShowRoom == null) break missingId;
			SimpleLinearBinding sendOrderShowRoomDivider = SimpleLinearBinding.bind(dvdBtnSendOrderShowRoom);

			id = R.id.dvdSelfPickup;
			View dvdSelfPickup = ViewBindings.findChildViewById(view, id);
			if (dvdSelfPickup == null) break missingId;
			SimpleLinearBinding selfPickupDivider = SimpleLinearBinding.bind(dvdSelfPickup);

			id = R.id.editComment;
			EdfInputWithoutLabel editComment = ViewBindings.findChildViewById(view, id);
			if (editComment == null) break missingId;

			id = R.id.finalAmoutLabel;
			TranslatableTextView finalAmountLabel = ViewBindings.findChildViewById(view, id);
			if (finalAmountLabel == null) break missingId;

			id = R.id.layoutAction;
			LinearLayout layoutAction = ViewBindings.findChildViewById(view, id);
			if (layoutAction == null) break missingId;

			id = R.id.layoutActions;
			LinearLayout layoutActions = ViewBindings.findChildViewById(view, id);
			if (layoutActions == null) break missingId;

			id = R.id.layoutBtn;
			LinearLayout layoutBtn = ViewBindings.findChildViewById(view, id);
			if (layoutBtn == null) break missingId;

			id = R.id.layoutDirectSales;
			LinearLayout layoutDirectSales = ViewBindings.findChildViewById(view, id);
			if (layoutDirectSales == null) break missingId;

			id = R.id.layoutDiscountAmount;
			LinearLayout layoutDiscountAmount = ViewBindings.findChildViewById(view, id);
			if (layoutDiscountAmount == null) break missingId;

			id = R.id.layoutDiscountPercentage;
			LinearLayout layoutDiscountPercentage = ViewBindings.findChildViewById(view, id);
			if (layoutDiscountPercentage == null) break missingId;

			id = R.id.layoutOrderDocumentTypeSelection;
			LinearLayout layoutOrderDocumentTypeSelection = ViewBindings.findChildViewById(view, id);
			if (layoutOrderDocumentTypeSelection == null) break missingId;

			id = R.id.layoutPickup;
			LinearLayout layoutPickup = ViewBindings.findChildViewById(view, id);
			if (layoutPickup == null) break missingId;

			id = R.id.layoutPriority;
			LinearLayout layoutPriority = ViewBindings.findChildViewById(view, id);
			if (layoutPriority == null) break missingId;

			id = R.id.layoutReturn;
			LinearLayout layoutReturn = ViewBindings.findChildViewById(view, id);
			if (layoutReturn == null) break missingId;

			id = R.id.layoutTransport;
			LinearLayout layoutTransport = ViewBindings.findChildViewById(view, id);
			if (layoutTransport == null) break missingId;

			id = R.id.panelDirectShipment;
			LinearLayout panelDirectShipment = ViewBindings.findChildViewById(view, id);
			if (panelDirectShipment == null) break missingId;

			id = R.id.panelShipmentDate;
			LinearLayout panelShipmentDate = ViewBindings.findChildViewById(view, id);
			if (panelShipmentDate == null) break missingId;

			id = R.id.panelSignature;
			LinearLayout panelSignature = ViewBindings.findChildViewById(view, id);
			if (panelSignature == null) break missingId;

			id = R.id.rdBtnSelfPickup;
			RadioButton rdBtnSelfPickup = ViewBindings.findChildViewById(view, id);
			if (rdBtnSelfPickup == null) break missingId;

			id = R.id.rdBtnSendOrderShowRoom;
			RadioButton rdBtnSendOrderShowRoom = ViewBindings.findChildViewById(view, id);
			if (rdBtnSendOrderShowRoom == null) break missingId;

			id = R.id.rdBtnTransport;
			RadioButton rdBtnTransport = ViewBindings.findChildViewById(view, id);
			if (rdBtnTransport == null) break missingId;

			id = R.id.rgDocumentType;
			RadioGroup rgDocumentType = ViewBindings.findChildViewById(view, id);
			if (rgDocumentType == null) break missingId;

			id = R.id.taxTitle;
			TranslatableTextView taxTitle = ViewBindings.findChildViewById(view, id);
			if (taxTitle == null) break missingId;

			id = R.id.totalTitle;
			TranslatableTextView totalTitle = ViewBindings.findChildViewById(view, id);
			if (totalTitle == null) break missingId;

			id = R.id.tvDiscountAmount;
			TextView tvDiscountAmount = ViewBindings.findChildViewById(view, id);
			if (tvDiscountAmount == null) break missingId;

			id = R.id.tvDiscounted;
			TextView tvDiscounted = ViewBindings.findChildViewById(view, id);
			if (tvDiscounted == null) break missingId;

			id = R.id.txtBottomNoTax;
			AppCompatTextView txtBottomNoTax = ViewBindings.findChildViewById(view, id);
			if (txtBottomNoTax == null) break missingId;

			id = R.id.txtBottomTax;
			AppCompatTextView txtBottomTax = ViewBindings.findChildViewById(view, id);
			if (txtBottomTax == null) break missingId;

			id = R.id.txtBottomTotal;
			AppCompatTextView txtBottomTotal = ViewBindings.findChildViewById(view, id);
			if (txtBottomTotal == null) break missingId;

			// Reached only when every lookup succeeded. The cast requires the view passed to bind
			// to be a RelativeLayout; any other type fails here with ClassCastException. Arguments
			// must keep the constructor's parameter order, because many share a type and a swap
			// would still compile.
			return new BasketOperationsBinding((RelativeLayout) view, appBar, btnAmountReceived,
					btnDirectSalesAmount, btnDiscountPercentage, btnParkOrder, btnPriority,
					btnSelectPickupDate, btnSelectShipmentAddress, btnSendOrder, btnShipmentDate,
					btnSignature, chkDirectShipment, chkReturn, discountLabel,
					sendOrderShowRoomDivider, selfPickupDivider, editComment, finalAmountLabel,
					layoutAction, layoutActions, layoutBtn, layoutDirectSales,
					layoutDiscountAmount, layoutDiscountPercentage, layoutOrderDocumentTypeSelection,
					layoutPickup, layoutPriority, layoutReturn, layoutTransport,
					panelDirectShipment, panelShipmentDate, panelSignature, rdBtnSelfPickup,
					rdBtnSendOrderShowRoom, rdBtnTransport, rgDocumentType, taxTitle, totalTitle,
					tvDiscountAmount, tvDiscounted, txtBottomNoTax, txtBottomTax, txtBottomTotal);
		}
		// Turns the int still held in id into its full resource name, in the package:type/entry
		// form returned by Resources.getResourceName. For example, if the lookup for
		// R.id.btnSendOrder failed, that entry's name is appended to the message.
		String missingId = view.getResources().getResourceName(id);
		// Thrown as NullPointerException, so callers that want to handle a missing view must catch
		// that type. No partial binding is returned.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
