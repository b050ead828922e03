/*
 * Gives typed access to the views of the fragment_register layout. inflate builds the view tree
 * from that layout, optionally adds it to a parent, and hands the root to bind. bind looks up each
 * required child by id and passes them all to the private constructor. Every field is final and
 * set once there, so a binding either holds every view or is never created, because bind throws as
 * soon as one id is not found. The nested toolbar is exposed as its own ToolbarStep1Binding rather
 * than as a bare view.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * CoordinatorLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsToolbarView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Binding for the included toolbar, built in bind by passing the view found under the include id
   * to ToolbarStep1Binding.bind.
   */
  @NonNull
  public final ToolbarStep1Binding include;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final TextView namePasswordTextView;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextInputEditText repeatPassword;

  @NonNull
  public final TextInputLayout repeatPasswordInputLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout textFieldsConstraintLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * The references are stored as given, so the fields point at the live views in the tree.
   */
  private FragmentRegisterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout buttonsToolbarView, @NonNull LinearLayout content,
      @NonNull TextInputEditText firstNameEditText, @NonNull TextInputLayout firstNameInputLayout,
      @NonNull ImageView imageView, @NonNull ToolbarStep1Binding include,
      @NonNull TextInputEditText lastNameEditText, @NonNull TextInputLayout lastNameInputLayout,
      @NonNull TextView namePasswordTextView, @NonNull TextInputEditText password,
      @NonNull TextInputLayout passwordInputLayout, @NonNull TextInputEditText repeatPassword,
      @NonNull TextInputLayout repeatPasswordInputLayout, @NonNull ScrollView scrollView,
      @NonNull LinearLayout textFieldsConstraintLayout) {
    this.rootView = rootView;
    this.buttonsToolbarView = buttonsToolbarView;
    this.content = content;
    this.firstNameEditText = firstNameEditText;
    this.firstNameInputLayout = firstNameInputLayout;
    this.imageView = imageView;
    this.include = include;
    this.lastNameEditText = lastNameEditText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.namePasswordTextView = namePasswordTextView;
    this.password = password;
    this.passwordInputLayout = passwordInputLayout;
    this.repeatPassword = repeatPassword;
    this.repeatPasswordInputLayout = repeatPasswordInputLayout;
    this.scrollView = scrollView;
    this.textFieldsConstraintLayout = textFieldsConstraintLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The tree gets no parent and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater take layout params from
    // parent without attaching the view. Attaching is done by the explicit addView below, so bind
    // receives the inflated root itself either way.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById call searches rootView and its descendants. For example, if
   * firstNameEditText is absent, id still holds that id when the block is left, and the exception
   * message ends with its resource name, id/firstNameEditText.
   */
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below with a single
    // break. Only a full pass reaches the return inside it.
    missingId: {
      // Ids are checked in alphabetical order. If several views are missing, only the first one in
      // this order is reported.
      id = R.id.buttonsToolbarView;
      ConstraintLayout buttonsToolbarView = rootView.findViewById(id);
      if (buttonsToolbarView == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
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

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View because the included layout's root is wrapped by its own binding,
      // not used directly.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Converts the included view into its binding before the remaining lookups run. Any
      // exception from that call propagates out of bind unchanged.
      ToolbarStep1Binding binding_include = ToolbarStep1Binding.bind(include);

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

      id = R.id.namePasswordTextView;
      TextView namePasswordTextView = rootView.findViewById(id);
      if (namePasswordTextView == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      TextInputLayout passwordInputLayout = rootView.findViewById(id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.repeatPassword;
      TextInputEditText repeatPassword = rootView.findViewById(id);
      if (repeatPassword == null) {
        break missingId;
      }

      id = R.id.repeatPasswordInputLayout;
      TextInputLayout repeatPasswordInputLayout = rootView.findViewById(id);
      if (repeatPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textFieldsConstraintLayout;
      LinearLayout textFieldsConstraintLayout = rootView.findViewById(id);
      if (textFieldsConstraintLayout == null) {
        break missingId;
      }

      // This cast needs the root to be a CoordinatorLayout. Any other root type throws
      // ClassCastException here, after all the lookups have already passed.
      return new FragmentRegisterBinding((CoordinatorLayout) rootView, buttonsToolbarView, content,
          firstNameEditText, firstNameInputLayout, imageView, binding_include, lastNameEditText,
          lastNameInputLayout, namePasswordTextView, password, passwordInputLayout, repeatPassword,
          repeatPasswordInputLayout, scrollView, textFieldsConstraintLayout);
    }
    // Reached only through a break, so id is the first id that was not found. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never get a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
