/*
 * Declares the shared shape of a layout binding with a heading, a sub-heading and two buttons: the
 * four views fixed at construction and a bindable AppColors that a subclass stores and applies
 * through setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.models.AppColors;

public abstract class ThemedTextButtonsBinding extends ViewDataBinding {
	@NonNull
	public final Button primaryButton;
	@NonNull
	public final Button secondaryButton;
	@NonNull
	public final TextView subHeadingView;
	@NonNull
	public final TextView headingView;
	@Bindable
	protected AppColors colors;

	public ThemedTextButtonsBinding(final Object bindingComponent, final View root_, final Button primaryButton, final Button secondaryButton, final TextView subHeadingView, final TextView headingView) {
		// Zero local field slots: this binding observes no LiveData or observable fields.
		super(bindingComponent, root_, 0);
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.subHeadingView = subHeadingView;
		this.headingView = headingView;
	}

    @Nullable
    public AppColors getColors() {
        return colors;
    }

	/**
	 * ThemedTextButtonsLayoutBinding stores the value in colors, which getColors returns, and
	 * schedules a rebind.
	 */
	public abstract void setColors(@Nullable final AppColors p0);
}
