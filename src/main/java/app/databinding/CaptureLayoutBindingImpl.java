/*
 * Finds the capture layout's views in an inflated tree by id and passes five of them to the parent
 * binding. No variables are bound, so the dirty flag records only whether a rebind is pending.
 * Construction maps the views, tags the root and invalidates, and executeBindings then just clears
 * the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.R;

public final class CaptureLayoutBindingImpl extends CaptureLayoutBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.timer_text, 1);
    sViewsWithIds.put(R.id.fl_main, 2);
    sViewsWithIds.put(R.id.fl_face_capture, 3);
    sViewsWithIds.put(R.id.view_one, 4);
    sViewsWithIds.put(R.id.view_twos, 5);
    sViewsWithIds.put(R.id.view_threes, 6);
    sViewsWithIds.put(R.id.view_fours, 7);
    sViewsWithIds.put(R.id.powered_by_container, 8);
    sViewsWithIds.put(R.id.powered_by, 9);
    sViewsWithIds.put(R.id.powered_by_shuftipro, 10);
    sViewsWithIds.put(R.id.error_layout, 11);
    sViewsWithIds.put(R.id.error_text, 12);
  }

  public CaptureLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 13 slots: the root plus the twelve ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  public CaptureLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tag that mapping relied on, then setRootTag lets DataBindingUtil find this
    // binding from the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  /**
   * With nothing to apply, executing only resets the flag, so hasPendingBindings returns false
   * until the next invalidateAll.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
