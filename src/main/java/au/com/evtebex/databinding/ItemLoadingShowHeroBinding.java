/*
 * Wraps the item_loading_show_hero layout, whose root ConstraintLayout holds an image card and a
 * LinearLayout loading view. Both inflate overloads end in bind. bind looks up the card before the
 * LinearLayout and stops at the first ID it cannot find.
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

public final class ItemLoadingShowHeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView loadingShowHeroImageCardView;

  /**
   * Typed as LinearLayout, so the view with this ID must be a LinearLayout or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout showHeroLoadingView;

  private ItemLoadingShowHeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView loadingShowHeroImageCardView, @NonNull LinearLayout showHeroLoadingView) {
    this.rootView = rootView;
    this.loadingShowHeroImageCardView = loadingShowHeroImageCardView;
    this.showHeroLoadingView = showHeroLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingShowHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingShowHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because doing so would make it return parent instead of
    // the layout root.
    View root = inflater.inflate(R.layout.item_loading_show_hero, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingShowHeroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingShowHeroImageCardView;
      CardView loadingShowHeroImageCardView = rootView.findViewById(id);
      if (loadingShowHeroImageCardView == null) {
        break missingId;
      }

      id = R.id.showHeroLoadingView;
      LinearLayout showHeroLoadingView = rootView.findViewById(id);
      if (showHeroLoadingView == null) {
        break missingId;
      }

      return new ItemLoadingShowHeroBinding((ConstraintLayout) rootView,
          loadingShowHeroImageCardView, showHeroLoadingView);
    }
    // Reached only after a break, when id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
