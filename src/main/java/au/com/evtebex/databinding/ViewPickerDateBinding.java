/*
 * Gives typed references to the date picker layout: a ConstraintLayout root holding a cancel
 * button, a DatePicker and an ok button. inflate builds R.layout.view_picker_date and hands the
 * root to bind. bind looks up the three children in the order cancel, picker, ok, and reports the
 * first one missing by its resource name. Otherwise it builds the instance, casting the root only
 * at that point.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ViewPickerDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final AppCompatTextView okButton;

  private ViewPickerDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull DatePicker datePicker,
      @NonNull AppCompatTextView okButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.datePicker = datePicker;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickerDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_picker_date, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickerDateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to that view, which the error path then
    // reports.
    missingId: {
      id = R.id.cancelButton;
      AppCompatTextView cancelButton = rootView.findViewById(R.id.cancelButton);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = rootView.findViewById(R.id.datePicker);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatTextView okButton = rootView.findViewById(R.id.okButton);
      if (okButton == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root of the wrong type that has all three children
      // fails with a ClassCastException here.
      return new ViewPickerDateBinding((ConstraintLayout) rootView, cancelButton, datePicker,
          okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
