/*
 * Gives typed access to the item_header_option layout: a divider, a heading text view and an image
 * used as the sort options button. The inflate overloads build the tree and delegate to bind. bind
 * confirms all three children exist before creating the binding and otherwise throws with the
 * missing ID's resource name.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ItemHeaderOptionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View headingPlainDivider;

  @NonNull
  public final TextView headingPlainTextView;

  @NonNull
  public final ImageView sortOptionsButton;

  private ItemHeaderOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View headingPlainDivider, @NonNull TextView headingPlainTextView,
      @NonNull ImageView sortOptionsButton) {
    this.rootView = rootView;
    this.headingPlainDivider = headingPlainDivider;
    this.headingPlainTextView = headingPlainTextView;
    this.sortOptionsButton = sortOptionsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For example, inflate(inflater, list, true) inflates against list, adds the root to list and
    // then binds it. With false, the root still carries layout params derived from list but stays
    // detached.
    View root = inflater.inflate(R.layout.item_header_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderOptionBinding bind(@NonNull View rootView) {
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

      // Checked last, so a layout missing both the text view and this button reports only the text
      // view.
      id = R.id.sortOptionsButton;
      ImageView sortOptionsButton = rootView.findViewById(id);
      if (sortOptionsButton == null) {
        break missingId;
      }

      return new ItemHeaderOptionBinding((ConstraintLayout) rootView, headingPlainDivider,
          headingPlainTextView, sortOptionsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
