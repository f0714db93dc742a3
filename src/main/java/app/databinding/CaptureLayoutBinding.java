/*
 * Holds typed references to five views of a capture screen, an error container and its text, a
 * main frame, the root layout and a timer text, which the implementing subclass finds in the
 * inflated tree and passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CaptureLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView timerText;

  public CaptureLayoutBinding(Object _bindingComponent, View _root,
      ConstraintLayout errorLayout, TextView errorText, FrameLayout mainFrame,
      ConstraintLayout rootLayout, TextView timerText) {
    // Zero local observable field slots, so this binding watches no fields for changes.
    super(_bindingComponent, _root, 0);
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.mainFrame = mainFrame;
    this.rootLayout = rootLayout;
    this.timerText = timerText;
  }
}
