/*
 * Binds the item_loading_header layout to an object that exposes its root ConstraintLayout and two
 * child views. The inflate overloads create the layout and pass it to bind. bind requires both
 * children and otherwise throws, naming the first missing ID.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ItemLoadingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View headingPlainDivider;

  @NonNull
  public final View headingPlainLoadingView;

  private ItemLoadingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View headingPlainDivider, @NonNull View headingPlainLoadingView) {
    this.rootView = rootView;
    this.headingPlainDivider = headingPlainDivider;
    this.headingPlainLoadingView = headingPlainLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflated root, not parent, is returned, and parent serves
    // only for layout params until the addView below.
    View root = inflater.inflate(R.layout.item_loading_header, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw below, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.headingPlainDivider;
      View headingPlainDivider = rootView.findViewById(id);
      if (headingPlainDivider == null) {
        break missingId;
      }

      id = R.id.headingPlainLoadingView;
      View headingPlainLoadingView = rootView.findViewById(id);
      if (headingPlainLoadingView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new ItemLoadingHeaderBinding((ConstraintLayout) rootView, headingPlainDivider,
          headingPlainLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
