/*
 * Binds the activity_debug layout, a form of edit texts, checkboxes and buttons under a
 * ConstraintLayout root. The inflate overloads build the view tree and pass it to bind. bind
 * resolves all 23 child views by ID and either returns a binding whose fields are all non-null or
 * throws naming the first missing view. The binding holds references only and adds no listeners or
 * state, so callers read and write the views through its public fields.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityDebugBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText appRatingEditText;

  @NonNull
  public final TextInputLayout appRatingView;

  @NonNull
  public final TextInputEditText dataWarningThresholdEditText;

  @NonNull
  public final TextInputLayout dataWarningThresholdView;

  @NonNull
  public final Button deleteDownloads;

  @NonNull
  public final TextInputEditText deletionExpirationTimerEditText;

  @NonNull
  public final TextInputLayout deletionExpirationTimerView;

  @NonNull
  public final CheckBox feedExplanationSwitch;

  /**
   * The four buffer-seconds edit texts (max, min, resume, start) have no TextInputLayout field
   * here, unlike the other text inputs.
   */
  @NonNull
  public final TextInputEditText maxBufferSecondsEditText;

  @NonNull
  public final TextInputEditText minBufferSecondsEditText;

  @NonNull
  public final TextInputEditText offlineThresholdEditText;

  @NonNull
  public final TextInputLayout offlineThresholdView;

  @NonNull
  public final TextInputEditText remoteConfigEditText;

  @NonNull
  public final TextInputLayout remoteConfigView;

  @NonNull
  public final CheckBox reorderingExplanationSwitch;

  @NonNull
  public final TextInputEditText resumeBufferSecondsEditText;

  @NonNull
  public final TextInputEditText sessionTimerEditText;

  @NonNull
  public final TextInputLayout sessionTimerView;

  @NonNull
  public final Button shareFCM;

  @NonNull
  public final Button signOutButton;

  @NonNull
  public final TextInputEditText startBufferSecondsEditText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final CheckBox welcomeSwitch;

  /**
   * Takes each view already found by bind, in field order. It does no lookups or checks itself and
   * relies on bind having rejected any null.
   */
  private ActivityDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText appRatingEditText, @NonNull TextInputLayout appRatingView,
      @NonNull TextInputEditText dataWarningThresholdEditText,
      @NonNull TextInputLayout dataWarningThresholdView, @NonNull Button deleteDownloads,
      @NonNull TextInputEditText deletionExpirationTimerEditText,
      @NonNull TextInputLayout deletionExpirationTimerView,
      @NonNull CheckBox feedExplanationSwitch, @NonNull TextInputEditText maxBufferSecondsEditText,
      @NonNull TextInputEditText minBufferSecondsEditText,
      @NonNull TextInputEditText offlineThresholdEditText,
      @NonNull TextInputLayout offlineThresholdView,
      @NonNull TextInputEditText remoteConfigEditText, @NonNull TextInputLayout remoteConfigView,
      @NonNull CheckBox reorderingExplanationSwitch,
      @NonNull TextInputEditText resumeBufferSecondsEditText,
      @NonNull TextInputEditText sessionTimerEditText, @NonNull TextInputLayout sessionTimerView,
      @NonNull Button shareFCM, @NonNull Button signOutButton,
      @NonNull TextInputEditText startBufferSecondsEditText, @NonNull TextView versionText,
      @NonNull CheckBox welcomeSwitch) {
    this.rootView = rootView;
    this.appRatingEditText = appRatingEditText;
    this.appRatingView = appRatingView;
    this.dataWarningThresholdEditText = dataWarningThresholdEditText;
    this.dataWarningThresholdView = dataWarningThresholdView;
    this.deleteDownloads = deleteDownloads;
    this.deletionExpirationTimerEditText = deletionExpirationTimerEditText;
    this.deletionExpirationTimerView = deletionExpirationTimerView;
    this.feedExplanationSwitch = feedExplanationSwitch;
    this.maxBufferSecondsEditText = maxBufferSecondsEditText;
    this.minBufferSecondsEditText = minBufferSecondsEditText;
    this.offlineThresholdEditText = offlineThresholdEditText;
    this.offlineThresholdView = offlineThresholdView;
    this.remoteConfigEditText = remoteConfigEditText;
    this.remoteConfigView = remoteConfigView;
    this.reorderingExplanationSwitch = reorderingExplanationSwitch;
    this.resumeBufferSecondsEditText = resumeBufferSecondsEditText;
    this.sessionTimerEditText = sessionTimerEditText;
    this.sessionTimerView = sessionTimerView;
    this.shareFCM = shareFCM;
    this.signOutButton = signOutButton;
    this.startBufferSecondsEditText = startBufferSecondsEditText;
    this.versionText = versionText;
    this.welcomeSwitch = welcomeSwitch;
  }

  /**
   * Returns the root held since construction. No lookup happens on this call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets its layout params apply to the root before
    // it is added by hand. If attachToParent is true with a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere as well, as long as every listed ID resolves under
   * rootView.
   */
  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the failing ID. The return is reached only when all 23 lookups succeed.
    missingId: {
      // Lookups run in alphabetical order of ID name, so when several views are missing, the error
      // names the alphabetically first one.
      id = R.id.appRatingEditText;
      // findViewById searches rootView and its descendants. A view of the wrong class throws
      // ClassCastException at this assignment rather than yielding null.
      TextInputEditText appRatingEditText = rootView.findViewById(id);
      if (appRatingEditText == null) {
        break missingId;
      }

      // Worked case: if appRatingEditText resolves but appRatingView does not, the break leaves id
      // at R.id.appRatingView, and the exception message ends with that ID's resource name.
      id = R.id.appRatingView;
      TextInputLayout appRatingView = rootView.findViewById(id);
      if (appRatingView == null) {
        break missingId;
      }

      id = R.id.dataWarningThresholdEditText;
      TextInputEditText dataWarningThresholdEditText = rootView.findViewById(id);
      if (dataWarningThresholdEditText == null) {
        break missingId;
      }

      id = R.id.dataWarningThresholdView;
      TextInputLayout dataWarningThresholdView = rootView.findViewById(id);
      if (dataWarningThresholdView == null) {
        break missingId;
      }

      id = R.id.deleteDownloads;
      Button deleteDownloads = rootView.findViewById(id);
      if (deleteDownloads == null) {
        break missingId;
      }

      id = R.id.deletionExpirationTimerEditText;
      TextInputEditText deletionExpirationTimerEditText = rootView.findViewById(id);
      if (deletionExpirationTimerEditText == null) {
        break missingId;
      }

      id = R.id.deletionExpirationTimerView;
      TextInputLayout deletionExpirationTimerView = rootView.findViewById(id);
      if (deletionExpirationTimerView == null) {
        break missingId;
      }

      id = R.id.feedExplanationSwitch;
      CheckBox feedExplanationSwitch = rootView.findViewById(id);
      if (feedExplanationSwitch == null) {
        break missingId;
      }

      id = R.id.maxBufferSecondsEditText;
      TextInputEditText maxBufferSecondsEditText = rootView.findViewById(id);
      if (maxBufferSecondsEditText == null) {
        break missingId;
      }

      id = R.id.minBufferSecondsEditText;
      TextInputEditText minBufferSecondsEditText = rootView.findViewById(id);
      if (minBufferSecondsEditText == null) {
        break missingId;
      }

      id = R.id.offlineThresholdEditText;
      TextInputEditText offlineThresholdEditText = rootView.findViewById(id);
      if (offlineThresholdEditText == null) {
        break missingId;
      }

      id = R.id.offlineThresholdView;
      TextInputLayout offlineThresholdView = rootView.findViewById(id);
      if (offlineThresholdView == null) {
        break missingId;
      }

      id = R.id.remoteConfigEditText;
      TextInputEditText remoteConfigEditText = rootView.findViewById(id);
      if (remoteConfigEditText == null) {
        break missingId;
      }

      id = R.id.remoteConfigView;
      TextInputLayout remoteConfigView = rootView.findViewById(id);
      if (remoteConfigView == null) {
        break missingId;
      }

      id = R.id.reorderingExplanationSwitch;
      CheckBox reorderingExplanationSwitch = rootView.findViewById(id);
      if (reorderingExplanationSwitch == null) {
        break missingId;
      }

      id = R.id.resumeBufferSecondsEditText;
      TextInputEditText resumeBufferSecondsEditText = rootView.findViewById(id);
      if (resumeBufferSecondsEditText == null) {
        break missingId;
      }

      id = R.id.sessionTimerEditText;
      TextInputEditText sessionTimerEditText = rootView.findViewById(id);
      if (sessionTimerEditText == null) {
        break missingId;
      }

      id = R.id.sessionTimerView;
      TextInputLayout sessionTimerView = rootView.findViewById(id);
      if (sessionTimerView == null) {
        break missingId;
      }

      id = R.id.shareFCM;
      Button shareFCM = rootView.findViewById(id);
      if (shareFCM == null) {
        break missingId;
      }

      id = R.id.signOutButton;
      Button signOutButton = rootView.findViewById(id);
      if (signOutButton == null) {
        break missingId;
      }

      id = R.id.startBufferSecondsEditText;
      TextInputEditText startBufferSecondsEditText = rootView.findViewById(id);
      if (startBufferSecondsEditText == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      // Last lookup. Passing this check means all 23 views were found.
      id = R.id.welcomeSwitch;
      CheckBox welcomeSwitch = rootView.findViewById(id);
      if (welcomeSwitch == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is some other type. The arguments follow
      // the constructor's parameter order exactly.
      return new ActivityDebugBinding((ConstraintLayout) rootView, appRatingEditText, appRatingView,
          dataWarningThresholdEditText, dataWarningThresholdView, deleteDownloads,
          deletionExpirationTimerEditText, deletionExpirationTimerView, feedExplanationSwitch,
          maxBufferSecondsEditText, minBufferSecondsEditText, offlineThresholdEditText,
          offlineThresholdView, remoteConfigEditText, remoteConfigView, reorderingExplanationSwitch,
          resumeBufferSecondsEditText, sessionTimerEditText, sessionTimerView, shareFCM,
          signOutButton, startBufferSecondsEditText, versionText, welcomeSwitch);
    }
    // getResourceName turns the failing ID back into its package:type/name form. An ID with no
    // resource entry would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes a NullPointerException carrying that name, never a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
