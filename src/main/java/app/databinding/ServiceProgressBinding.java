/*
 * Binds a header made of a progress bar, a step subtitle and a title, filling them from a
 * MainViewModel and coloring them from AppColors. Setting either variable, or a change in one of
 * two observed LiveData values, sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits under the object's lock and refreshes only the views whose
 * inputs are marked. The service-count and current-service LiveData are registered again on every
 * pass that reads them, so their later changes come back through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.sp.shuftipro_sdk.R;
import com.sp.shuftipro_sdk.adapters.BindingAdapters;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public final class ServiceProgressBinding extends SpHeaderBinding {

    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        // Only the card view is found by id, and it goes to slot 4 of the five-slot bindings
        // array. Slots 0 to 3 are filled by mapBindings from the layout itself.
        VIEW_IDS.put(R.id.iv_progressBar_eight, 4);
    }

    /**
     * Bit 0x1 marks a service-count change, 0x2 a current-service change, 0x4 a new view model,
     * 0x8 new colors and 0x10 a full refresh. Starting at -1 sets every bit until the
     * constructor's invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public ServiceProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots match the indices 0 to 4 that the other constructor reads from the bindings
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    public ServiceProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.progressIndicator.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Scheduling a full refresh here means the first executeBindings writes every view even if
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask that executeBindings tests (0x17, 0x15, 0x16, 0x18), so
            // all view groups are rewritten on the next pass.
            mDirtyFlags = 16L;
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
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((MainViewModel) variable);
        } else if (3 == variableId) {
            setColors((AppColors) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // The new view model is not read here; its getters are called only during executeBindings.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public final void setColors(@Nullable AppColors Colors) {
        this.mColors = Colors;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServiceCount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentService((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelServiceCount(androidx.lifecycle.MutableLiveData ViewModelServiceCount, int fieldId) {
        // Only fieldId 0 sets the dirty bit and returns true; other field ids leave the flags as
        // they are.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentService(androidx.lifecycle.MutableLiveData ViewModelCurrentService, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setter that runs while the
            // views are being written sets fresh bits for the following pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentService = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelServiceCount = null;
        int viewModelServiceCountInt0 = 0;
        java.lang.String viewModelCurrentServiceGetValue = null;
        int colorsHeadingColor = 0;
        java.lang.Integer viewModelServiceCountValue = null;
        java.util.List viewModelGetTranslations = null;
        AppColors colors = null;
        MainViewModel viewModel = null;
        java.util.ArrayList<java.lang.String> viewModelGetServices = null;

        // 0x17 covers the two LiveData bits, the view-model bit and the full-refresh bit. A
        // colors-only change (0x8) skips all view-model reads.
        if ((dirtyFlags & 0x17L) != 0) {

                // read viewModel
                viewModel = mViewModel;

                // For example, a service-count change alone (0x1) enters this block but not the
                // current-service block, so only the progress bar and the subtitle are redrawn.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getServiceCount()
                            viewModelServiceCount = viewModel.getServiceCount();
                            // read viewModel.getServices()
                            viewModelGetServices = viewModel.getServices();
                        }

                        // Registering on every pass that reads the count keeps slot 0 watching
                        // whichever LiveData the current view model returns; with no view model,
                        // null is passed.
                        updateLiveDataRegistration(0, viewModelServiceCount);

                        if (viewModelServiceCount != null) {
                            // read viewModel.getServiceCount().getValue()
                            viewModelServiceCountValue = viewModelServiceCount.getValue();
                        }

                        // A missing view model, a null LiveData and a null value all become count
                        // 0 here.
                        viewModelServiceCountInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelServiceCountValue);
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getCurrentService()
                            viewModelCurrentService = viewModel.getCurrentService();
                        }

                        updateLiveDataRegistration(1, viewModelCurrentService);

                        if (viewModelCurrentService != null) {
                            // read viewModel.getCurrentService().getValue()
                            viewModelCurrentServiceGetValue = viewModelCurrentService.getValue();
                        }
                }

                // Translations are read whenever any view-model input is dirty, because both the
                // subtitle and the title use them.
                if (viewModel != null) {
                    // read viewModel.getTranslations()
                    viewModelGetTranslations = viewModel.getTranslations();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // With null colors the heading color stays 0, and a null AppColors is passed to
                // the progress color adapter.
                if (mColors != null) {
                    // read mColors
                    colors = mColors;
                        // read mColors.headingColor
                        colorsHeadingColor = colors.getHeadingColor();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setProgressOnGoingColor(this.progressIndicator, colors);
            BindingAdapters.setCustomTextColor(this.titleText, colorsHeadingColor);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The progress bar and the subtitle both take the count together with the services
            // list, which is null when there is no view model.
            BindingAdapters.setProgressBarValue(this.progressIndicator, viewModelServiceCountInt0, viewModelGetServices);
            BindingAdapters.setStepValue(this.subtitleText, viewModelServiceCountInt0, viewModelGetServices, viewModelGetTranslations);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The title is rewritten only on a current-service, view-model or full-refresh change,
            // using the current service's value, which is null when any link in the chain is
            // missing.
            BindingAdapters.setPhraseForHeader(this.titleText, viewModelCurrentServiceGetValue, viewModelGetTranslations);
        }
    }

}
