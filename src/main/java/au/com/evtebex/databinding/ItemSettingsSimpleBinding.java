/*
 * Binds the item_settings_simple layout, keeping its LinearLayout root and a single title
 * TextView. The inflate overloads create the view, optionally attach it, and hand it to bind,
 * which checks for the title view and throws a NullPointerException naming its id if it is absent.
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

/**
 * <p>This class implements a {@link ViewBinding} to a layout resource
 * named {@code item_settings_simple.xml}.</p>
 */
public final class ItemSettingsSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView simpleTitleTextView;

  private ItemSettingsSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView simpleTitleTextView) {
    this.rootView = rootView;
    this.simpleTitleTextView = simpleTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create fitting layout params; attaching is left to
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_settings_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsSimpleBinding bind(@NonNull View rootView) {
    TextView simpleTitleTextView;
    // findViewById checks the root itself and then its descendants, and yields null when nothing
    // matches.
    simpleTitleTextView = rootView.findViewById(R.id.simpleTitleTextView);
    if (simpleTitleTextView == null) {
      // getResourceName gives the package:type/name form of the id, so the message identifies the
      // view rather than a bare number.
      String missingId = rootView.getResources().getResourceName(R.id.simpleTitleTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The title lookup has succeeded at this point; the root must be a LinearLayout or the cast
    // throws ClassCastException.
    return new ItemSettingsSimpleBinding((LinearLayout) rootView, simpleTitleTextView);
  }
}
