/*
 * Provides the same typed view holder as ViewPlayerPreviewBinding, but for the small
 * player-preview layout. The field set, lookup order and failure handling match that class
 * exactly. Only the inflated layout resource differs. Calling inflate produces a tree and hands it
 * to bind, which checks five child ids and reuses the root CardView as previewPlayer before
 * calling the private constructor. Any missing child ends in a NullPointerException naming its id,
 * and no instance is created.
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

public final class ViewPlayerPreviewSmallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView playButtonContainer;

  @NonNull
  public final ImageView playPreviewImageView;

  @NonNull
  public final TextView playPreviewTextView;

  @NonNull
  public final CardView previewPlayer;

  @NonNull
  public final CardView progressBackground;

  @NonNull
  public final CardView progressBar;

  private ViewPlayerPreviewSmallBinding(@NonNull CardView rootView,
      @NonNull CardView playButtonContainer, @NonNull ImageView playPreviewImageView,
      @NonNull TextView playPreviewTextView, @NonNull CardView previewPlayer,
      @NonNull CardView progressBackground, @NonNull CardView progressBar) {
    this.rootView = rootView;
    this.playButtonContainer = playButtonContainer;
    this.playPreviewImageView = playPreviewImageView;
    this.playPreviewTextView = playPreviewTextView;
    this.previewPlayer = previewPlayer;
    this.progressBackground = progressBackground;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerPreviewSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller owns placing the returned root
    // into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerPreviewSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment is
    // left to the explicit addView call, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_player_preview_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerPreviewSmallBinding bind(@NonNull View rootView) {
    // Each failed lookup records its id and breaks out to the error below.
    int id;
    // Each lookup searches the root and its descendants. The first null result stores its id and
    // jumps past the constructor, so later ids are not checked. If playButtonContainer is absent,
    // that id alone is reported even if every other view is also missing.
    missingId: {
      CardView playButtonContainer = rootView.findViewById(R.id.playButtonContainer);
      if (playButtonContainer == null) {
        id = R.id.playButtonContainer;
        break missingId;
      }
      ImageView playPreviewImageView = rootView.findViewById(R.id.playPreviewImageView);
      if (playPreviewImageView == null) {
        id = R.id.playPreviewImageView;
        break missingId;
      }
      TextView playPreviewTextView = rootView.findViewById(R.id.playPreviewTextView);
      if (playPreviewTextView == null) {
        id = R.id.playPreviewTextView;
        break missingId;
      }
      // The root is cast rather than looked up because previewPlayer is the root itself. A root
      // that is not a CardView fails here with ClassCastException instead of the missing-view
      // error.
      CardView previewPlayer = (CardView) rootView;
      CardView progressBackground = rootView.findViewById(R.id.progressBackground);
      if (progressBackground == null) {
        id = R.id.progressBackground;
        break missingId;
      }
      CardView progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }
      return new ViewPlayerPreviewSmallBinding((CardView) rootView, playButtonContainer,
          playPreviewImageView, playPreviewTextView, previewPlayer, progressBackground, progressBar);
    }
    // The resolved resource name is appended to the message so the failure identifies the layout
    // child by its declared name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
