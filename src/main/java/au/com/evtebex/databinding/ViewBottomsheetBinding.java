/*
 * Binds the view_bottomsheet layout: a ConstraintLayout root with a close button, two line views,
 * previous and up-next cards, a RecyclerView, a title and a selector container. inflate creates
 * the layout, optionally adds it to a parent, and passes the root to bind. bind exposes the root
 * twice, as rootView and as the bottomsheet field. It then looks up the eight other views by ID in
 * a fixed order, and throws a NullPointerException naming the first one missing.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ViewBottomsheetBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind stores the same object in bottomsheet.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root by a cast, not from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout bottomsheet;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View horizontalLine0;

  @NonNull
  public final View horizontalLine1;

  @NonNull
  public final CardView previousCardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView upNextCardView;

  @NonNull
  public final LinearLayout upNextSelectorContainer;

  private ViewBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomsheet, @NonNull ImageButton closeButton,
      @NonNull View horizontalLine0, @NonNull View horizontalLine1,
      @NonNull CardView previousCardView, @NonNull RecyclerView recyclerView,
      @NonNull TextView title, @NonNull CardView upNextCardView,
      @NonNull LinearLayout upNextSelectorContainer) {
    this.rootView = rootView;
    this.bottomsheet = bottomsheet;
    this.closeButton = closeButton;
    this.horizontalLine0 = horizontalLine0;
    this.horizontalLine1 = horizontalLine1;
    this.previousCardView = previousCardView;
    this.recyclerView = recyclerView;
    this.title = title;
    this.upNextCardView = upNextCardView;
    this.upNextSelectorContainer = upNextSelectorContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout parameters
    // without adding it; the addView below handles attaching.
    View root = inflater.inflate(R.layout.view_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomsheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // a ClassCastException before any missing view could be reported.
      ConstraintLayout bottomsheet = (ConstraintLayout) rootView;

      // From here the lookups run closeButton, horizontalLine0, horizontalLine1, previousCardView,
      // recyclerView, title, upNextCardView, upNextSelectorContainer. For example, if recyclerView
      // and title were both absent, only recyclerView would be named.
      id = R.id.closeButton;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.horizontalLine0;
      View horizontalLine0 = rootView.findViewById(id);
      if (horizontalLine0 == null) {
        break missingId;
      }

      id = R.id.horizontalLine1;
      View horizontalLine1 = rootView.findViewById(id);
      if (horizontalLine1 == null) {
        break missingId;
      }

      id = R.id.previousCardView;
      // Both cards are found by their own IDs; the declared CardView type means a view of another
      // class under this ID fails with a ClassCastException.
      CardView previousCardView = rootView.findViewById(id);
      if (previousCardView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upNextCardView;
      CardView upNextCardView = rootView.findViewById(id);
      if (upNextCardView == null) {
        break missingId;
      }

      id = R.id.upNextSelectorContainer;
      LinearLayout upNextSelectorContainer = rootView.findViewById(id);
      if (upNextSelectorContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; rootView and bottomsheet receive the same
      // ConstraintLayout.
      return new ViewBottomsheetBinding((ConstraintLayout) rootView, bottomsheet, closeButton,
          horizontalLine0, horizontalLine1, previousCardView, recyclerView, title, upNextCardView,
          upNextSelectorContainer);
    }
    // id still holds the ID of the first failed lookup, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
