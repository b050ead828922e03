/*
 * Binds the item_suggestion layout, whose LinearLayout root holds the single TextView that bind
 * looks up after an inflate overload builds the tree.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ItemSuggestionBinding implements ViewBinding {
  /**
   * Root kept as LinearLayout; bind casts the view passed to it to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView suggestionTextView;

  private ItemSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView suggestionTextView) {
    this.rootView = rootView;
    this.suggestionTextView = suggestionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching happens on the next line when requested,
    // and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id for the error message.
    int id;
    // With only one lookup, a null result always reports R.id.suggestionTextView.
    missingId: {
      id = R.id.suggestionTextView;
      TextView suggestionTextView = rootView.findViewById(id);
      if (suggestionTextView == null) {
        break missingId;
      }

      // The cast runs after the lookup succeeds, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemSuggestionBinding((LinearLayout) rootView, suggestionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
