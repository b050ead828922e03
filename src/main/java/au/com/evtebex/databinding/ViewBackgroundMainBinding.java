/*
 * Binds the view_background_main layout: a date label, a play-all card, a reorder image, a
 * subtitle, three separate title text views and their LinearLayout container, all under a
 * ConstraintLayout root. inflate creates the layout, optionally adds it to a parent, and passes
 * the root to bind. bind looks up all eight views by ID in the order the fields are declared. It
 * throws a NullPointerException naming the first one missing, so every field of a returned binding
 * is set.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ViewBackgroundMainBinding implements ViewBinding {
  /**
   * Top-level view of the layout, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dateLabel;

  @NonNull
  public final CardView playAllButton;

  @NonNull
  public final ImageView reorderButton;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  /**
   * The three title text views are separate fields, each found by its own ID, not collected into
   * an array or list.
   */
  @NonNull
  public final AppCompatTextView title0TextView;

  @NonNull
  public final AppCompatTextView title1TextView;

  @NonNull
  public final AppCompatTextView title2TextView;

  /**
   * The LinearLayout found by ID titleContainerView; bind does not check which of the other views
   * sit inside it.
   */
  @NonNull
  public final LinearLayout titleContainerView;

  private ViewBackgroundMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dateLabel, @NonNull CardView playAllButton,
      @NonNull ImageView reorderButton, @NonNull AppCompatTextView subtitleTextView,
      @NonNull AppCompatTextView title0TextView, @NonNull AppCompatTextView title1TextView,
      @NonNull AppCompatTextView title2TextView, @NonNull LinearLayout titleContainerView) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
    this.playAllButton = playAllButton;
    this.reorderButton = reorderButton;
    this.subtitleTextView = subtitleTextView;
    this.title0TextView = title0TextView;
    this.title1TextView = title1TextView;
    this.title2TextView = title2TextView;
    this.titleContainerView = titleContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBackgroundMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given layout parameters by a container nor
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBackgroundMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater only borrows the parent's layout parameters; the
    // explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.view_background_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBackgroundMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order and stop at the first null. For example, if title1TextView and
    // title2TextView were both absent, id would be left at title1TextView, and only that view
    // would be named.
    missingId: {
      id = R.id.dateLabel;
      AppCompatTextView dateLabel = rootView.findViewById(id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.playAllButton;
      // findViewById is generic, so the declared type sets the cast; a view with this ID that is
      // not a CardView fails with a ClassCastException instead of a null result.
      CardView playAllButton = rootView.findViewById(id);
      if (playAllButton == null) {
        break missingId;
      }

      id = R.id.reorderButton;
      ImageView reorderButton = rootView.findViewById(id);
      if (reorderButton == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      AppCompatTextView subtitleTextView = rootView.findViewById(id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.title0TextView;
      AppCompatTextView title0TextView = rootView.findViewById(id);
      if (title0TextView == null) {
        break missingId;
      }

      id = R.id.title1TextView;
      AppCompatTextView title1TextView = rootView.findViewById(id);
      if (title1TextView == null) {
        break missingId;
      }

      id = R.id.title2TextView;
      AppCompatTextView title2TextView = rootView.findViewById(id);
      if (title2TextView == null) {
        break missingId;
      }

      id = R.id.titleContainerView;
      LinearLayout titleContainerView = rootView.findViewById(id);
      if (titleContainerView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is cast to ConstraintLayout here,
      // after the ID checks.
      return new ViewBackgroundMainBinding((ConstraintLayout) rootView, dateLabel, playAllButton,
          reorderButton, subtitleTextView, title0TextView, title1TextView, title2TextView,
          titleContainerView);
    }
    // Turns the numeric ID of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
