/*
 * Gives the genre screen typed access to its back-button card, its content container and its root
 * layout, all built from activity_genre. inflate creates the tree and passes it to bind, which
 * checks the two child ids in order and throws with the resource name of the first one missing.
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

public final class ActivityGenreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView backButtonView;

  @NonNull
  public final LinearLayout containerView;

  /**
   * Holds the same ConstraintLayout object as rootView, exposed publicly under the layout root's
   * own id.
   */
  @NonNull
  public final ConstraintLayout root;

  private ActivityGenreBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView backButtonView, @NonNull LinearLayout containerView,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.backButtonView = backButtonView;
    this.containerView = containerView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, so bind receives it. When
    // attachToParent is true the root is added to parent below, and parent then must not be null.
    View root = inflater.inflate(R.layout.activity_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenreBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backButtonView;
      CardView backButtonView = rootView.findViewById(id);
      if (backButtonView == null) {
        break missingId;
      }

      id = R.id.containerView;
      LinearLayout containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      // No lookup is needed because the root view itself carries this id. The cast throws
      // ClassCastException if the passed view is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ActivityGenreBinding((ConstraintLayout) rootView, backButtonView, containerView,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
