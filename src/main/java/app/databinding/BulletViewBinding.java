/*
 * Binds one reason row: a root constraint layout, a reason text view and two bullet views found by
 * id. The text view's color follows the colors variable. setColors stores the value, ORs bit 0x1
 * into dirtyFlags and requests a rebind. executeBindings later takes and clears the bits under the
 * lock. When bit 0x1 or the full-refresh bit 0x2 is set, it passes the sub-heading color to the
 * reason text; with null colors the color passed is 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sp.shuftipro_sdk.R;
import com.sp.shuftipro_sdk.adapters.BindingAdapters;
import com.sp.shuftipro_sdk.models.AppColors;

public final class BulletViewBinding extends ResultReasonItemsBinding {
    /**
     * Pending-change bits: 0x1 means colors changed and 0x2 means full refresh. The starting -1
     * never reaches a binding pass, because the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These two views are located by resource id rather than by binding tag, and land in slots
        // 2 and 3 of the four-slot array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bullet_view_left, 2);
        sViewsWithIds.put(R.id.bullet_view_right, 3);
    }

    public BulletViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3: slot 0 is the root layout, slot 1 the reason text, and slots
        // 2 and 3 the id-mapped bullets.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public BulletViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag that mapBindings used to locate the view, after the view has been
        // captured.
        this.reasonText.setTag(null);

        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask tested in executeBindings, so a full refresh always
                // reapplies the text color.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a setter or from invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "colors" variable
        if (3 == variableId) {
            setColors((AppColors) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColors(@Nullable AppColors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            // ORs rather than assigns, so a full-refresh bit that is already pending survives a
            // later colors change.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setColors call made during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppColors Colors = mColors;
        int colorsSubHeadingColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (Colors != null) {
                    // read colors.subHeadingColor
                    colorsSubHeadingColor = Colors.getSubHeadingColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setCustomTextColor(this.reasonText, colorsSubHeadingColor);
        }
    }
}
