/*
 * Gives typed access to the three children of the item_header_collapsing layout: a divider, an
 * image and a text view. inflate creates the tree and hands it to bind. bind checks each child and
 * either builds the binding or throws, naming the first missing ID. getRoot returns the
 * ConstraintLayout that bind received.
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

public final class ItemHeaderCollapsingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View headingCollapsibleDivider;

  @NonNull
  public final ImageView headingCollapsibleImageView;

  @NonNull
  public final TextView headingCollapsibleTextView;

  private ItemHeaderCollapsingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View headingCollapsibleDivider, @NonNull ImageView headingCollapsibleImageView,
      @NonNull TextView headingCollapsibleTextView) {
    this.rootView = rootView;
    this.headingCollapsibleDivider = headingCollapsibleDivider;
    this.headingCollapsibleImageView = headingCollapsibleImageView;
    this.headingCollapsibleTextView = headingCollapsibleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderCollapsingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderCollapsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_collapsing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderCollapsingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the block is left at the first null. If both the image and
    // the text view are absent, only the image's ID appears in the message.
    missingId: {
      id = R.id.headingCollapsibleDivider;
      View headingCollapsibleDivider = rootView.findViewById(id);
      if (headingCollapsibleDivider == null) {
        break missingId;
      }

      id = R.id.headingCollapsibleImageView;
      ImageView headingCollapsibleImageView = rootView.findViewById(id);
      if (headingCollapsibleImageView == null) {
        break missingId;
      }

      id = R.id.headingCollapsibleTextView;
      TextView headingCollapsibleTextView = rootView.findViewById(id);
      if (headingCollapsibleTextView == null) {
        break missingId;
      }

      return new ItemHeaderCollapsingBinding((ConstraintLayout) rootView,
          headingCollapsibleDivider, headingCollapsibleImageView, headingCollapsibleTextView);
    }
    // Reached only through a break. getResourceName turns the saved int ID into a readable
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
