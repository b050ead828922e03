/*
 * Declares typed references to the 22 views of the player controls layout. It extends the
 * data-binding ViewDataBinding rather than the plain ViewBinding used by the other bindings. Every
 * static inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.view_player_controls and a binding component. The overloads
 * that take no component first fetch DataBindingUtil.getDefaultComponent(). The class is abstract,
 * and a subclass such as ViewPlayerControlsBindingImpl supplies the views by passing them in the
 * constructor's fixed parameter order.
 */
package au.com.evtebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.evtebex.R;
import au.com.evtebex.components.Scrubber;

/**
 * Because the class is abstract, callers obtain instances only through the static inflate and bind
 * methods.
 */
public abstract class ViewPlayerControlsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutCustomPlayback;

  @NonNull
  public final ImageView contentRating;

  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageButton exoRepeatToggle;

  @NonNull
  public final ImageButton fastForward;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageButton nextTrack;

  @NonNull
  public final ImageButton pause;

  @NonNull
  public final ImageButton play;

  @NonNull
  public final TextView position;

  @NonNull
  public final ImageButton previousTrack;

  @NonNull
  public final Scrubber progress;

  @NonNull
  public final LinearLayout progressOverlay;

  @NonNull
  public final ImageButton rewind;

  @NonNull
  public final ImageButton stop;

  @NonNull
  public final TextView trackChapter;

  @NonNull
  public final TextView trackEpisode;

  @NonNull
  public final ImageView trackImageView;

  @NonNull
  public final TextView trackShowName;

  /**
   * Every view is positional, and eight parameters share the ImageButton type, so passing two of
   * them in swapped order still compiles but wires each field to the wrong view.
   */
  protected ViewPlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutCustomPlayback, ImageView contentRating,
      LinearLayout controls, View divider, TextView duration, ImageButton exoRepeatToggle,
      ImageButton fastForward, ProgressBar loadingIndicator, ImageView lock, ImageButton nextTrack,
      ImageButton pause, ImageButton play, TextView position, ImageButton previousTrack,
      Scrubber progress, LinearLayout progressOverlay, ImageButton rewind, ImageButton stop,
      TextView trackChapter, TextView trackEpisode, ImageView trackImageView,
      TextView trackShowName) {
    // The base class keeps the component, the root and _localFieldCount, which is the number of
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutCustomPlayback = constraintLayoutCustomPlayback;
    this.contentRating = contentRating;
    this.controls = controls;
    this.divider = divider;
    this.duration = duration;
    this.exoRepeatToggle = exoRepeatToggle;
    this.fastForward = fastForward;
    this.loadingIndicator = loadingIndicator;
    this.lock = lock;
    this.nextTrack = nextTrack;
    this.pause = pause;
    this.play = play;
    this.position = position;
    this.previousTrack = previousTrack;
    this.progress = progress;
    this.progressOverlay = progressOverlay;
    this.rewind = rewind;
    this.stop = stop;
    this.trackChapter = trackChapter;
    this.trackEpisode = trackEpisode;
    this.trackImageView = trackImageView;
    this.trackShowName = trackShowName;
  }

  @NonNull
  public static ViewPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the four-argument overload with the default component, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed here through the explicit
    // type argument.
    return ViewDataBinding.<ViewPlayerControlsBinding>inflateInternal(inflater, R.layout.view_player_controls, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached root that the caller must
    // add to a hierarchy.
    return ViewDataBinding.<ViewPlayerControlsBinding>inflateInternal(inflater, R.layout.view_player_controls, null, false, component);
  }

  @NonNull
  public static ViewPlayerControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayerControlsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the general ViewDataBinding type, so the cast
    // narrows it to this class for callers.
    return (ViewPlayerControlsBinding) bind(component, view, R.layout.view_player_controls);
  }
}
