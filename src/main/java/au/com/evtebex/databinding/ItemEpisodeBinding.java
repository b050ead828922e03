/*
 * Exposes fourteen child views of the item_episode layout, which has a CardView root, as public
 * final fields; one of them is a nested ViewProgressSmallBinding. Both inflate overloads inflate
 * item_episode and hand the result to bind. bind resolves the children by ID one at a time, in a
 * fixed order. If every lookup succeeds it calls the private constructor. If one fails it stops at
 * once and throws a NullPointerException with that ID's resource name, so the later children are
 * never looked up.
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
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ItemEpisodeBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the public fields it is not found by ID; it is cast from the view
   * passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView contentRating;

  @NonNull
  public final ImageView download;

  @NonNull
  public final LinearLayout elipsis;

  @NonNull
  public final TextView episodeDuration;

  @NonNull
  public final CardView episodeImageContainer;

  @NonNull
  public final ImageView episodeImageView;

  @NonNull
  public final LinearLayout episodeMetaContainer;

  /**
   * Not a raw view: bind finds the child under R.id.episodeProgressView and stores the binding
   * built from it.
   */
  @NonNull
  public final ViewProgressSmallBinding episodeProgressView;

  @NonNull
  public final TextView episodeSeason;

  @NonNull
  public final TextView episodeSubtitle;

  @NonNull
  public final TextView episodeTags;

  @NonNull
  public final TextView episodeTimestamp;

  @NonNull
  public final TextView episodeTitle;

  @NonNull
  public final ImageView newEpisode;

  /**
   * Called only from bind, after every lookup has returned non-null. Many neighbouring parameters
   * share a type, so arguments passed in the wrong order would still compile but would put views
   * in the wrong fields.
   */
  private ItemEpisodeBinding(@NonNull CardView rootView, @NonNull ImageView contentRating,
      @NonNull ImageView download, @NonNull LinearLayout elipsis,
      @NonNull TextView episodeDuration, @NonNull CardView episodeImageContainer,
      @NonNull ImageView episodeImageView, @NonNull LinearLayout episodeMetaContainer,
      @NonNull ViewProgressSmallBinding episodeProgressView, @NonNull TextView episodeSeason,
      @NonNull TextView episodeSubtitle, @NonNull TextView episodeTags,
      @NonNull TextView episodeTimestamp, @NonNull TextView episodeTitle,
      @NonNull ImageView newEpisode) {
    this.rootView = rootView;
    this.contentRating = contentRating;
    this.download = download;
    this.elipsis = elipsis;
    this.episodeDuration = episodeDuration;
    this.episodeImageContainer = episodeImageContainer;
    this.episodeImageView = episodeImageView;
    this.episodeMetaContainer = episodeMetaContainer;
    this.episodeProgressView = episodeProgressView;
    this.episodeSeason = episodeSeason;
    this.episodeSubtitle = episodeSubtitle;
    this.episodeTags = episodeTags;
    this.episodeTimestamp = episodeTimestamp;
    this.episodeTitle = episodeTitle;
    this.newEpisode = newEpisode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only for layout parameters. The
    // view is attached, when requested, by the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each lookup so that a break leaves it holding the failing ID. For
    // example, if both download and newEpisode are missing, the block breaks at download, and
    // newEpisode is never checked or reported.
    missingId: {
      id = R.id.contentRating;
      ImageView contentRating = rootView.findViewById(id);
      if (contentRating == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.elipsis;
      LinearLayout elipsis = rootView.findViewById(id);
      if (elipsis == null) {
        break missingId;
      }

      id = R.id.episodeDuration;
      TextView episodeDuration = rootView.findViewById(id);
      if (episodeDuration == null) {
        break missingId;
      }

      id = R.id.episodeImageContainer;
      CardView episodeImageContainer = rootView.findViewById(id);
      if (episodeImageContainer == null) {
        break missingId;
      }

      id = R.id.episodeImageView;
      ImageView episodeImageView = rootView.findViewById(id);
      if (episodeImageView == null) {
        break missingId;
      }

      id = R.id.episodeMetaContainer;
      LinearLayout episodeMetaContainer = rootView.findViewById(id);
      if (episodeMetaContainer == null) {
        break missingId;
      }

      id = R.id.episodeProgressView;
      View episodeProgressView = rootView.findViewById(id);
      if (episodeProgressView == null) {
        break missingId;
      }
      // Reached only when the progress child exists, so the nested bind is never given null.
      ViewProgressSmallBinding viewProgressSmallBinding = ViewProgressSmallBinding.bind(episodeProgressView);

      id = R.id.episodeSeason;
      TextView episodeSeason = rootView.findViewById(id);
      if (episodeSeason == null) {
        break missingId;
      }

      id = R.id.episodeSubtitle;
      TextView episodeSubtitle = rootView.findViewById(id);
      if (episodeSubtitle == null) {
        break missingId;
      }

      id = R.id.episodeTags;
      TextView episodeTags = rootView.findViewById(id);
      if (episodeTags == null) {
        break missingId;
      }

      id = R.id.episodeTimestamp;
      TextView episodeTimestamp = rootView.findViewById(id);
      if (episodeTimestamp == null) {
        break missingId;
      }

      id = R.id.episodeTitle;
      TextView episodeTitle = rootView.findViewById(id);
      if (episodeTitle == null) {
        break missingId;
      }

      id = R.id.newEpisode;
      ImageView newEpisode = rootView.findViewById(id);
      if (newEpisode == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all lookups, so a root of another class
      // throws ClassCastException instead of the missing-view error.
      return new ItemEpisodeBinding((CardView) rootView, contentRating, download, elipsis,
          episodeDuration, episodeImageContainer, episodeImageView, episodeMetaContainer,
          viewProgressSmallBinding, episodeSeason, episodeSubtitle, episodeTags, episodeTimestamp,
          episodeTitle, newEpisode);
    }
    // The ID is reported in "package:type/entry" form, e.g.
    // "au.com.evtebex:id/newEpisode".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break out of the labelled block; the success path returns from inside it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
