/*
 * Binds a search screen layout whose root is a ConstraintLayout holding a search field, clear and
 * scan buttons, tabs, two recycler views, recent-search views and a nested filter chips binding.
 * bind resolves each child by id in a fixed order, wraps the filterButton view in its own binding
 * and reuses the root itself as the content field. Any missing id ends in a NullPointerException
 * naming it. bind works on a view tree the caller has already inflated.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.symbols.EdfComponentContentNoResult;
import com.aldatix.shared.views.TranslatableTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Each instance holds fixed references into one view tree; the root appears twice, as the private
 * rootView and as the public content field.
 */
public final class SearchFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final AppCompatImageView btnClearText;

  @NonNull
  public final Button btnScanBarcode;

  @NonNull
  public final EdfComponentContentNoResult edfNoResult;

  @NonNull
  public final AppCompatEditText edtSearch;

  /**
   * Not a View but a nested binding object built from the view with id filterButton, so callers
   * reach that part of the tree through this wrapper.
   */
  @NonNull
  public final FilterChipsBinding filterButton;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final TabLayout idTabSearch;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final RecyclerView rvKeys;

  /**
   * Same object as rootView: bind casts the root instead of looking up a child, so content and
   * getRoot return the identical ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RelativeLayout searchedKeyTitleLayout;

  @NonNull
  public final RelativeLayout searchedKeys;

  @NonNull
  public final TranslatableTextView tvClearSearches;

  @NonNull
  public final TranslatableTextView tvRecentSearches;

  @NonNull
  public final AppCompatImageView viewLeftSpace;

  /**
   * Private, so only bind creates instances; the argument order has to match the call at the end
   * of bind, which passes the root for both rootView and content.
   */
  private SearchFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout barLayout,
      @NonNull AppCompatImageView btnClearText, @NonNull Button btnScanBarcode,
      @NonNull EdfComponentContentNoResult edfNoResult, @NonNull AppCompatEditText edtSearch,
      @NonNull FilterChipsBinding filterButton, @NonNull RecyclerView gridView,
      @NonNull TabLayout idTabSearch, @NonNull LinearLayout layoutActions,
      @NonNull RecyclerView rvKeys, @NonNull ConstraintLayout content,
      @NonNull RelativeLayout searchedKeyTitleLayout, @NonNull RelativeLayout searchedKeys,
      @NonNull TranslatableTextView tvClearSearches,
      @NonNull TranslatableTextView tvRecentSearches, @NonNull AppCompatImageView viewLeftSpace) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.btnClearText = btnClearText;
    this.btnScanBarcode = btnScanBarcode;
    this.edfNoResult = edfNoResult;
    this.edtSearch = edtSearch;
    this.filterButton = filterButton;
    this.gridView = gridView;
    this.idTabSearch = idTabSearch;
    this.layoutActions = layoutActions;
    this.rvKeys = rvKeys;
    this.content = content;
    this.searchedKeyTitleLayout = searchedKeyTitleLayout;
    this.searchedKeys = searchedKeys;
    this.tvClearSearches = tvClearSearches;
    this.tvRecentSearches = tvRecentSearches;
    this.viewLeftSpace = viewLeftSpace;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.barLayout;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.btnClearText;
      AppCompatImageView btnClearText = ViewBindings.findChildViewById(rootView, id);
      if (btnClearText == null) {
        break missingId;
      }

      id = R.id.btnScanBarcode;
      Button btnScanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanBarcode == null) {
        break missingId;
      }

      id = R.id.edfNoResult;
      EdfComponentContentNoResult edfNoResult = ViewBindings.findChildViewById(rootView, id);
      if (edfNoResult == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // Looked up as a plain View because only the wrapper is stored; the null check comes first,
      // so a missing filterButton is reported by its own id.
      id = R.id.filterButton;
      View filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }
      // The nested binding is built mid-sequence, so anything FilterChipsBinding.bind throws
      // surfaces before the later lookups run.
      FilterChipsBinding binding_filterButton = FilterChipsBinding.bind(filterButton);

      id = R.id.gridView;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.idTabSearch;
      TabLayout idTabSearch = ViewBindings.findChildViewById(rootView, id);
      if (idTabSearch == null) {
        break missingId;
      }

      id = R.id.layoutActions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.rvKeys;
      RecyclerView rvKeys = ViewBindings.findChildViewById(rootView, id);
      if (rvKeys == null) {
        break missingId;
      }

      // Unlike the other entries, this step sets no id and has no null check. If the root is not a
      // ConstraintLayout, a ClassCastException is thrown here, after the earlier lookups but
      // before searchedKeyTitleLayout and later ids are checked.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.searchedKeyTitleLayout;
      RelativeLayout searchedKeyTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchedKeyTitleLayout == null) {
        break missingId;
      }

      id = R.id.searchedKeys;
      RelativeLayout searchedKeys = ViewBindings.findChildViewById(rootView, id);
      if (searchedKeys == null) {
        break missingId;
      }

      id = R.id.tvClearSearches;
      TranslatableTextView tvClearSearches = ViewBindings.findChildViewById(rootView, id);
      if (tvClearSearches == null) {
        break missingId;
      }

      id = R.id.tvRecentSearches;
      TranslatableTextView tvRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearches == null) {
        break missingId;
      }

      id = R.id.viewLeftSpace;
      AppCompatImageView viewLeftSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftSpace == null) {
        break missingId;
      }

      // content is passed both as the root and as the content argument, which is why the two
      // fields refer to the same view.
      return new SearchFragmentBinding(content, barLayout, btnClearText,
          btnScanBarcode, edfNoResult, edtSearch, binding_filterButton, gridView, idTabSearch,
          layoutActions, rvKeys, content, searchedKeyTitleLayout, searchedKeys, tvClearSearches,
          tvRecentSearches, viewLeftSpace);
    }
    // Reached only through a break, with id holding the failed lookup; for example, a layout
    // lacking tvRecentSearches yields a message ending in id/tvRecentSearches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
