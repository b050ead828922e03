/*
 * Gives typed access to the views of the fragment_signup_prompt layout, whose root is a
 * CoordinatorLayout. inflate creates the tree and optionally attaches it before calling bind. bind
 * finds three children by id and throws on the first one that is missing. The signupRoot field is
 * the root itself, not a separate view.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class FragmentSignupPromptBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsToolbarView;

  /**
   * Typed as a plain View, so only View methods are available through it.
   */
  @NonNull
  public final View signupBackground;

  @NonNull
  public final LinearLayout signupContainer;

  /**
   * Same object that getRoot returns, because bind assigns it by casting rootView.
   */
  @NonNull
  public final CoordinatorLayout signupRoot;

  private FragmentSignupPromptBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout buttonsToolbarView, @NonNull View signupBackground,
      @NonNull LinearLayout signupContainer, @NonNull CoordinatorLayout signupRoot) {
    this.rootView = rootView;
    this.buttonsToolbarView = buttonsToolbarView;
    this.signupBackground = signupBackground;
    this.signupContainer = signupContainer;
    this.signupRoot = signupRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The explicit addView handles attachment, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_signup_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupPromptBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.buttonsToolbarView;
      ConstraintLayout buttonsToolbarView = rootView.findViewById(id);
      if (buttonsToolbarView == null) {
        break missingId;
      }

      id = R.id.signupBackground;
      View signupBackground = rootView.findViewById(id);
      if (signupBackground == null) {
        break missingId;
      }

      id = R.id.signupContainer;
      LinearLayout signupContainer = rootView.findViewById(id);
      if (signupContainer == null) {
        break missingId;
      }

      // No lookup is needed, because the root is reused as signupRoot. A root that is not a
      // CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout signupRoot = (CoordinatorLayout) rootView;

      return new FragmentSignupPromptBinding((CoordinatorLayout) rootView, buttonsToolbarView,
          signupBackground, signupContainer, signupRoot);
    }
    // Converts the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
