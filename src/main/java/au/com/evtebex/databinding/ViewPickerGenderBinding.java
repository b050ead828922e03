/*
 * Wraps the view_picker_gender layout, whose whole content is a single TextView root. The binding
 * therefore holds only that root and performs no child lookups. inflate builds the layout and bind
 * checks and casts the root.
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

public final class ViewPickerGenderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewPickerGenderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickerGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickerGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_picker_gender, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickerGenderBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check makes a null root throw here, with the argument
    // named in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws a ClassCastException at this cast.
    return new ViewPickerGenderBinding((TextView) rootView);
  }
}
