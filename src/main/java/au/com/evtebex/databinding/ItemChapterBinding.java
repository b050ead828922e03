/*
 * Gives typed access to the item_chapter layout: a CardView holding three text views and a nested
 * progress view. Both inflate overloads end in bind, and bind can also take a tree inflated
 * elsewhere. bind resolves each child by ID, wraps the progress child in its own
 * ViewProgressSmallBinding, and calls the private constructor only once every lookup has
 * succeeded.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ItemChapterBinding implements ViewBinding {
  /**
   * Same object as chapterCardView, because bind casts the one root view and stores it under both
   * names.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView chapterCardView;

  @NonNull
  public final TextView chapterNumberTextView;

  /**
   * Holds the binding built from the child found under R.id.chapterProgress, not the raw child
   * view.
   */
  @NonNull
  public final ViewProgressSmallBinding chapterProgress;

  @NonNull
  public final TextView chapterSubtitleTextView;

  @NonNull
  public final TextView chapterTitleTextView;

  private ItemChapterBinding(@NonNull CardView rootView, @NonNull CardView chapterCardView,
      @NonNull TextView chapterNumberTextView, @NonNull ViewProgressSmallBinding chapterProgress,
      @NonNull TextView chapterSubtitleTextView, @NonNull TextView chapterTitleTextView) {
    this.rootView = rootView;
    this.chapterCardView = chapterCardView;
    this.chapterNumberTextView = chapterNumberTextView;
    this.chapterProgress = chapterProgress;
    this.chapterSubtitleTextView = chapterSubtitleTextView;
    this.chapterTitleTextView = chapterTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says, so the parent only supplies layout
    // parameters. When attachToParent is true the parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to CardView before any lookup, so a root of another class fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ItemChapterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    CardView chapterCardView = (CardView) rootView;

    // id keeps the ID of the lookup in progress, so after a break it names the failing view. If
    // both the subtitle and the title are missing, the subtitle is checked first and is the one
    // reported.
    int id;
    missingId: {
      id = R.id.chapterNumberTextView;
      TextView chapterNumberTextView = rootView.findViewById(id);
      if (chapterNumberTextView == null) {
        break missingId;
      }

      id = R.id.chapterProgress;
      View chapterProgress = rootView.findViewById(id);
      if (chapterProgress == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a non-null view.
      ViewProgressSmallBinding viewProgressSmallBinding = ViewProgressSmallBinding.bind(chapterProgress);

      id = R.id.chapterSubtitleTextView;
      TextView chapterSubtitleTextView = rootView.findViewById(id);
      if (chapterSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.chapterTitleTextView;
      TextView chapterTitleTextView = rootView.findViewById(id);
      if (chapterTitleTextView == null) {
        break missingId;
      }

      return new ItemChapterBinding((CardView) rootView, chapterCardView, chapterNumberTextView,
          viewProgressSmallBinding, chapterSubtitleTextView, chapterTitleTextView);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "au.com.evtebex:id/chapterTitleTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
