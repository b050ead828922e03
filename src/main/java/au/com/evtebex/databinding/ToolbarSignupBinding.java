/*
 * Binds the toolbar_signup layout by inflating it straight into a required parent, then finding
 * the two AppCompatTextViews and the Guideline inside that parent. Unlike the other bindings, the
 * root it exposes is the parent that was passed in, not a view from the layout itself.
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

import java.util.Objects;

public final class ToolbarSignupBinding implements ViewBinding {
  /**
   * Typed View rather than a layout class, because it holds whatever view bind was given; no cast
   * is needed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView continueButton;

  @NonNull
  public final Guideline guidelineSkipContinue;

  @NonNull
  public final AppCompatTextView skipButton;

  private ToolbarSignupBinding(@NonNull View rootView, @NonNull AppCompatTextView continueButton,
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

  /**
   * Only inflate overload: this layout cannot be inflated detached, and there is no attachToParent
   * flag.
   */
  @NonNull
  public static ToolbarSignupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so they become its
    // descendants.
    inflater.inflate(R.layout.toolbar_signup, parent);
    // bind receives the parent itself, so getRoot returns the caller's ViewGroup and the lookups
    // search all of its subtree.
    return bind(parent);
  }

  @NonNull
  public static ToolbarSignupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id for the error message.
    int id;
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

      // rootView is not cast, so any View whose subtree holds the three IDs can be bound.
      return new ToolbarSignupBinding(rootView, continueButton, guidelineSkipContinue, skipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
