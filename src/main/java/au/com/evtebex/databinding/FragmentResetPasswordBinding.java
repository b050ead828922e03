/*
 * Gives typed access to the views of the fragment_reset_password layout, whose root is a
 * ConstraintLayout. inflate builds the tree, optionally attaches it to a parent, and then calls
 * bind. bind resolves each of the eleven child views by id and throws on the first one that is
 * missing. The toolbar is wrapped as a ToolbarStep1Binding, and the binding is only constructed
 * once every view has been found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentResetPasswordBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to ConstraintLayout. It is returned as-is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsToolbarView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextInputLayout emailResetInputLayout;

  @NonNull
  public final TextInputEditText emailResetPassword;

  @NonNull
  public final TextView enterEmailText;

  /**
   * Guideline is a view in the tree, so it is looked up and must be present like any other view,
   * even though it is not drawn.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  /**
   * Wrapped through ToolbarStep1Binding.bind, so callers reach the toolbar's children through this
   * object rather than by id.
   */
  @NonNull
  public final ToolbarStep1Binding include;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Called only from bind once every lookup has succeeded. It stores the view references without
   * copying them.
   */
  private FragmentResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsToolbarView, @NonNull LinearLayout content,
      @NonNull TextInputLayout emailResetInputLayout, @NonNull TextInputEditText emailResetPassword,
      @NonNull TextView enterEmailText, @NonNull Guideline guideline, @NonNull ImageView imageView,
      @NonNull ToolbarStep1Binding include, @NonNull TextView message,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.buttonsToolbarView = buttonsToolbarView;
    this.content = content;
    this.emailResetInputLayout = emailResetInputLayout;
    this.emailResetPassword = emailResetPassword;
    this.enterEmailText = enterEmailText;
    this.guideline = guideline;
    this.imageView = imageView;
    this.include = include;
    this.message = message;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The caller is responsible for adding the returned
    // root to a container.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is invoked on it
   * otherwise.
   */
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens through addView below. A non-null
    // parent still supplies layout params to the inflated root.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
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

      id = R.id.emailResetInputLayout;
      TextInputLayout emailResetInputLayout = rootView.findViewById(id);
      if (emailResetInputLayout == null) {
        break missingId;
      }

      id = R.id.emailResetPassword;
      TextInputEditText emailResetPassword = rootView.findViewById(id);
      if (emailResetPassword == null) {
        break missingId;
      }

      id = R.id.enterEmailText;
      TextView enterEmailText = rootView.findViewById(id);
      if (enterEmailText == null) {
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
      // Fetched as a plain View and then handed to its own binding's bind, rather than being
      // stored directly.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      ToolbarStep1Binding binding_include = ToolbarStep1Binding.bind(include);

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root is some other
      // type.
      return new FragmentResetPasswordBinding((ConstraintLayout) rootView, buttonsToolbarView,
          content, emailResetInputLayout, emailResetPassword, enterEmailText, guideline, imageView,
          binding_include, message, progressBar, scrollView);
    }
    // Only reachable by break. getResourceName converts the failing numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
