/*
 * Binds the toolbar_step_2 layout, inflated into a caller-supplied parent that becomes the
 * binding's root. The layout has one required view, doneButton. bind throws a NullPointerException
 * naming it when it is absent.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ToolbarStep2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView doneButton;

  private ToolbarStep2Binding(@NonNull View rootView, @NonNull AppCompatTextView doneButton) {
    this.rootView = rootView;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarStep2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before the layout is inflated into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.toolbar_step_2, parent);
    return bind(parent);
  }

  @NonNull
  public static ToolbarStep2Binding bind(@NonNull View rootView) {
    // Records the ID being looked up, so that a failed lookup can name it in the error.
    int id;
    // Leaving this block through the break skips the return and falls through to the error below.
    missingId: {
      id = R.id.doneButton;
      AppCompatTextView doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      return new ToolbarStep2Binding(rootView, doneButton);
    }
    // Converts the missing ID into its resource name, so the message names doneButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
