/*
 * Binds a main layout, with an included header and footer, to an AppColors object and a
 * MainViewModel. Setting either variable, or a change in one of the view model's LiveData values,
 * ORs a bit into dirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits, reads only the inputs they name, and applies text colors, the loading text and the
 * visibility of header, footer, content layout and fragment container. A shown loader hides both
 * header and footer. The included bindings are invalidated, rebound and given the lifecycle owner
 * together with this one.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sp.shuftipro_sdk.R;
import com.sp.shuftipro_sdk.adapters.BindingAdapters;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

/**
 * The suppression covers the casts in onFieldChange, where an observed Object becomes a
 * MutableLiveData of a given element type.
 */
@SuppressWarnings("unchecked")
public final class SpMainBinding extends MainLayoutBaseBinding {
    // Included layout IDs and layouts for the SpMainBinding
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // 9 bound views; the root (index 0) includes sp_header and sp_footer at indices 7 and 8
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);

        // Index 0 is the root layout. mapBindings puts the binding of the included sp_header in
        // slot 7 and that of sp_footer in slot 8, which is why the second constructor casts those
        // slots to SpHeaderBinding and FooterBaseBinding.
        includedLayouts.setIncludes(0,
                new String[]{"sp_header", "sp_footer"},
                new int[]{7, 8},
                new int[]{R.layout.sp_header, R.layout.sp_footer});
    }

    // Constructor for SpMainBinding
    public SpMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-entry array with the tagged views and
        // the included bindings, which the next constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, null));
    }

    // Constructor that hands the included bindings and views to the base class (MainLayoutBaseBinding)
    public SpMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 and 8 hold bindings, not views. Slots 1 to 6 are views cast to the types the
        // base constructor takes, and slot 0, the root, is only retagged below.
        super(bindingComponent, root,
                (FooterBaseBinding) bindings[8],
                (SpHeaderBinding) bindings[7],
                (ConstraintLayout) bindings[2],
                (FragmentContainerView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (WebView) bindings[3]);

        // Attaches both included bindings to this one, which later runs their pending work through
        // executeBindingsOn and hasPendingBindings.
        setContainedBinding(footer);
        setContainedBinding(toolbar);
        // Clears the tags that mapBindings used to locate each view, now that the references are
        // held in fields.
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.fragmentContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.captionText.setTag(null);
        this.webView.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x200 and requests a rebind, so the first pass
        // applies every value. It must follow the field assignments because it also calls toolbar
        // and footer.
        invalidateAll();
    }

    /**
     * Bits: 0x1 showLoader, 0x2 toolbar, 0x4 loading text, 0x8 showHeader, 0x10 showFooter, 0x20
     * footer, 0x40 colors, 0x80 viewModel, 0x200 full invalidation. Higher bits are set during
     * executeBindings to record which way a boolean went.
     */
    public long dirtyFlags = -1L;

    // This method is where the binding data is finally applied to the views
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        AppColors colors;
        int subHeadingColor;
        int headingColor;
        String textAndIcon;
        MainViewModel viewModel;
        Boolean showLoaderToUnwrap;
        boolean unboxedShowLoader;
        boolean loaderHidden;
        int boolean2int;
        int Visible;

        Boolean showHeaderToUnwrap;
        boolean unboxedShowHeader;
        Boolean showFooterToUnwrap;
        boolean unboxedShowFooter;
        int gone;
        int toolbarVisibility;

        // The flags are copied and reset under the lock, so a setter or LiveData change arriving
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Works on local copies, so a setter called while bindings run only affects the next pass.
        colors = this.colors;
        viewModel = this.viewModel;
        // Default values
        subHeadingColor = 0;
        // Defaults for inputs that are not read this pass or whose source is null. A visibility of
        // 0 equals View.VISIBLE, but each value is written only under the same mask that computes
        // it.
        headingColor = 0;
        textAndIcon = null;
        showLoaderToUnwrap = null;
        unboxedShowLoader = false;
        loaderHidden = false;
        boolean2int = 0;
        Visible = 0;
        showHeaderToUnwrap = null;
        unboxedShowHeader = false;
        showFooterToUnwrap = null;
        unboxedShowFooter = false;
        gone = 0;
        toolbarVisibility = 0;

        // Check for dirty flags and bind values if necessary
        if ((dirtyFlags & 0x240L) != 0) {
            // read colors.subHeadingColor
            if (colors != null) {
                // Runs for a new colors object (0x40) or full invalidation (0x200). With null
                // colors both values stay 0, and 0 is still passed to setCustomTextColor below.
                subHeadingColor = colors.getSubHeadingColor();
                // read colors.headingColor
                headingColor = colors.getHeadingColor();
            }
        }

        // Bindings for showLoader and showHeader/Footer
        if ((dirtyFlags & 0x29dL) != 0) {
            // 0x281 means full invalidation, a new view model, or a changed showLoader value.
            if ((dirtyFlags & 0x281L) != 0) {
                // read viewModel.getShowLoader()
                LiveData<Boolean> showLoader = null;
                // A null view model leaves showLoader null, so the flag unboxes to false and the
                // loader counts as hidden.
                if (viewModel != null) {
                    showLoader = viewModel.getShowLoader();
                }
                // Execute binding for the LiveData
                updateLiveDataRegistration(0, showLoader);

                // Registered under local field id 0, so later changes arrive at onFieldChange case
                // 0 and set bit 0x1.
                if (showLoader != null) {
                    // read showLoader.getValue()
                    showLoaderToUnwrap = showLoader.getValue();
                }
                // read boolean.unboxed(showLoaderToUnwrap)
                unboxedShowLoader = ViewDataBinding.safeUnbox(showLoaderToUnwrap);
                // safeUnbox maps a null Boolean to false, so a LiveData with no value behaves like
                // false.
                loaderHidden = !unboxedShowLoader;

                // Logic to conditionally apply flags based on boolean
                if ((dirtyFlags & 0x281L) != 0) {
                    if (loaderHidden) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x281L) != 0) {
                    if (unboxedShowLoader) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                // Finalize visibility flags: the loader content shows while loading, the fragment otherwise
                Visible = loaderHidden ? View.VISIBLE : View.GONE;
                // Example: showLoader true gives contentLayout VISIBLE and fragmentContainer GONE.
                // False or null gives the reverse.
                boolean2int = unboxedShowLoader ? View.VISIBLE : View.GONE;
            }

            // 0x284 means full invalidation, a new view model, or a changed loading text (local
            // field id 2).
            if ((dirtyFlags & 0x284L) != 0) {
                // read viewModel.getLoadingTextAndIcon()
                LiveData<String> loadingTextAndIcon = null;
                if (viewModel != null) {
                    loadingTextAndIcon = viewModel.getLoadingTextAndIcon();
                }
                updateLiveDataRegistration(2, loadingTextAndIcon);
                if (loadingTextAndIcon != null) {
                    textAndIcon = loadingTextAndIcon.getValue();
                }
            }

            // 0x289 also includes 0x1, so a loader change re-reads showHeader, because header
            // visibility depends on both values.
            if ((dirtyFlags & 0x289L) != 0) {
                // read viewModel.getShowHeader()
                LiveData<Boolean> showHeader = null;
                if (viewModel != null) {
                    showHeader = viewModel.getShowHeader();
                }
                updateLiveDataRegistration(3, showHeader);
                if (showHeader != null) {
                    showHeaderToUnwrap = showHeader.getValue();
                }
                unboxedShowHeader = ViewDataBinding.safeUnbox(showHeaderToUnwrap);
                if ((dirtyFlags & 0x289L) != 0) {
                    if (unboxedShowHeader) {
                        // 0x800 marks a requested header and triggers the second showLoader read
                        // below.
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }

            // 0x291 likewise includes 0x1, because footer visibility also depends on the loader.
            if ((dirtyFlags & 0x291L) != 0) {
                // read viewModel.getShowFooter()
                LiveData<Boolean> showFooter = null;
                if (viewModel != null) {
                    showFooter = viewModel.getShowFooter();
                }
                updateLiveDataRegistration(4, showFooter);
                if (showFooter != null) {
                    showFooterToUnwrap = showFooter.getValue();
                }
                unboxedShowFooter = ViewDataBinding.safeUnbox(showFooterToUnwrap);
                if ((dirtyFlags & 0x291L) != 0) {
                    if (unboxedShowFooter) {
                        // 0x2000 marks a requested footer and also triggers the second showLoader
                        // read.
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
        }

        // Read showLoader again when a shown header or footer depends on it
        if ((dirtyFlags & 0x2800L) != 0) {
            // read viewModel.getShowLoader()
            LiveData<Boolean> showLoader = null;
            // When only showHeader or showFooter changed, the first loader read was skipped and
            // loaderHidden is still false. This re-read supplies the real value. Example: flags
            // 0x8 with showHeader true set 0x800; this block finds showLoader false, loaderHidden
            // becomes true, and the header is shown.
            if (viewModel != null) {
                showLoader = viewModel.getShowLoader();
            }
            updateLiveDataRegistration(0, showLoader);

            if (showLoader != null) {
                showLoaderToUnwrap = showLoader.getValue();
            }
            loaderHidden = !ViewDataBinding.safeUnbox(showLoaderToUnwrap);
            if ((dirtyFlags & 0x281L) != 0) {
                if (loaderHidden) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x289L) != 0) {
            // the header shows only when requested and no loader is shown
            boolean headerShown = unboxedShowHeader && loaderHidden;
            // Example: showHeader true with showLoader true gives GONE, showHeader true with
            // showLoader false gives VISIBLE, and a null view model gives GONE.
            if (headerShown) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
            toolbarVisibility = headerShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x291L) != 0) {
            // the footer shows only when requested and no loader is shown
            boolean footerShown = unboxedShowFooter && loaderHidden;
            if (footerShown) {
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x100000L;
            }
            // gone stays 0, which is View.VISIBLE, when the footer is shown, so the footer ends up
            // either VISIBLE or GONE.
            if (!footerShown) {
                gone = View.GONE;
            }
        }


        // ================= Apply Bindings to Views =================

        // Footer visibility (uses 'gone' variable)
        if ((dirtyFlags & 0x291L) != 0) {
            // Each view is written under the same mask that computed its value, so a view whose
            // inputs did not change is left untouched.
            this.footer.getRoot().setVisibility(gone);
        }
        // Toolbar visibility (uses 'toolbarVisibility' variable)
        if ((dirtyFlags & 0x289L) != 0) {
            this.toolbar.getRoot().setVisibility(toolbarVisibility);
        }

        // Content layout and Fragment container visibility (uses 'boolean2int', 'Visible')
        if ((dirtyFlags & 0x281L) != 0) {
            this.contentLayout.setVisibility(boolean2int);
            this.fragmentContainer.setVisibility(Visible);
        }

        // Set Text Colors (Uses custom BindingAdapters)
        if ((dirtyFlags & 0x240L) != 0) {
            // Title and subtitle both take the sub-heading color; only the caption takes the
            // heading color.
            BindingAdapters.setCustomTextColor(this.titleText, subHeadingColor);
            BindingAdapters.setCustomTextColor(this.subtitleText, subHeadingColor);
            BindingAdapters.setCustomTextColor(this.captionText, headingColor);
        }

        // Set Loading Text and Icon (Uses custom BindingAdapters)
        if ((dirtyFlags & 0x284L) != 0) {
            // textAndIcon is null when the view model or its LiveData is null, and that null is
            // still handed to every adapter call, including the one for the web view.
            BindingAdapters.loadingTextAndIcon(this.titleText, textAndIcon, viewModel);
            BindingAdapters.loadingTextAndIcon(this.subtitleText, textAndIcon, viewModel);
            BindingAdapters.loadingTextAndIcon(this.captionText, textAndIcon, viewModel);
            BindingAdapters.loadingTextAndIcon(this.webView, textAndIcon, viewModel);
        }

        // Execute bindings for the included layouts
        ViewDataBinding.executeBindingsOn(toolbar);
        // The included bindings are run on every pass, whether or not this binding's own flags
        // were set.
        ViewDataBinding.executeBindingsOn(footer);
    }


    // Standard DataBinding method to check if any underlying view/binding has pending work
    @Override
    public final boolean hasPendingBindings() {
        // Work is pending if this binding or either included binding still has flags set.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Mark everything as dirty
        synchronized (this) {
            // Assigns rather than ORs: every mask tested in executeBindings contains 0x200, so
            // this single bit redoes all reads and all view updates.
            dirtyFlags = 0x200L;
        }
        toolbar.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    // Called when a binding variable is set
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 and 34 are the same ids that setColors and setViewModel pass to notifyPropertyChanged.
        // Returning false tells the caller that this layout has no such variable.
        if (3 == variableId) {
            setColors((AppColors) variable);
        } else if (34 == variableId) {
            setViewModel((MainViewModel) variable);
        } else if (43 == variableId) {
            // the View variable is accepted but not bound to anything
            View view = (View) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Public setter methods
    @Override
    public final void setColors(@Nullable AppColors Colors) {
        // Sets only 0x40, so the next pass recomputes the colors and leaves the view model's
        // bindings alone.
        this.colors = Colors;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable MainViewModel ViewModel) {
        // 0x80 is in the loader, loading-text, header and footer masks, so a new view model
        // re-reads and re-registers all four LiveData values.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    // Method called by the framework whenever a bound field changes
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration. Returning true reports
        // that the change needs a rebind, while unknown ids return false.
        switch (localFieldId) {
            case 0: // viewModel.getShowLoader()
                return onChangeViewModelGetShowLoader((MutableLiveData<Boolean>) object, fieldId);
            case 1: // toolbar
                return onChangeToolbar((SpHeaderBinding) object, fieldId);
            case 2: // viewModel.getLoadingTextAndIcon()
                return onChangeViewModelGetLoadingTextAndIcon((MutableLiveData<String>) object, fieldId);
            case 3: // viewModel.getShowHeader()
                return onChangeViewModelGetShowHeader((MutableLiveData<Boolean>) object, fieldId);
            case 4: // viewModel.getShowFooter()
                return onChangeViewModelGetShowFooter((MutableLiveData<Boolean>) object, fieldId);
            case 5: // footer
                return onChangeFooter((FooterBaseBinding) object, fieldId);
            default:
                return false;
        }
    }

    // Helper methods that mark the matching dirty flag when a whole observed field changes (field id 0)

    private boolean onChangeFooter(FooterBaseBinding Footer, int fieldId) {
        // Field id 0 stands for a change of the whole object. Any other property id marks nothing
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(SpHeaderBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x1 is in the loader, header and footer masks, so one loader change updates content,
     * fragment, header and footer visibility together.
     */
    private boolean onChangeViewModelGetShowLoader(MutableLiveData<Boolean> ShowLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x4 is tested only by the loading-text mask 0x284.
     */
    private boolean onChangeViewModelGetLoadingTextAndIcon(MutableLiveData<String> LoadingTextAndIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x8 is in mask 0x289 but not 0x281, so a header change alone relies on the second loader
     * read.
     */
    private boolean onChangeViewModelGetShowHeader(MutableLiveData<Boolean> ShowHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x10 is in mask 0x291 but not 0x281, so a footer change alone also relies on the second
     * loader read.
     */
    private boolean onChangeViewModelGetShowFooter(MutableLiveData<Boolean> ShowFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // Method to call when the lifecycle owner changes (Fragment/Activity lifecycle)
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings, so their LiveData observers follow this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }
}
