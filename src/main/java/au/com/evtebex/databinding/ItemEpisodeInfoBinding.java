/*
 * Binds the item_episode_info layout, whose root is itself the single text view, so no child
 * lookup is needed and both the root and episodeInfoTextView refer to the same TextView.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ItemEpisodeInfoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView episodeInfoTextView;

  private ItemEpisodeInfoBinding(@NonNull TextView rootView,
      @NonNull TextView episodeInfoTextView) {
    this.rootView = rootView;
    this.episodeInfoTextView = episodeInfoTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_episode_info, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeInfoBinding bind(@NonNull View rootView) {
    // The exception message names the parameter, unlike the missing-view errors in the other
    // bindings.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView episodeInfoTextView = (TextView) rootView;

    return new ItemEpisodeInfoBinding((TextView) rootView, episodeInfoTextView);
  }
}
