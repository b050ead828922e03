/*
 * Binds the item_show_hero layout, exposing a LinearLayout container, two CardViews, an ImageView,
 * an ExpandableTextView and two TextViews beside its ConstraintLayout root. Inflation goes through
 * bind, which resolves the seven views in a fixed order inside a labeled block. At the first
 * missing view it breaks out with id set to that view's id. The code after the block turns that id
 * into a NullPointerException naming the resource. Only when every lookup succeeds does bind
 * return a binding holding all seven views.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;
import au.com.evtebex.components.ExpandableTextView;

/**
 * View binding for the show hero item layout.
 */
public final class ItemShowHeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final CardView heroImageCardView;

  @NonNull
  public final ImageView heroImageView;

  /**
   * Typed as the project's ExpandableTextView; the view found under this id must be of that class.
   */
  @NonNull
  public final ExpandableTextView showHeroDescriptionTextView;

  @NonNull
  public final TextView showHeroTagsTextView;

  @NonNull
  public final TextView showHeroTitleTextView;

  /**
   * A CardView resolved last in bind, so it is reported only when all six earlier views exist.
   */
  @NonNull
  public final CardView sortButtonView;

  private ItemShowHeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull CardView heroImageCardView,
      @NonNull ImageView heroImageView, @NonNull ExpandableTextView showHeroDescriptionTextView,
      @NonNull TextView showHeroTagsTextView, @NonNull TextView showHeroTitleTextView,
      @NonNull CardView sortButtonView) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.heroImageCardView = heroImageCardView;
    this.heroImageView = heroImageView;
    this.showHeroDescriptionTextView = showHeroDescriptionTextView;
    this.showHeroTagsTextView = showHeroTagsTextView;
    this.showHeroTitleTextView = showHeroTitleTextView;
    this.sortButtonView = sortButtonView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params alone; attachment happens in addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_show_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowHeroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always names the lookup in progress. For example, if buttonContainer and
    // heroImageCardView are found but heroImageView is not, id is R.id.heroImageView at the break
    // and the remaining four lookups are skipped.
    missingId: {
      id = R.id.buttonContainer;
      LinearLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.heroImageCardView;
      CardView heroImageCardView = rootView.findViewById(id);
      if (heroImageCardView == null) {
        break missingId;
      }

      id = R.id.heroImageView;
      ImageView heroImageView = rootView.findViewById(id);
      if (heroImageView == null) {
        break missingId;
      }

      // findViewById is generic, so if this id belongs to a view that is not an
      // ExpandableTextView, the assignment throws ClassCastException instead of breaking out.
      id = R.id.showHeroDescriptionTextView;
      ExpandableTextView showHeroDescriptionTextView = rootView.findViewById(id);
      if (showHeroDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.showHeroTagsTextView;
      TextView showHeroTagsTextView = rootView.findViewById(id);
      if (showHeroTagsTextView == null) {
        break missingId;
      }

      id = R.id.showHeroTitleTextView;
      TextView showHeroTitleTextView = rootView.findViewById(id);
      if (showHeroTitleTextView == null) {
        break missingId;
      }

      // The final check: passing it means all seven views were found.
      id = R.id.sortButtonView;
      CardView sortButtonView = rootView.findViewById(id);
      if (sortButtonView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemShowHeroBinding((ConstraintLayout) rootView, buttonContainer, heroImageCardView,
          heroImageView, showHeroDescriptionTextView, showHeroTagsTextView, showHeroTitleTextView,
          sortButtonView);
    }
    // Reached only through a break, because the success path returns from inside the block;
    // getResourceName renders id as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
