/*
 * Exposes the single required image of the item_feed_break layout, whose root is a
 * ConstraintLayout, as contentBreakImageView. inflate inflates the layout and calls bind, which
 * either constructs the binding or throws a NullPointerException naming the missing ID.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ItemFeedBreakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contentBreakImageView;

  private ItemFeedBreakBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contentBreakImageView) {
    this.rootView = rootView;
    this.contentBreakImageView = contentBreakImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only informs layout parameters. With
    // attachToParent true it must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_feed_break, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBreakBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its ID.
    int id;
    // With only one lookup, the labelled block just separates the success return from the error
    // path; when that path runs, id is always R.id.contentBreakImageView.
    missingId: {
      id = R.id.contentBreakImageView;
      ImageView contentBreakImageView = rootView.findViewById(id);
      if (contentBreakImageView == null) {
        break missingId;
      }

      return new ItemFeedBreakBinding((ConstraintLayout) rootView, contentBreakImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
