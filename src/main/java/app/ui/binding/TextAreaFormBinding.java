/*
 * Wraps the text area form layout: a header, two buttons, a text area, left and right layouts, an
 * icon, a scroll view, body and footer layouts, title and subtitle texts, and four plain views.
 * inflate builds the tree and hands it to bind. bind searches sixteen ids in a fixed order under
 * the root and constructs the binding only when every one is found. The root itself is not looked
 * up; it is cast to RelativeLayout at the end, so every public field is non-null once an instance
 * exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.aldatix.libraries.ui.components.inputs.EdfTextArea;

import com.aldatix.customer.TadalBrussels.R;

public final class TextAreaFormBinding {
  @NonNull private final RelativeLayout rootView;
  @NonNull public final LinearLayout headerLayout;
  @NonNull public final Button firstButton;
  @NonNull public final EdfTextArea textArea;
  @NonNull public final LinearLayout leftLayout;
  @NonNull public final LinearLayout rightLayout;
  @NonNull public final AppCompatImageView iconView;
  @NonNull public final Button secondButton;
  @NonNull public final ScrollView scrollView;
  @NonNull public final LinearLayout bodyLayout;
  @NonNull public final LinearLayout footerLayout;
  @NonNull public final AppCompatTextView titleText;
  @NonNull public final AppCompatTextView subtitleText;
  @NonNull public final View viewOne;
  @NonNull public final View viewTwo;
  @NonNull public final View viewThree;
  @NonNull public final View viewFour;

  /**
   * Only bind calls this, passing arguments that have each already been checked against null, and
   * the constructor stores them as given.
   */
  private TextAreaFormBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout headerLayout,
      @NonNull Button firstButton, @NonNull EdfTextArea textArea,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout,
      @NonNull AppCompatImageView iconView, @NonNull Button secondButton,
      @NonNull ScrollView scrollView, @NonNull LinearLayout bodyLayout,
      @NonNull LinearLayout footerLayout, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull View viewOne, @NonNull View viewTwo,
      @NonNull View viewThree, @NonNull View viewFour) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.firstButton = firstButton;
    this.textArea = textArea;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.iconView = iconView;
    this.secondButton = secondButton;
    this.scrollView = scrollView;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
  }

  /**
   * When attachToParent is true, parent must not be null, because the form is added with addView;
   * parent also supplies the root's layout params during the detached inflate.
   */
  @NonNull public static TextAreaFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    int resId = R.layout.text_area_form;
    View view = inflater.inflate(resId, parent, false);
    if (attachToParent) parent.addView(view);
    return bind(view);
  }

  @NonNull public static TextAreaFormBinding bind(@NonNull View view) {
    int id;
    // The first null lookup jumps past the constructor to the throw. With both the header layout
    // and the footer layout absent, the message names the header, because it is searched first.
    missingId: {
      id = R.id.headerLayout;
      LinearLayout headerLayout = view.findViewById(id);
      if (headerLayout == null) break missingId;
      
      // Fields firstButton, secondButton, iconView, titleText and subtitleText read
      // R.id.primaryButton, R.id.secondaryButton, R.id.formIcon, R.id.formTitleText and
      // R.id.formSubtitleText. Renaming an id must be done at its lookup.
      id = R.id.primaryButton;
      Button firstButton = view.findViewById(id);
      if (firstButton == null) break missingId;
      
      id = R.id.textArea;
      EdfTextArea textArea = view.findViewById(id);
      if (textArea == null) break missingId;
      
      id = R.id.leftLayout;
      LinearLayout leftLayout = view.findViewById(id);
      if (leftLayout == null) break missingId;
      
      id = R.id.rightLayout;
      LinearLayout rightLayout = view.findViewById(id);
      if (rightLayout == null) break missingId;
      
      id = R.id.formIcon;
      AppCompatImageView iconView = view.findViewById(id);
      if (iconView == null) break missingId;
      
      // secondButton is looked up after the icon, not beside firstButton. A missing secondary
      // button is therefore reported only once the header, primary button, text area, both side
      // layouts and the icon have been found.
      id = R.id.secondaryButton;
      Button secondButton = view.findViewById(id);
      if (secondButton == null) break missingId;
      
      id = R.id.scrollView;
      ScrollView scrollView = view.findViewById(id);
      if (scrollView == null) break missingId;
      
      id = R.id.bodyLayout;
      LinearLayout bodyLayout = view.findViewById(id);
      if (bodyLayout == null) break missingId;
      
      id = R.id.footerLayout;
      LinearLayout footerLayout = view.findViewById(id);
      if (footerLayout == null) break missingId;
      
      id = R.id.formTitleText;
      AppCompatTextView titleText = view.findViewById(id);
      if (titleText == null) break missingId;
      
      id = R.id.formSubtitleText;
      AppCompatTextView subtitleText = view.findViewById(id);
      if (subtitleText == null) break missingId;
      
      // The four plain views are typed as View, so a view of any class under these ids passes;
      // only their absence fails.
      id = R.id.viewOne;
      View viewOne = view.findViewById(id);
      if (viewOne == null) break missingId;
      
      id = R.id.viewTwo;
      View viewTwo = view.findViewById(id);
      if (viewTwo == null) break missingId;
      
      id = R.id.viewThree;
      View viewThree = view.findViewById(id);
      if (viewThree == null) break missingId;
      
      id = R.id.viewFour;
      View viewFour = view.findViewById(id);
      if (viewFour == null) break missingId;
      
      // Arguments are positional, and several share a type, such as leftLayout and rightLayout or
      // bodyLayout and footerLayout. They must stay in constructor order, or the fields get the
      // wrong views without a compile error. The root cast throws a ClassCastException if the root
      // is not a RelativeLayout.
      return new TextAreaFormBinding((RelativeLayout) view, headerLayout, firstButton, textArea, leftLayout, rightLayout, iconView, secondButton, scrollView, bodyLayout, footerLayout, titleText, subtitleText, viewOne, viewTwo, viewThree, viewFour);
    }
    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
  }
}
