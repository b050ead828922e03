/*
 * Binds the item_settings_hero layout and exposes its hero image, subtitle and title views as
 * final fields beside the ConstraintLayout root. bind looks the three views up in a fixed order
 * inside a labeled block. The first lookup that returns null jumps out with id still set to that
 * view's id, and the code after the block turns that id into a NullPointerException. A binding is
 * returned only when all three views are found.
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

/**
 * <p>This class implements a {@link ViewBinding} to a layout resource
 * named {@code item_settings_hero.xml}.</p>
 */
public final class ItemSettingsHeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in bind from a lookup that has already been checked for null.
   */
  @NonNull
  public final ImageView heroImageView;

  @NonNull
  public final TextView heroSubtitleTextView;

  @NonNull
  public final TextView showHeroTitleTextView;

  private ItemSettingsHeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView heroImageView, @NonNull TextView heroSubtitleTextView,
      @NonNull TextView showHeroTitleTextView) {
    this.rootView = rootView;
    this.heroImageView = heroImageView;
    this.heroSubtitleTextView = heroSubtitleTextView;
    this.showHeroTitleTextView = showHeroTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent shape the layout params;
    // attachment happens only in the addView below.
    View root = inflater.inflate(R.layout.item_settings_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsHeroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so at a break it holds the id that failed. For example,
    // if the image is found but the subtitle is not, id equals R.id.heroSubtitleTextView and the
    // title is never searched.
    missingId: {
      id = R.id.heroImageView;
      ImageView heroImageView = rootView.findViewById(id);
      if (heroImageView == null) {
        break missingId;
      }

      id = R.id.heroSubtitleTextView;
      TextView heroSubtitleTextView = rootView.findViewById(id);
      if (heroSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.showHeroTitleTextView;
      TextView showHeroTitleTextView = rootView.findViewById(id);
      if (showHeroTitleTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires a ConstraintLayout root.
      return new ItemSettingsHeroBinding((ConstraintLayout) rootView, heroImageView,
          heroSubtitleTextView, showHeroTitleTextView);
    }
    // Runs only after a break, because the success path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
