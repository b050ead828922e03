/*
 * Holds typed references to the views of the activity_profile layout, so callers reach each widget
 * through a field instead of repeated lookups. Callers either call inflate, which builds the view
 * tree from the layout and passes its root to bind, or call bind directly on a tree that already
 * exists. bind looks up twenty-two views by id one after another. Only when every one is found
 * does it hand them, with the root, to the private constructor; the first absent id ends the
 * search with a NullPointerException naming it. All fields are final and set once in that
 * constructor, so a binding never changes which views it points to.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null once built, because bind only reaches the constructor
   * after every lookup has returned a view.
   */
  @NonNull
  public final CheckBox checkBoxPermissionToEmail;

  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextInputEditText dobEditText;

  @NonNull
  public final TextInputLayout dobInputLayout;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final TextInputLayout genderInputLayout;

  @NonNull
  public final AutoCompleteTextView genderTextView;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final TextInputEditText poscodeEditText;

  @NonNull
  public final TextInputLayout postCodeInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView resetPasswordButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout textFieldsConstraintLayout;

  @NonNull
  public final TextView title0TextView;

  @NonNull
  public final TextView title1TextView;

  @NonNull
  public final AppCompatTextView updateButton;

  /**
   * Private, so an instance can only come from bind, directly or through inflate. It just stores
   * its arguments and checks nothing itself, relying on bind to have rejected nulls.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxPermissionToEmail, @NonNull View divider0, @NonNull View divider1,
      @NonNull View divider2, @NonNull TextInputEditText dobEditText,
      @NonNull TextInputLayout dobInputLayout, @NonNull TextView emailTextView,
      @NonNull TextInputEditText firstNameEditText, @NonNull TextInputLayout firstNameInputLayout,
      @NonNull TextInputLayout genderInputLayout, @NonNull AutoCompleteTextView genderTextView,
      @NonNull TextInputEditText lastNameEditText, @NonNull TextInputLayout lastNameInputLayout,
      @NonNull TextInputEditText poscodeEditText, @NonNull TextInputLayout postCodeInputLayout,
      @NonNull ProgressBar progressBar, @NonNull CardView resetPasswordButton,
      @NonNull ScrollView scrollView, @NonNull ConstraintLayout textFieldsConstraintLayout,
      @NonNull TextView title0TextView, @NonNull TextView title1TextView,
      @NonNull AppCompatTextView updateButton) {
    this.rootView = rootView;
    this.checkBoxPermissionToEmail = checkBoxPermissionToEmail;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.dobEditText = dobEditText;
    this.dobInputLayout = dobInputLayout;
    this.emailTextView = emailTextView;
    this.firstNameEditText = firstNameEditText;
    this.firstNameInputLayout = firstNameInputLayout;
    this.genderInputLayout = genderInputLayout;
    this.genderTextView = genderTextView;
    this.lastNameEditText = lastNameEditText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.poscodeEditText = poscodeEditText;
    this.postCodeInputLayout = postCodeInputLayout;
    this.progressBar = progressBar;
    this.resetPasswordButton = resetPasswordButton;
    this.scrollView = scrollView;
    this.textFieldsConstraintLayout = textFieldsConstraintLayout;
    this.title0TextView = title0TextView;
    this.title1TextView = title1TextView;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while telling the inflater not to attach lets it build layout params for
    // the root from that parent. The view is then attached by hand only when attachToParent is
    // true, and in that case parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root either way, so a layout missing any required id fails here with
    // the same exception as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // id always holds the id of the lookup in progress, so after a break leaves this labelled
    // block, the code below knows which view was missing. The block ends in a return, so control
    // only falls past it through a break.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both
      // checkBoxPermissionToEmail and divider0 are missing, only checkBoxPermissionToEmail is
      // named in the error.
      id = R.id.checkBoxPermissionToEmail;
      CheckBox checkBoxPermissionToEmail = rootView.findViewById(id);
      if (checkBoxPermissionToEmail == null) {
        break missingId;
      }

      id = R.id.divider0;
      View divider0 = rootView.findViewById(id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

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

      id = R.id.emailTextView;
      TextView emailTextView = rootView.findViewById(id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      TextInputEditText firstNameEditText = rootView.findViewById(id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.firstNameInputLayout;
      TextInputLayout firstNameInputLayout = rootView.findViewById(id);
      if (firstNameInputLayout == null) {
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

      id = R.id.lastNameEditText;
      TextInputEditText lastNameEditText = rootView.findViewById(id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.lastNameInputLayout;
      TextInputLayout lastNameInputLayout = rootView.findViewById(id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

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

      id = R.id.resetPasswordButton;
      CardView resetPasswordButton = rootView.findViewById(id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textFieldsConstraintLayout;
      ConstraintLayout textFieldsConstraintLayout = rootView.findViewById(id);
      if (textFieldsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.title0TextView;
      TextView title0TextView = rootView.findViewById(id);
      if (title0TextView == null) {
        break missingId;
      }

      id = R.id.title1TextView;
      TextView title1TextView = rootView.findViewById(id);
      if (title1TextView == null) {
        break missingId;
      }

      id = R.id.updateButton;
      AppCompatTextView updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only when all lookups found a view. The arguments must follow the constructor's
      // parameter order, because many share a type: the three dividers are all View and would be
      // swapped silently if reordered.
      return new ActivityProfileBinding((ConstraintLayout) rootView, checkBoxPermissionToEmail,
          divider0, divider1, divider2, dobEditText, dobInputLayout, emailTextView,
          firstNameEditText, firstNameInputLayout, genderInputLayout, genderTextView,
          lastNameEditText, lastNameInputLayout, poscodeEditText, postCodeInputLayout, progressBar,
          resetPasswordButton, scrollView, textFieldsConstraintLayout, title0TextView,
          title1TextView, updateButton);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry. If the
    // progressBar lookup failed, for example, the message ends in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
