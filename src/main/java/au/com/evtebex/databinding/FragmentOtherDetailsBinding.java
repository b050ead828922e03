/*
 * Binds the other-details form layout to final fields. These are fields for date of birth, gender
 * and postcode, each an input layout paired with its text field, plus an email permission
 * checkbox, headings, a progress bar and the nested toolbar binding. inflate reads the layout and
 * passes its root to bind. bind looks up each child in order, and on the first null it throws a
 * NullPointerException naming that id. content is not a child lookup: it is the root itself, so it
 * and getRoot are the same object, unlike the login binding, where content is a LinearLayout found
 * by id.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentOtherDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsToolbarView;

  @NonNull
  public final CheckBox checkBoxPermissionToEmail;

  /**
   * The layout root, assigned by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextInputEditText dobEditText;

  @NonNull
  public final TextInputLayout dobInputLayout;

  @NonNull
  public final TextInputLayout genderInputLayout;

  /**
   * An AutoCompleteTextView rather than a TextInputEditText, held inside genderInputLayout and
   * looked up separately by its own id.
   */
  @NonNull
  public final AutoCompleteTextView genderTextView;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView heading2;

  @NonNull
  public final ImageView imageView2;

  /**
   * Built by ToolbarStep1Binding.bind from the view found at R.id.include, so the toolbar's views
   * are reached through this nested binding.
   */
  @NonNull
  public final ToolbarStep1Binding include;

  /**
   * Bound to R.id.poscodeEditText. The field keeps that spelling, while postCodeInputLayout uses
   * R.id.postCodeInputLayout.
   */
  @NonNull
  public final TextInputEditText poscodeEditText;

  @NonNull
  public final TextInputLayout postCodeInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout textFieldsConstraintLayout;

  /**
   * Arguments are positional, and several share a type: four ConstraintLayouts, three
   * TextInputLayouts and two TextInputEditTexts. A swapped pair in bind's call would still compile
   * but would put the wrong views in these fields.
   */
  private FragmentOtherDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsToolbarView, @NonNull CheckBox checkBoxPermissionToEmail,
      @NonNull ConstraintLayout content, @NonNull TextInputEditText dobEditText,
      @NonNull TextInputLayout dobInputLayout, @NonNull TextInputLayout genderInputLayout,
      @NonNull AutoCompleteTextView genderTextView, @NonNull Guideline guideline4,
      @NonNull TextView heading, @NonNull TextView heading2, @NonNull ImageView imageView2,
      @NonNull ToolbarStep1Binding include, @NonNull TextInputEditText poscodeEditText,
      @NonNull TextInputLayout postCodeInputLayout, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull ConstraintLayout textFieldsConstraintLayout) {
    this.rootView = rootView;
    this.buttonsToolbarView = buttonsToolbarView;
    this.checkBoxPermissionToEmail = checkBoxPermissionToEmail;
    this.content = content;
    this.dobEditText = dobEditText;
    this.dobInputLayout = dobInputLayout;
    this.genderInputLayout = genderInputLayout;
    this.genderTextView = genderTextView;
    this.guideline4 = guideline4;
    this.heading = heading;
    this.heading2 = heading2;
    this.imageView2 = imageView2;
    this.include = include;
    this.poscodeEditText = poscodeEditText;
    this.postCodeInputLayout = postCodeInputLayout;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.textFieldsConstraintLayout = textFieldsConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps bind searching the layout's root rather
    // than the parent, while the parent still shapes its layout params. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_other_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every findViewById, so a break out of this labelled block leaves it at
    // the lookup that returned null. Checks run in field order, so, for example, a layout missing
    // both dobEditText and heading reports dobEditText.
    missingId: {
      id = R.id.buttonsToolbarView;
      ConstraintLayout buttonsToolbarView = rootView.findViewById(id);
      if (buttonsToolbarView == null) {
        break missingId;
      }

      id = R.id.checkBoxPermissionToEmail;
      CheckBox checkBoxPermissionToEmail = rootView.findViewById(id);
      if (checkBoxPermissionToEmail == null) {
        break missingId;
      }

      // Taken from the root by a cast, so id is not updated and this step cannot trigger the
      // missing-view path. A root of another type throws ClassCastException instead.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.dobEditText;
      TextInputEditText dobEditText = rootView.findViewById(id);
      if (dobEditText == null) {
        break missingId;
      }

      id = R.id.dobInputLayout;
      TextInputLayout dobInputLayout = rootView.findViewById(id);
      if (dobInputLayout == null) {
        break missingId;
      }

      id = R.id.genderInputLayout;
      TextInputLayout genderInputLayout = rootView.findViewById(id);
      if (genderInputLayout == null) {
        break missingId;
      }

      id = R.id.genderTextView;
      AutoCompleteTextView genderTextView = rootView.findViewById(id);
      if (genderTextView == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.heading2;
      TextView heading2 = rootView.findViewById(id);
      if (heading2 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The included view's own children are bound here, after its presence has been checked
      // against R.id.include.
      ToolbarStep1Binding binding_include = ToolbarStep1Binding.bind(include);

      id = R.id.poscodeEditText;
      TextInputEditText poscodeEditText = rootView.findViewById(id);
      if (poscodeEditText == null) {
        break missingId;
      }

      id = R.id.postCodeInputLayout;
      TextInputLayout postCodeInputLayout = rootView.findViewById(id);
      if (postCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.airbnb.lottie.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // A ConstraintLayout separate from content, found as a descendant by id, not the root.
      id = R.id.textFieldsConstraintLayout;
      ConstraintLayout textFieldsConstraintLayout = rootView.findViewById(id);
      if (textFieldsConstraintLayout == null) {
        break missingId;
      }

      // The root is cast once more for rootView, so rootView and content refer to the same view.
      return new FragmentOtherDetailsBinding((ConstraintLayout) rootView, buttonsToolbarView,
          checkBoxPermissionToEmail, content, dobEditText, dobInputLayout, genderInputLayout,
          genderTextView, guideline4, heading, heading2, imageView2, binding_include,
          poscodeEditText, postCodeInputLayout, progressBar, scrollView, textFieldsConstraintLayout
          );
    }
    // getResourceName maps the failing integer id to package:id/name, so the message identifies
    // the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
