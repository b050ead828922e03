/*
 * Binds the three views of the toolbar_step_0 layout, which is inflated into a parent the caller
 * supplies rather than into a root of its own. inflate adds the layout's views to that parent and
 * then passes the parent to bind, so the binding's root is the parent itself. bind looks up each
 * required view by ID in a fixed order: continueButton, then guidelineSkipContinue, then
 * skipButton. It stops at the first one that is absent and throws a NullPointerException naming
 * it, so a returned binding never holds a null field.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ToolbarStep0Binding implements ViewBinding {
  /**
   * The view the lookups ran against; after inflate this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView continueButton;

  @NonNull
  public final Guideline guidelineSkipContinue;

  @NonNull
  public final AppCompatTextView skipButton;

  private ToolbarStep0Binding(@NonNull View rootView, @NonNull AppCompatTextView continueButton,
      @NonNull Guideline guidelineSkipContinue, @NonNull AppCompatTextView skipButton) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.guidelineSkipContinue = guidelineSkipContinue;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarStep0Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views are added to it and it becomes the binding's
    // root; a null one fails here with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.toolbar_step_0, parent);
    return bind(parent);
  }

  @NonNull
  public static ToolbarStep0Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so the code after the
    // block runs only when a view is missing, with id still holding that view's ID.
    missingId: {
      id = R.id.continueButton;
      AppCompatTextView continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.guidelineSkipContinue;
      Guideline guidelineSkipContinue = rootView.findViewById(id);
      if (guidelineSkipContinue == null) {
        break missingId;
      }

      id = R.id.skipButton;
      AppCompatTextView skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      return new ToolbarStep0Binding(rootView, continueButton, guidelineSkipContinue, skipButton);
    }
    // getResourceName turns the numeric ID into its full "package:type/entry" name, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
