/*
 * Wraps the login screen's inflated layout and exposes its views as final fields, so callers reach
 * the password field, the forgot-password text, the progress bar and the nested toolbar binding
 * without repeated lookups. Either inflate overload reads the layout and passes its new root to
 * bind. bind looks up each child in a fixed order and builds the instance only when all of them
 * are found. If a lookup returns null, it throws a NullPointerException naming the first missing
 * id, so no half-filled binding is ever returned.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Root view passed to bind. getRoot returns this same object, which callers place into the
   * screen's hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsToolbarView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppCompatTextView forgotPasswordButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds a child binding rather than a view: bind finds the included view by R.id.include and
   * hands it to ToolbarStep1Binding.bind, so the toolbar's views are reached through this field.
   */
  @NonNull
  public final ToolbarStep1Binding include;

  @NonNull
  public final TextView namePasswordTextView;

  @NonNull
  public final TextInputEditText passwordForLogin;

  @NonNull
  public final TextInputLayout passwordForLoginInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsToolbarView, @NonNull LinearLayout content,
      @NonNull AppCompatTextView forgotPasswordButton, @NonNull Guideline guideline,
      @NonNull ImageView imageView, @NonNull ToolbarStep1Binding include,
      @NonNull TextView namePasswordTextView, @NonNull TextInputEditText passwordForLogin,
      @NonNull TextInputLayout passwordForLoginInputLayout, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.buttonsToolbarView = buttonsToolbarView;
    this.content = content;
    this.forgotPasswordButton = forgotPasswordButton;
    this.guideline = guideline;
    this.imageView = imageView;
    this.include = include;
    this.namePasswordTextView = namePasswordTextView;
    this.passwordForLogin = passwordForLogin;
    this.passwordForLoginInputLayout = passwordForLoginInputLayout;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent rather
    // than the layout's own root, and bind would then search the wrong view. The parent still
    // supplies the root's layout params. attachToParent true needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before calling findViewById, so after a null result breaks out of
    // this labelled block, id still holds the failed lookup. Only the first missing view, in this
    // order, is reported.
    missingId: {
      id = R.id.buttonsToolbarView;
      ConstraintLayout buttonsToolbarView = rootView.findViewById(id);
      if (buttonsToolbarView == null) {
        break missingId;
      }

      id = com.airbnb.lottie.R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.forgotPasswordButton;
      AppCompatTextView forgotPasswordButton = rootView.findViewById(id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built only after the included view is found, so a missing include is
      // reported by its own id.
      ToolbarStep1Binding binding_include = ToolbarStep1Binding.bind(include);

      id = R.id.namePasswordTextView;
      TextView namePasswordTextView = rootView.findViewById(id);
      if (namePasswordTextView == null) {
        break missingId;
      }

      id = R.id.passwordForLogin;
      TextInputEditText passwordForLogin = rootView.findViewById(id);
      if (passwordForLogin == null) {
        break missingId;
      }

      id = R.id.passwordForLoginInputLayout;
      TextInputLayout passwordForLoginInputLayout = rootView.findViewById(id);
      if (passwordForLoginInputLayout == null) {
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

      // The cast requires the layout root to be a ConstraintLayout. Any other root type ends in a
      // ClassCastException, not the missing-view message.
      return new FragmentLoginBinding((ConstraintLayout) rootView, buttonsToolbarView, content,
          forgotPasswordButton, guideline, imageView, binding_include, namePasswordTextView,
          passwordForLogin, passwordForLoginInputLayout, progressBar, scrollView);
    }
    // getResourceName turns the integer id into a name of the form package:id/name, so the message
    // identifies the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
