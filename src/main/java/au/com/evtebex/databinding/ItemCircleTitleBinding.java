/*
 * Wraps the item_circle_title layout, a ConstraintLayout holding a card, an image and a title, in
 * an object with typed references to those three children. inflate builds the tree from the layout
 * resource and passes it to bind. bind looks each child up by ID and constructs the binding only
 * when all three are found; otherwise it throws a NullPointerException naming the first missing
 * ID.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ItemCircleTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView circularImageCardView;

  @NonNull
  public final ImageView circularImageView;

  @NonNull
  public final TextView circularTitle;

  private ItemCircleTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView circularImageCardView, @NonNull ImageView circularImageView,
      @NonNull TextView circularTitle) {
    this.rootView = rootView;
    this.circularImageCardView = circularImageCardView;
    this.circularImageView = circularImageView;
    this.circularTitle = circularTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout parameters can be resolved, since attachToRoot is
    // false. Attaching happens through addView when attachToParent is true, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_circle_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The root itself is not one of the bound children and is never looked up. It is cast to
    // ConstraintLayout only at construction, after all three lookups have succeeded.
    missingId: {
      id = R.id.circularImageCardView;
      CardView circularImageCardView = rootView.findViewById(id);
      if (circularImageCardView == null) {
        break missingId;
      }

      id = R.id.circularImageView;
      ImageView circularImageView = rootView.findViewById(id);
      if (circularImageView == null) {
        break missingId;
      }

      id = R.id.circularTitle;
      TextView circularTitle = rootView.findViewById(id);
      if (circularTitle == null) {
        break missingId;
      }

      return new ItemCircleTitleBinding((ConstraintLayout) rootView, circularImageCardView,
          circularImageView, circularTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
