/*
 * Gives typed access to the item_header_plain_small layout, which binds only a divider and a
 * heading text view. inflate builds the tree and delegates to bind. bind checks both children and
 * throws with the first missing ID's name if either is absent.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ItemHeaderPlainSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View headingPlainDivider;

  @NonNull
  public final TextView headingPlainTextView;

  /**
   * Private, so every instance comes from bind, after both children and the root have been
   * checked.
   */
  private ItemHeaderPlainSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull View headingPlainDivider, @NonNull TextView headingPlainTextView) {
    this.rootView = rootView;
    this.headingPlainDivider = headingPlainDivider;
    this.headingPlainTextView = headingPlainTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderPlainSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderPlainSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent gives the root proper layout params and returns
    // the root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_header_plain_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderPlainSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headingPlainDivider;
      View headingPlainDivider = rootView.findViewById(id);
      if (headingPlainDivider == null) {
        break missingId;
      }

      // The id variable is overwritten before each lookup, so a failure here reports
      // headingPlainTextView, not the divider checked before it.
      id = R.id.headingPlainTextView;
      TextView headingPlainTextView = rootView.findViewById(id);
      if (headingPlainTextView == null) {
        break missingId;
      }

      return new ItemHeaderPlainSmallBinding((ConstraintLayout) rootView, headingPlainDivider,
          headingPlainTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
