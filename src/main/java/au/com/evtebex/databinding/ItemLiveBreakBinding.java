/*
 * Gives typed access to the item_live_break layout, whose single required child is an image view
 * under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind either wraps
 * the two views or throws with the resource name of the missing image ID.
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

public final class ItemLiveBreakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contentBreakImageView;

  private ItemLiveBreakBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLiveBreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_break, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, the break path can only ever name contentBreakImageView.
   */
  @NonNull
  public static ItemLiveBreakBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentBreakImageView;
      ImageView contentBreakImageView = rootView.findViewById(id);
      if (contentBreakImageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new ItemLiveBreakBinding((ConstraintLayout) rootView, contentBreakImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
