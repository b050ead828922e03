/*
 * Gives typed references to the favourite button layout: its CardView root, exposed again as
 * favouriteButton, and three children found by id. inflate builds R.layout.view_favourite_button,
 * attaches it only on request, and hands it to bind. bind casts the root, then looks up the image
 * container, image and text in that order. The first lookup that returns null ends the search and
 * raises an exception naming that id. The instance is built only when all three are present.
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
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ViewFavouriteButtonBinding implements ViewBinding {
  @NonNull
  public final CardView favouriteButton;

  @NonNull
  public final CardView favouriteButtonImageContainer;

  @NonNull
  public final ImageView favouriteButtonImageView;

  @NonNull
  public final TextView favouriteButtonTextView;

  private ViewFavouriteButtonBinding(@NonNull CardView rootView, @NonNull CardView favouriteButton,
      @NonNull CardView favouriteButtonImageContainer,
      @NonNull ImageView favouriteButtonImageView, @NonNull TextView favouriteButtonTextView) {
    this.rootView = rootView;
    this.favouriteButton = favouriteButton;
    this.favouriteButtonImageContainer = favouriteButtonImageContainer;
    this.favouriteButtonImageView = favouriteButtonImageView;
    this.favouriteButtonTextView = favouriteButtonTextView;
  }

  @NonNull
  private final CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFavouriteButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFavouriteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. A true attachToParent with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_favourite_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFavouriteButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the error path below reports the view that was being
    // searched for when the block was left.
    missingId: {
      // A root that is not a CardView fails with a ClassCastException here, before any child is
      // checked.
      CardView favouriteButton = (CardView) rootView;

      id = R.id.favouriteButtonImageContainer;
      CardView favouriteButtonImageContainer = rootView.findViewById(R.id.favouriteButtonImageContainer);
      if (favouriteButtonImageContainer == null) {
        break missingId;
      }

      id = R.id.favouriteButtonImageView;
      ImageView favouriteButtonImageView = rootView.findViewById(R.id.favouriteButtonImageView);
      if (favouriteButtonImageView == null) {
        break missingId;
      }

      id = R.id.favouriteButtonTextView;
      TextView favouriteButtonTextView = rootView.findViewById(R.id.favouriteButtonTextView);
      if (favouriteButtonTextView == null) {
        break missingId;
      }

      // The constructor is reached only when all three lookups succeeded, so no field can be null.
      return new ViewFavouriteButtonBinding((CardView) rootView, favouriteButton,
          favouriteButtonImageContainer, favouriteButtonImageView, favouriteButtonTextView);
    }
    // For example, if favouriteButtonTextView is absent, id still holds
    // R.id.favouriteButtonTextView, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
