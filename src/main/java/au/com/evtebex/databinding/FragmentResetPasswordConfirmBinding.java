/*
 * Gives typed access to the views of the fragment_reset_password_confirm layout. inflate builds
 * the tree from that layout, optionally attaches it to a parent, and delegates to bind. bind finds
 * each of the six children by id, wraps the included toolbar as a ToolbarStep2Binding, and throws
 * on the first missing view. Objects are only ever created by bind, and only with every view
 * present.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class FragmentResetPasswordConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsToolbarView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  /**
   * This layout's toolbar is bound with ToolbarStep2Binding, unlike the reset password screen,
   * which uses ToolbarStep1Binding.
   */
  @NonNull
  public final ToolbarStep2Binding include;

  @NonNull
  public final TextView message;

  @NonNull
  public final ScrollView scrollView;

  /**
   * bind passes every argument after checking it for null, so each field is non-null for the life
   * of the binding.
   */
  private FragmentResetPasswordConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsToolbarView, @NonNull LinearLayout content,
      @NonNull Guideline guideline, @NonNull ImageView imageView,
      @NonNull ToolbarStep2Binding include, @NonNull TextView message,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.buttonsToolbarView = buttonsToolbarView;
    this.content = content;
    this.guideline = guideline;
    this.imageView = imageView;
    this.include = include;
    this.message = message;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false, so no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because attachment is done by the addView call
    // that follows. parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reset_password_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordConfirmBinding bind(@NonNull View rootView) {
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
      // Builds the nested toolbar binding from the included view before the message and scrollView
      // lookups run.
      ToolbarStep2Binding binding_include = ToolbarStep2Binding.bind(include);

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails with ClassCastException.
      return new FragmentResetPasswordConfirmBinding((ConstraintLayout) rootView,
          buttonsToolbarView, content, guideline, imageView, binding_include, message, scrollView);
    }
    // Resolves the missing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
