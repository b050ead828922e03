/*
 * Binds the activity_category layout. inflate builds the view tree and hands it to bind, which
 * looks up each required child by ID and wraps them in an immutable holder. bind throws a
 * NullPointerException naming the first child it cannot find. The root must be a ConstraintLayout,
 * or the cast throws.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView backButtonView;

  @NonNull
  public final LinearLayout containerView;

  /**
   * Holds the same ConstraintLayout object as rootView, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout root;

  private ActivityCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView backButtonView, @NonNull LinearLayout containerView,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.backButtonView = backButtonView;
    this.containerView = containerView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so its layout params shape the root while
    // attaching is done by hand below. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButtonView;
      CardView backButtonView = rootView.findViewById(id);
      if (backButtonView == null) {
        break missingId;
      }

      id = R.id.containerView;
      LinearLayout containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ActivityCategoryBinding((ConstraintLayout) rootView, backButtonView, containerView,
          root);
    }
    // id still holds the lookup that failed, so the message names that view. If containerView is
    // missing, the message ends with the resource name of R.id.containerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
