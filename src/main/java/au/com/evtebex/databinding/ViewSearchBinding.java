/*
 * Binds the search bar layout, which has a ConstraintLayout root holding a toolbar, a text input
 * field, several images, a profile card, a cancel text and an action button container. Calling
 * inflate builds the tree from the layout resource and hands it to bind. bind resolves eight child
 * ids in field order and treats the root itself as searchBar, then calls the private constructor
 * with all of them. The first missing id ends the call with a NullPointerException naming it, so
 * either every field is set or no instance exists. Fields are final, so an instance stays tied to
 * the tree it was built from.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

import com.google.android.material.textfield.TextInputEditText;

public final class ViewSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final CardView profileImageCardView;

  @NonNull
  public final LinearLayout searchActionButton;

  /**
   * Refers to the root view itself, not to a separate child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final Toolbar searchContainerView;

  @NonNull
  public final ImageView searchImageView;

  /**
   * Material text input field, distinct from the plain TextView used for cancelButton.
   */
  @NonNull
  public final TextInputEditText searchView;

  private ViewSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelButton,
      @NonNull ImageView clearImage, @NonNull ImageView profileImage,
      @NonNull CardView profileImageCardView, @NonNull LinearLayout searchActionButton,
      @NonNull ConstraintLayout searchBar, @NonNull Toolbar searchContainerView,
      @NonNull ImageView searchImageView, @NonNull TextInputEditText searchView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.clearImage = clearImage;
    this.profileImage = profileImage;
    this.profileImageCardView = profileImageCardView;
    this.searchActionButton = searchActionButton;
    this.searchBar = searchBar;
    this.searchContainerView = searchContainerView;
    this.searchImageView = searchImageView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the inflater build layout params for it while leaving the root
    // detached. The optional addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View rootView) {
    // Each failed lookup records its id and breaks out to the error below.
    int id;
    // Eight lookups run in sequence, and the first null one records its id and skips the rest. For
    // example, if profileImage and searchView are both absent, only profileImage is named. A view
    // whose id exists but whose class does not match the declared type fails with
    // ClassCastException rather than this error.
    missingId: {
      TextView cancelButton = rootView.findViewById(R.id.cancelButton);
      if (cancelButton == null) {
        id = R.id.cancelButton;
        break missingId;
      }
      ImageView clearImage = rootView.findViewById(R.id.clearImage);
      if (clearImage == null) {
        id = R.id.clearImage;
        break missingId;
      }
      ImageView profileImage = rootView.findViewById(R.id.profileImage);
      if (profileImage == null) {
        id = R.id.profileImage;
        break missingId;
      }
      CardView profileImageCardView = rootView.findViewById(R.id.profileImageCardView);
      if (profileImageCardView == null) {
        id = R.id.profileImageCardView;
        break missingId;
      }
      LinearLayout searchActionButton = rootView.findViewById(R.id.searchActionButton);
      if (searchActionButton == null) {
        id = R.id.searchActionButton;
        break missingId;
      }
      // The cast comes after five lookups. A root that is not a ConstraintLayout therefore fails
      // only once cancelButton through searchActionButton have all been found, with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout searchBar = (ConstraintLayout) rootView;
      Toolbar searchContainerView = rootView.findViewById(R.id.searchContainerView);
      if (searchContainerView == null) {
        id = R.id.searchContainerView;
        break missingId;
      }
      ImageView searchImageView = rootView.findViewById(R.id.searchImageView);
      if (searchImageView == null) {
        id = R.id.searchImageView;
        break missingId;
      }
      TextInputEditText searchView = rootView.findViewById(R.id.searchView);
      if (searchView == null) {
        id = R.id.searchView;
        break missingId;
      }
      // The root is passed twice, as the private root and as searchBar, so both refer to one view.
      return new ViewSearchBinding((ConstraintLayout) rootView, cancelButton, clearImage,
          profileImage, profileImageCardView, searchActionButton, searchBar, searchContainerView,
          searchImageView, searchView);
    }
    // Converts the recorded numeric id into its resource name so the thrown message identifies the
    // missing child by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
