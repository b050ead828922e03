/*
 * Binds the item_upnext layout, combining six views found directly with two nested bindings for
 * included sub-layouts. bind finds each child by ID in field order. For each sub-layout it finds
 * the root view, passes it to that layout's own bind, and stores the returned binding instead of
 * the view. The inflate overloads only create the tree and hand its root to bind.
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

public final class ItemUpnextBinding implements ViewBinding {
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
   * Holds a nested binding rather than a view; the included view itself is available through that
   * binding's getRoot.
   */
  @NonNull
  public final ViewNowPlayingBinding nowPlayingView;

  @NonNull
  public final ViewProgressSmallBinding progressView;

  @NonNull
  public final ImageView upNextImageView;

  /**
   * Receives the two nested bindings already built by bind, not their raw views.
   */
  private ItemUpnextBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout accessoryContainer, @NonNull ImageView episodeHandle,
      @NonNull TextView episodeName, @NonNull TextView episodeSubtitle,
      @NonNull LinearLayout episodeTitleContainer, @NonNull ViewNowPlayingBinding nowPlayingView,
      @NonNull ViewProgressSmallBinding progressView, @NonNull ImageView upNextImageView) {
    this.rootView = rootView;
    this.accessoryContainer = accessoryContainer;
    this.episodeHandle = episodeHandle;
    this.episodeName = episodeName;
    this.episodeSubtitle = episodeSubtitle;
    this.episodeTitleContainer = episodeTitleContainer;
    this.nowPlayingView = nowPlayingView;
    this.progressView = progressView;
    this.upNextImageView = upNextImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpnextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpnextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutParams come from parent. Attaching is a separate step and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_upnext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpnextBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id for the error message.
    int id;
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

      // The included sub-layout's root must carry this ID. Its own children are then resolved by
      // ViewNowPlayingBinding.bind, and anything that call throws does not pass through this
      // method's missingId label.
      id = R.id.nowPlayingView;
      View nowPlayingView = rootView.findViewById(id);
      if (nowPlayingView == null) {
        break missingId;
      }
      // Runs before progressView is looked up, so anything this call throws stops bind before
      // progressView and upNextImageView are checked.
      ViewNowPlayingBinding binding_nowPlayingView = ViewNowPlayingBinding.bind(nowPlayingView);

      id = R.id.progressView;
      View progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }
      // Same two-step pattern as nowPlayingView: the included root is found here, and its binding
      // class resolves its children.
      ViewProgressSmallBinding binding_progressView = ViewProgressSmallBinding.bind(progressView);

      id = R.id.upNextImageView;
      ImageView upNextImageView = rootView.findViewById(id);
      if (upNextImageView == null) {
        break missingId;
      }

      return new ItemUpnextBinding((ConstraintLayout) rootView, accessoryContainer, episodeHandle,
          episodeName, episodeSubtitle, episodeTitleContainer, binding_nowPlayingView,
          binding_progressView, upNextImageView);
    }
    // Reports the top-level ID that came back null; the nested binding classes play no part in
    // this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
