/*
 * Wraps the player-preview layout in a holder of typed view references. Calling inflate builds the
 * view tree from the layout resource, adds it to a parent if asked, and passes it to bind. bind
 * looks up each required child by id and either returns a filled binding or throws. All fields are
 * final and set once in the private constructor, so an instance always refers to one fixed tree.
 * previewPlayer and the private root are the same CardView object.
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

public final class ViewPlayerPreviewBinding implements ViewBinding {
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

  private ViewPlayerPreviewBinding(@NonNull CardView rootView,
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
  public static ViewPlayerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no parent-derived layout params and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a fixed false lets the inflater build layout params from parent without
    // attaching it. Attaching happens separately below, and when attachToParent is true the parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_player_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerPreviewBinding bind(@NonNull View rootView) {
    // Each failed lookup records its id and breaks out to the error below.
    int id;
    // Lookups run in field order, so when several ids are missing only the first is reported. For
    // example, a tree lacking both playPreviewTextView and progressBar produces an error naming
    // playPreviewTextView.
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
      // The root itself serves as previewPlayer. This cast, like the one at construction, throws
      // ClassCastException if the root is not a CardView, and it is reached only after the first
      // three lookups succeed.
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
      return new ViewPlayerPreviewBinding((CardView) rootView, playButtonContainer,
          playPreviewImageView, playPreviewTextView, previewPlayer, progressBackground, progressBar);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
