/*
 * Binds the four views of the toolbar_step_1 layout, which is inflated into a caller-supplied
 * parent that then serves as the binding's root. inflate attaches the layout's views to that
 * parent and hands it to bind. bind finds backButton, guidelineStepNext, nextButton and
 * stepTextView by ID, in that order, and returns a binding only if all four are present; otherwise
 * it throws a NullPointerException naming the first view it failed to find.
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

public final class ToolbarStep1Binding implements ViewBinding {
  /**
   * Holds whatever view bind searched; when built through inflate, this is the parent, not a fresh
   * layout root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView backButton;

  @NonNull
  public final Guideline guidelineStepNext;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final AppCompatTextView stepTextView;

  private ToolbarStep1Binding(@NonNull View rootView, @NonNull AppCompatTextView backButton,
      @NonNull Guideline guidelineStepNext, @NonNull AppCompatTextView nextButton,
      @NonNull AppCompatTextView stepTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.guidelineStepNext = guidelineStepNext;
    this.nextButton = nextButton;
    this.stepTextView = stepTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarStep1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views go straight into the parent and the parent is then bound, so there is
    // nothing to proceed with when it is null; this throws with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.toolbar_step_1, parent);
    return bind(parent);
  }

  @NonNull
  public static ToolbarStep1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups stop at the first gap. For example, if both nextButton and stepTextView were absent,
    // id would be left at nextButton and only that view would be reported.
    missingId: {
      id = R.id.backButton;
      AppCompatTextView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.guidelineStepNext;
      Guideline guidelineStepNext = rootView.findViewById(id);
      if (guidelineStepNext == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatTextView nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.stepTextView;
      AppCompatTextView stepTextView = rootView.findViewById(id);
      if (stepTextView == null) {
        break missingId;
      }

      return new ToolbarStep1Binding(rootView, backButton, guidelineStepNext, nextButton,
          stepTextView);
    }
    // Reached only through a break, so id is the ID of the missing view, and it is turned into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
