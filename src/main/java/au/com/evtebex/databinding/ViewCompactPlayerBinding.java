/*
 * Gives typed, ready-found references to the views of the compact player layout, so callers do not
 * have to repeat lookups. Both inflate overloads build R.layout.view_compact_player and pass the
 * new root to bind. bind looks up each child by id, stops at the first one that is absent, and
 * only after every lookup succeeds builds the instance through the private constructor. The root
 * must be a CardView. It is stored both as the root and as compactPlayer, so those two fields
 * refer to one object. Every field is final, so an instance stays tied to one inflated hierarchy.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing which layout this
 * binding wraps.
 */
public final class ViewCompactPlayerBinding implements ViewBinding {
  /**
   * This is the same object as rootView, because bind casts the root itself into this field
   * instead of searching for a child.
   */
  @NonNull
  public final CardView compactPlayer;

  @NonNull
  public final CardView compactPlayerActionButton;

  @NonNull
  public final ImageView compactPlayerActionImageView;

  @NonNull
  public final View compactPlayerActionView;

  /**
   * It is typed as a LinearLayout, so only LinearLayout and View methods are available through
   * this field.
   */
  @NonNull
  public final LinearLayout compactPlayerCancelImageView;

  @NonNull
  public final CardView compactPlayerImageCardView;

  @NonNull
  public final CardView compactPlayerProgressCardView;

  @NonNull
  public final View compactPlayerSubtitleLoadingView;

  @NonNull
  public final TextView compactPlayerSubtitleTextView;

  @NonNull
  public final View compactPlayerTitleLoadingView;

  @NonNull
  public final TextView compactPlayerTitleTextView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ImageView playerImageView;

  @NonNull
  public final ProgressBar playerProgressBar;

  /**
   * The constructor is private, so instances come only from bind, which checks that every argument
   * was found before calling it.
   */
  private ViewCompactPlayerBinding(@NonNull CardView rootView, @NonNull CardView compactPlayer,
      @NonNull CardView compactPlayerActionButton, @NonNull ImageView compactPlayerActionImageView,
      @NonNull View compactPlayerActionView, @NonNull LinearLayout compactPlayerCancelImageView,
      @NonNull CardView compactPlayerImageCardView, @NonNull CardView compactPlayerProgressCardView,
      @NonNull View compactPlayerSubtitleLoadingView,
      @NonNull TextView compactPlayerSubtitleTextView,
      @NonNull View compactPlayerTitleLoadingView, @NonNull TextView compactPlayerTitleTextView,
      @NonNull ProgressBar loadingIndicator, @NonNull ImageView playerImageView,
      @NonNull ProgressBar playerProgressBar) {
    this.rootView = rootView;
    this.compactPlayer = compactPlayer;
    this.compactPlayerActionButton = compactPlayerActionButton;
    this.compactPlayerActionImageView = compactPlayerActionImageView;
    this.compactPlayerActionView = compactPlayerActionView;
    this.compactPlayerCancelImageView = compactPlayerCancelImageView;
    this.compactPlayerImageCardView = compactPlayerImageCardView;
    this.compactPlayerProgressCardView = compactPlayerProgressCardView;
    this.compactPlayerSubtitleLoadingView = compactPlayerSubtitleLoadingView;
    this.compactPlayerSubtitleTextView = compactPlayerSubtitleTextView;
    this.compactPlayerTitleLoadingView = compactPlayerTitleLoadingView;
    this.compactPlayerTitleTextView = compactPlayerTitleTextView;
    this.loadingIndicator = loadingIndicator;
    this.playerImageView = playerImageView;
    this.playerProgressBar = playerProgressBar;
  }

  /**
   * getRoot returns this view. It holds the same CardView as compactPlayer.
   */
  @NonNull
  private final CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompactPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root comes back detached, and the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompactPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root receives matching layout params, and attaching is left to
    // the addView below. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_compact_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompactPlayerBinding bind(@NonNull View rootView) {
    // Each lookup updates id first, so after a break this variable holds the id of the view that
    // was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, while the
    // success path returns from inside it, so code after the block runs only when a view is
    // missing.
    missingId: {
      // The cast needs no lookup because the root is this view, but a root that is not a CardView
      // throws a ClassCastException here, before any id is checked.
      CardView compactPlayer = (CardView) rootView;

      id = R.id.compactPlayerActionButton;
      CardView compactPlayerActionButton = rootView.findViewById(R.id.compactPlayerActionButton);
      if (compactPlayerActionButton == null) {
        break missingId;
      }

      id = R.id.compactPlayerActionImageView;
      ImageView compactPlayerActionImageView = rootView.findViewById(R.id.compactPlayerActionImageView);
      if (compactPlayerActionImageView == null) {
        break missingId;
      }

      id = R.id.compactPlayerActionView;
      View compactPlayerActionView = rootView.findViewById(R.id.compactPlayerActionView);
      if (compactPlayerActionView == null) {
        break missingId;
      }

      id = R.id.compactPlayerCancelImageView;
      LinearLayout compactPlayerCancelImageView = rootView.findViewById(R.id.compactPlayerCancelImageView);
      if (compactPlayerCancelImageView == null) {
        break missingId;
      }

      id = R.id.compactPlayerImageCardView;
      CardView compactPlayerImageCardView = rootView.findViewById(R.id.compactPlayerImageCardView);
      if (compactPlayerImageCardView == null) {
        break missingId;
      }

      id = R.id.compactPlayerProgressCardView;
      CardView compactPlayerProgressCardView = rootView.findViewById(R.id.compactPlayerProgressCardView);
      if (compactPlayerProgressCardView == null) {
        break missingId;
      }

      id = R.id.compactPlayerSubtitleLoadingView;
      View compactPlayerSubtitleLoadingView = rootView.findViewById(R.id.compactPlayerSubtitleLoadingView);
      if (compactPlayerSubtitleLoadingView == null) {
        break missingId;
      }

      id = R.id.compactPlayerSubtitleTextView;
      TextView compactPlayerSubtitleTextView = rootView.findViewById(R.id.compactPlayerSubtitleTextView);
      if (compactPlayerSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.compactPlayerTitleLoadingView;
      View compactPlayerTitleLoadingView = rootView.findViewById(R.id.compactPlayerTitleLoadingView);
      if (compactPlayerTitleLoadingView == null) {
        break missingId;
      }

      id = R.id.compactPlayerTitleTextView;
      TextView compactPlayerTitleTextView = rootView.findViewById(R.id.compactPlayerTitleTextView);
      if (compactPlayerTitleTextView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = rootView.findViewById(R.id.loadingIndicator);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.playerImageView;
      ImageView playerImageView = rootView.findViewById(R.id.playerImageView);
      if (playerImageView == null) {
        break missingId;
      }

      id = R.id.playerProgressBar;
      ProgressBar playerProgressBar = rootView.findViewById(R.id.playerProgressBar);
      if (playerProgressBar == null) {
        break missingId;
      }

      // This line is reached only after all thirteen child lookups returned non-null views.
      return new ViewCompactPlayerBinding((CardView) rootView, compactPlayer, compactPlayerActionButton,
          compactPlayerActionImageView, compactPlayerActionView, compactPlayerCancelImageView,
          compactPlayerImageCardView, compactPlayerProgressCardView, compactPlayerSubtitleLoadingView,
          compactPlayerSubtitleTextView, compactPlayerTitleLoadingView, compactPlayerTitleTextView,
          loadingIndicator, playerImageView, playerProgressBar);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the missing view, for example "...:id/loadingIndicator", rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
