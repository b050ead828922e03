/*
 * Binds the item_upnext_station layout. It holds the same episode views as ItemUpnextBinding,
 * except that the now-playing slot is a single ImageView found directly, while the progress area
 * is still a nested ViewProgressSmallBinding. An inflate overload builds the tree, bind looks up
 * the eight IDs in field order, and the private constructor stores the results.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ItemUpnextStationBinding implements ViewBinding {
  /**
   * Root typed ConstraintLayout; bind casts the view it is given to this type only after all
   * lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout accessoryContainer;

  @NonNull
  public final ImageView episodeHandle;

  @NonNull
  public final TextView episodeName;

  @NonNull
  public final TextView episodeSubtitle;

  @NonNull
  public final LinearLayout episodeTitleContainer;

  /**
   * Unlike ItemUpnextBinding, this slot is a plain ImageView, not an included layout with its own
   * binding.
   */
  @NonNull
  public final ImageView nowPlayingImageView;

  /**
   * A nested binding whose root is the view found under R.id.progressView.
   */
  @NonNull
  public final ViewProgressSmallBinding progressView;

  @NonNull
  public final ImageView upNextImageView;

  /**
   * Argument order matches both bind's lookup order and the field order; keep all three in step
   * when adding a view.
   */
  private ItemUpnextStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout accessoryContainer, @NonNull ImageView episodeHandle,
      @NonNull TextView episodeName, @NonNull TextView episodeSubtitle,
      @NonNull LinearLayout episodeTitleContainer, @NonNull ImageView nowPlayingImageView,
      @NonNull ViewProgressSmallBinding progressView, @NonNull ImageView upNextImageView) {
    this.rootView = rootView;
    this.accessoryContainer = accessoryContainer;
    this.episodeHandle = episodeHandle;
    this.episodeName = episodeName;
    this.episodeSubtitle = episodeSubtitle;
    this.episodeTitleContainer = episodeTitleContainer;
    this.nowPlayingImageView = nowPlayingImageView;
    this.progressView = progressView;
    this.upNextImageView = upNextImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpnextStationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpnextStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and addView is called when attaching is requested; in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_upnext_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpnextStationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id for the error message.
    int id;
    // Example: with progressView absent, six lookups succeed, the seventh breaks with id equal to
    // R.id.progressView, and ViewProgressSmallBinding.bind is never called.
    missingId: {
      id = R.id.accessoryContainer;
      LinearLayout accessoryContainer = rootView.findViewById(id);
      if (accessoryContainer == null) {
        break missingId;
      }

      id = R.id.episodeHandle;
      ImageView episodeHandle = rootView.findViewById(id);
      if (episodeHandle == null) {
        break missingId;
      }

      id = R.id.episodeName;
      TextView episodeName = rootView.findViewById(id);
      if (episodeName == null) {
        break missingId;
      }

      id = R.id.episodeSubtitle;
      TextView episodeSubtitle = rootView.findViewById(id);
      if (episodeSubtitle == null) {
        break missingId;
      }

      id = R.id.episodeTitleContainer;
      LinearLayout episodeTitleContainer = rootView.findViewById(id);
      if (episodeTitleContainer == null) {
        break missingId;
      }

      id = R.id.nowPlayingImageView;
      ImageView nowPlayingImageView = rootView.findViewById(id);
      if (nowPlayingImageView == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }
      // Called only after the included root is found; anything it throws does not reach this
      // method's label.
      ViewProgressSmallBinding binding_progressView = ViewProgressSmallBinding.bind(progressView);

      id = R.id.upNextImageView;
      ImageView upNextImageView = rootView.findViewById(id);
      if (upNextImageView == null) {
        break missingId;
      }

      return new ItemUpnextStationBinding((ConstraintLayout) rootView, accessoryContainer,
          episodeHandle, episodeName, episodeSubtitle, episodeTitleContainer, nowPlayingImageView,
          binding_progressView, upNextImageView);
    }
    // Only the break path reaches here; the message carries the resource name of the ID that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
