/*
 * Holds references to the views of a loader screen: a Lottie animation, three text views and the
 * layouts around them. It declares no bound variables and passes 0 observed fields to
 * ViewDataBinding, so nothing here reacts to data changes.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class SpLoaderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LottieAnimationView loaderAnimation;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView headingText;
    @NonNull
    public final TextView loadingText;
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Arguments are matched by position, not by name. Two ConstraintLayouts and three TextViews
     * can be swapped without a type error, so callers must keep this exact parameter order.
     */
    public SpLoaderBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,TextView headingText, FrameLayout frameLayout,ConstraintLayout container, LottieAnimationView loaderAnimation,TextView loadingText,TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.headingText = headingText;
        this.frameLayout = frameLayout;
        this.container = container;
        this.loaderAnimation = loaderAnimation;
        this.loadingText = loadingText;
        this.subtitleText = subtitleText;
    }
}
