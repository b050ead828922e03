/*
 * Wraps the item_loading_show_grid layout, giving typed access to its card view and its title
 * placeholder view. bind checks the card first and then the title view. The first one missing is
 * named in a NullPointerException, and a root that is not a ConstraintLayout fails on the cast.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ItemLoadingShowGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView loadingShowGridCardView;

  @NonNull
  public final View showTitleLoadingView;

  private ItemLoadingShowGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView loadingShowGridCardView, @NonNull View showTitleLoadingView) {
    this.rootView = rootView;
    this.loadingShowGridCardView = loadingShowGridCardView;
    this.showTitleLoadingView = showTitleLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingShowGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are ignored until it is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingShowGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root params suited to parent while the
    // returned view stays the layout root.
    View root = inflater.inflate(R.layout.item_loading_show_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingShowGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches rootView and its descendants, and id keeps the current ID so the
      // failure message can name it.
      id = R.id.loadingShowGridCardView;
      CardView loadingShowGridCardView = rootView.findViewById(id);
      if (loadingShowGridCardView == null) {
        break missingId;
      }

      id = R.id.showTitleLoadingView;
      View showTitleLoadingView = rootView.findViewById(id);
      if (showTitleLoadingView == null) {
        break missingId;
      }

      return new ItemLoadingShowGridBinding((ConstraintLayout) rootView, loadingShowGridCardView,
          showTitleLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
