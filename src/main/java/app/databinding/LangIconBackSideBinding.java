/*
 * Binds an item row to an optional AppColors: the status icon is tinted with the theme color and
 * the type-name text gets the sub-heading color. setAppColors sets dirty bit 0x1 and invalidateAll
 * sets bit 0x2, and each requests a rebind. executeBindings clears the bits under a lock and
 * reapplies both colors when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.R;
import com.sp.shuftipro_sdk.adapters.BindingAdapters;
import com.sp.shuftipro_sdk.models.AppColors;

public final class LangIconBackSideBinding extends SupportedTypesItemBinding {
	@Nullable
	public static final SparseIntArray viewIndexMap;

	static {
		// Views without binding expressions are found by id rather than by tag. This map gives
		// their slots in the bindings array: 3 for R.id.iv_langIcon and 4 for R.id.tv_backSide.
		viewIndexMap = new SparseIntArray();
		viewIndexMap.put(R.id.iv_langIcon, 3);
		viewIndexMap.put(R.id.tv_backSide, 4);
	}

	public long mDirtyFlags = -1L;

	public LangIconBackSideBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts)null, viewIndexMap));
	}

	public LangIconBackSideBinding(final DataBindingComponent bindingComponent, final View root_, final Object[] bindings) {
		// The slot order must match the superclass constructor's parameter order. Only the tagged
		// views get their tags cleared below.
		super(bindingComponent, root_, (ImageView)bindings[3], (ImageView)bindings[2], (ConstraintLayout)bindings[0], (TextView)bindings[4], (TextView)bindings[1]);
		this.statusIcon.setTag(null);
		this.typeDescription.setTag(null);
		this.typeName.setTag(null);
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
			// 0x2 alone satisfies the 0x3 mask in executeBindings, so a full invalidation
			// reapplies both colors.
			this.mDirtyFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(final int variableId, @Nullable final Object variable) {
		boolean variableSet = true;
		if (3 == variableId) {
			final AppColors colors = (AppColors)variable;
			this.setAppColors(colors);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public final void setAppColors(@Nullable final AppColors appColors) {
		this.mAppColors = appColors;
		synchronized(this) {
			this.mDirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(3);
		this.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// Takes and zeroes the flags under the lock so a concurrent setAppColors is kept for the
		// next pass.
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		final AppColors _app_colors = this.mAppColors;
		int androidColorsSubHeadingColor = 0;
		int androidColorsThemeColor_ = 0;

		// With null colors both values stay 0, and 0 is still passed to both adapters below.
		if ((dirtyFlags & 0x3L) != 0L && _app_colors != null) {
			androidColorsSubHeadingColor = _app_colors.getSubHeadingColor();
			androidColorsThemeColor_ = _app_colors.getThemeColor();
		}

		if ((dirtyFlags & 0x3L) != 0L) {
			BindingAdapters.setCustomTint(this.statusIcon, androidColorsThemeColor_);
			BindingAdapters.setCustomTextColor(this.typeName, androidColorsSubHeadingColor);
		}
	}
}
