/*
 * Gives the notification options screen typed handles on its back card, two divider views, heading
 * text, the notify switch and the row containing it. inflate creates the
 * activity_notification_options tree. bind then resolves the six child ids in declaration order
 * and stops at the first one absent, so the exception names the earliest missing id even if
 * several are gone.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.evtebex.R;

public final class ActivityNotificationOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView backButtonView;

  /**
   * Typed only as View, so any widget can carry this id; bind checks only that it is present.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView heading;

  /**
   * findViewById's generic result is cast to Switch on assignment, so a view of another class
   * under this id throws ClassCastException in bind rather than reaching the null check.
   */
  @NonNull
  public final Switch notify;

  @NonNull
  public final LinearLayout notifyContainer;

  private ActivityNotificationOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView backButtonView, @NonNull View divider0, @NonNull View divider1,
      @NonNull TextView heading, @NonNull Switch notify, @NonNull LinearLayout notifyContainer) {
    this.rootView = rootView;
    this.backButtonView = backButtonView;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.heading = heading;
    this.notify = notify;
    this.notifyContainer = notifyContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the layout root. It is added to parent afterwards
    // only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationOptionsBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backButtonView;
      CardView backButtonView = rootView.findViewById(id);
      if (backButtonView == null) {
        break missingId;
      }

      // Dividers are checked like any other child: a layout lacking either one makes bind throw,
      // even though they are plain Views.
      id = R.id.divider0;
      View divider0 = rootView.findViewById(id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.notify;
      Switch notify = rootView.findViewById(id);
      if (notify == null) {
        break missingId;
      }

      id = R.id.notifyContainer;
      LinearLayout notifyContainer = rootView.findViewById(id);
      if (notifyContainer == null) {
        break missingId;
      }

      return new ActivityNotificationOptionsBinding((ConstraintLayout) rootView, backButtonView,
          divider0, divider1, heading, notify, notifyContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
