/*
 * Applies an AppColors theme to a layout with a heading, a sub-heading, a primary button and a
 * secondary button. setColors stores the value, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under a lock. If either
 * bit was set, it reads five colors and pushes them to all four views through BindingAdapters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.adapters.BindingAdapters;
import com.sp.shuftipro_sdk.models.AppColors;

public final class ThemedTextButtonsLayoutBinding extends ThemedTextButtonsBinding {
	public long mDirtyFlags = -1L;

	public ThemedTextButtonsLayoutBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		// Finds five views by tag, with no included layouts and no id map.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts)null, null));
	}

	public ThemedTextButtonsLayoutBinding(final DataBindingComponent bindingComponent, final View root_, final Object[] bindings) {
		super(bindingComponent, root_, (Button)bindings[4], (Button)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
		this.primaryButton.setTag(null);
		this.secondaryButton.setTag(null);
		((ConstraintLayout)bindings[0]).setTag(null);
		this.subHeadingView.setTag(null);
		this.headingView.setTag(null);
		this.setRootTag(root_);
		this.invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// 0x2 alone satisfies the 0x3 mask, so a full invalidation reapplies every color.
			this.mDirtyFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// No LiveData or observable fields are registered, so this never requests a rebind.
		return false;
	}

	@Override
	public final boolean setVariable(final int variableId, @Nullable final Object variable) {
		boolean variableSet = true;
		if (3 == variableId) {
			final AppColors colors = (AppColors)variable;
			this.setColors(colors);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public final void setColors(@Nullable final AppColors colors) {
		this.colors = colors;
		// The lock guards the flags against the concurrent swap in executeBindings.
		synchronized(this) {
			this.mDirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(3);
		this.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		final AppColors colors = this.colors;
		int androidColorsSubHeadingColor = 0;
		int androidColorsWhiteColor = 0;
		int androidColorsButtonTextColor = 0;
		int androidColorsHeadingColor = 0;
		int androidColorsThemeColor_ = 0;

		// With null colors all five ints stay 0 and the views still receive them, while the
		// gradient adapter receives the null object itself.
		if ((dirtyFlags & 0x3L) != 0L && colors != null) {
			androidColorsSubHeadingColor = colors.getSubHeadingColor();
			androidColorsWhiteColor = colors.getWhiteColor();
			androidColorsButtonTextColor = colors.getButtonTextColor();
			androidColorsHeadingColor = colors.getHeadingColor();
			androidColorsThemeColor_ = colors.getThemeColor();
		}

		if ((dirtyFlags & 0x3L) != 0L) {
			BindingAdapters.setCustomGradientBackGround(this.primaryButton, colors);
			BindingAdapters.setCustomTextColor(this.primaryButton, androidColorsButtonTextColor);
			BindingAdapters.setCustomTextColor(this.secondaryButton, androidColorsThemeColor_);
			// The secondary button's background takes the theme color, the white color and a fixed
			// 20.0f value.
			BindingAdapters.setCustomBackGround(this.secondaryButton, androidColorsThemeColor_, androidColorsWhiteColor, 20.0f);
			BindingAdapters.setCustomTextColor(this.subHeadingView, androidColorsSubHeadingColor);
			BindingAdapters.setCustomTextColor(this.headingView, androidColorsHeadingColor);
		}
	}
}
