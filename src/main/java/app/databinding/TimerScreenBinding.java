/*
 * Holds the views of a layout that has no binding variables. The constructor looks up fifteen
 * views and hands some of them to the superclass. The dirty-flag cycle has nothing to write, so
 * each executeBindings pass only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sp.shuftipro_sdk.R;

public final class TimerScreenBinding extends SpLoaderBinding {

    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        // Fourteen ids fill slots 1 to 14; slot 0 is the root ConstraintLayout found by
        // mapBindings. Slots 4 and 6 to 12 are looked up but not passed on to the superclass.
        VIEW_IDS.put(R.id.tv_model, 1);
        VIEW_IDS.put(R.id.fl_main, 2);
        VIEW_IDS.put(R.id.timer_text, 3);
        VIEW_IDS.put(R.id.fl_main_temp, 4);
        VIEW_IDS.put(R.id.spLottieFlipAnimation, 5);
        VIEW_IDS.put(R.id.view_one, 6);
        VIEW_IDS.put(R.id.view_twos, 7);
        VIEW_IDS.put(R.id.view_threes, 8);
        VIEW_IDS.put(R.id.view_fours, 9);
        VIEW_IDS.put(R.id.powered_by_container, 10);
        VIEW_IDS.put(R.id.powered_by, 11);
        VIEW_IDS.put(R.id.powered_by_shuftipro, 12);
        VIEW_IDS.put(R.id.error_layout, 13);
        VIEW_IDS.put(R.id.error_text, 14);
    }

    /**
     * Bit 0x1 is the only flag used. Starting at -1 keeps hasPendingBindings true until
     * invalidateAll sets the flags to 1.
     */
    public long mDirtyFlags = -1L;

    public TimerScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 covers the highest slot, 14, filled from VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }

    public TimerScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.airbnb.lottie.LottieAnimationView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, and the value is not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only resets the flag so that hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }

}
