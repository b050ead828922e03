/*
 * Gives typed access to the item_loading_episode_standard layout: a CardView root holding an
 * image, an inner card used as the image container, and a LinearLayout. inflate produces the tree
 * and passes it to bind. bind checks the three children in order and throws with the first missing
 * one's resource name. Otherwise it returns a binding whose getRoot is the outer card.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ItemLoadingEpisodeStandardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView episodeImageView;

  /**
   * A second CardView, distinct from rootView. The two are found separately, the root by cast and
   * this one by ID lookup.
   */
  @NonNull
  public final CardView loadingEpisodeStandardImageContainer;

  @NonNull
  public final LinearLayout loadingEpisodeStandardView;

  private ItemLoadingEpisodeStandardBinding(@NonNull CardView rootView,
      @NonNull ImageView episodeImageView,
      @NonNull CardView loadingEpisodeStandardImageContainer,
      @NonNull LinearLayout loadingEpisodeStandardView) {
    this.rootView = rootView;
    this.episodeImageView = episodeImageView;
    this.loadingEpisodeStandardImageContainer = loadingEpisodeStandardImageContainer;
    this.loadingEpisodeStandardView = loadingEpisodeStandardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingEpisodeStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingEpisodeStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to create layout params and returns the inflated card itself; attaching
    // happens after inflation.
    View root = inflater.inflate(R.layout.item_loading_episode_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingEpisodeStandardBinding bind(@NonNull View rootView) {
    int id;
    // If both the image and the container are missing, only the image's ID is reported, because
    // lookups stop at the first null.
    missingId: {
      id = R.id.episodeImageView;
      ImageView episodeImageView = rootView.findViewById(id);
      if (episodeImageView == null) {
        break missingId;
      }

      id = R.id.loadingEpisodeStandardImageContainer;
      CardView loadingEpisodeStandardImageContainer = rootView.findViewById(id);
      if (loadingEpisodeStandardImageContainer == null) {
        break missingId;
      }

      id = R.id.loadingEpisodeStandardView;
      LinearLayout loadingEpisodeStandardView = rootView.findViewById(id);
      if (loadingEpisodeStandardView == null) {
        break missingId;
      }

      // The root and the container are both CardViews, so the cast root and the found container
      // must stay in these positions to land in the right fields.
      return new ItemLoadingEpisodeStandardBinding((CardView) rootView, episodeImageView,
          loadingEpisodeStandardImageContainer, loadingEpisodeStandardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
