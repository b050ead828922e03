/*
 * Gives typed access to the item_header_plain layout: a divider, a heading text and a second text
 * view for a view-all label. inflate produces the tree and passes it to bind. bind verifies each
 * child in turn and builds the binding only when all three are present. Otherwise it throws with
 * the missing resource name.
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

public final class ItemHeaderPlainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View headingPlainDivider;

  @NonNull
  public final TextView headingPlainTextView;

  @NonNull
  public final TextView headingPlainViewAll;

  private ItemHeaderPlainBinding(@NonNull ConstraintLayout rootView,
      @NonNull View headingPlainDivider, @NonNull TextView headingPlainTextView,
      @NonNull TextView headingPlainViewAll) {
    this.rootView = rootView;
    this.headingPlainDivider = headingPlainDivider;
    this.headingPlainTextView = headingPlainTextView;
    this.headingPlainViewAll = headingPlainViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderPlainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderPlainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_plain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view is accepted. findViewById searches the view and its descendants, so rootView should
   * be the top of the inflated item, not one of its children.
   */
  @NonNull
  public static ItemHeaderPlainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headingPlainDivider;
      View headingPlainDivider = rootView.findViewById(id);
      if (headingPlainDivider == null) {
        break missingId;
      }

      id = R.id.headingPlainTextView;
      TextView headingPlainTextView = rootView.findViewById(id);
      if (headingPlainTextView == null) {
        break missingId;
      }

      id = R.id.headingPlainViewAll;
      TextView headingPlainViewAll = rootView.findViewById(id);
      if (headingPlainViewAll == null) {
        break missingId;
      }

      // Succeeds only when rootView is a ConstraintLayout. A layout whose top view changes type
      // fails here with ClassCastException, even though every child was found.
      return new ItemHeaderPlainBinding((ConstraintLayout) rootView, headingPlainDivider,
          headingPlainTextView, headingPlainViewAll);
    }
    // The exception is a NullPointerException carrying the ID name, so a missing child surfaces at
    // bind time instead of later when a field is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
