/*
 * Binds a scrollable decline-reasons screen to a MainViewModel and an AppColors. For eight
 * verification sections it reads the reason lists from the view model's LiveData, hides each
 * section whose list is null or empty, gives every list to its RecyclerView through
 * BindingAdapters, and sets each heading's translated text and color. Setters and the LiveData
 * observer only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under a lock and reruns only the blocks whose inputs changed. Bit 0x1 is the
 * LiveData value, 0x2 the view model, 0x8 the colors and 0x10 a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.shuftipro_sdk.adapters.BindingAdapters;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.verificationStatusModel.Reason;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public final class DeclineReasonsBinding2 extends DeclineReasonsBinding {
	/**
	 * Dirty bits start all set, so hasPendingBindings reports pending work from the moment of
	 * construction. The constructor's invalidateAll then narrows them to 0x10.
	 */
	public long mDirtyFlags = -1L;

	public DeclineReasonsBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		// Finds the 25 bound views by their binding tags, with no included layouts and no
		// id-to-index map, and passes them on as an array.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, (ViewDataBinding.IncludedLayouts)null, null));
	}

	public DeclineReasonsBinding2(final DataBindingComponent bindingComponent, final View root_, final Object[] bindings) {
		// Each array index must line up with the superclass constructor's parameter order; index 0
		// is the root ScrollView, passed in the declineLayout position.
		super(bindingComponent, root_, (ConstraintLayout)bindings[10], (ConstraintLayout)bindings[16], (ConstraintLayout)bindings[13], (ScrollView)bindings[0], (ConstraintLayout)bindings[4], (ConstraintLayout)bindings[7], (ConstraintLayout)bindings[22], (ConstraintLayout)bindings[1], (ConstraintLayout)bindings[19], (RecyclerView)bindings[12], (RecyclerView)bindings[18], (RecyclerView)bindings[15], (RecyclerView)bindings[6], (RecyclerView)bindings[9], (RecyclerView)bindings[24], (RecyclerView)bindings[3], (RecyclerView)bindings[21], (TextView)bindings[11], (TextView)bindings[17], (TextView)bindings[14], (TextView)bindings[5], (TextView)bindings[8], (TextView)bindings[23], (TextView)bindings[2], (TextView)bindings[20]);
		// Clears the tags that mapBindings used to find each view; setRootTag then tags the root
		// so this binding can be looked up from it.
		this.addressLayout.setTag(null);
		this.backgroundChecksLayout.setTag(null);
		this.consentLayout.setTag(null);
		this.declineLayout.setTag(null);
		this.documentLayout.setTag(null);
		this.documentTwoLayout.setTag(null);
		this.emailVerifyLayout.setTag(null);
		this.faceLayout.setTag(null);
		this.phoneLayout.setTag(null);
		this.rvDeclinedAddressReasons.setTag(null);
		this.rvDeclinedBgChecks.setTag(null);
		this.rvDeclinedConsentReasons.setTag(null);
		this.rvDeclinedDocumentReasons.setTag(null);
		this.rvDeclinedDocumentTwoReasons.setTag(null);
		this.rvDeclinedEmailReasons.setTag(null);
		this.rvDeclinedFaceReasons.setTag(null);
		this.rvDeclinedPhoneReasons.setTag(null);
		this.tvDeclineAddress.setTag(null);
		this.tvDeclineBgChecks.setTag(null);
		this.tvDeclineConsent.setTag(null);
		this.tvDeclineDocument.setTag(null);
		this.tvDeclineDocumentTwo.setTag(null);
		this.tvDeclineEmail.setTag(null);
		this.tvDeclineFace.setTag(null);
		this.tvDeclinePhone.setTag(null);
		this.setRootTag(root_);
		// Schedules the first full bind; until executeBindings runs, the views show no reasons,
		// colors or text from this binding.
		this.invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		// Reads under the same lock the writers use, so a flag set on another thread is seen.
		synchronized(this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs. 0x10 alone satisfies every mask in executeBindings (0x13,
			// 0x12 and 0x18), so this one bit makes every block run.
			this.mDirtyFlags = 16L;
		}

		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		boolean localVariableSet = false;
		switch (localFieldId) {
			case 0:
				final MutableLiveData deoDeclineReasons = (MutableLiveData)object;
				// field id 0 means every property of the observed LiveData changed
				if (fieldId == 0) {
					synchronized(this) {
						this.mDirtyFlags |= 1L;
						localVariableSet = true;
					}
				}
				break;
			default:
				localVariableSet = false;
		}

		return localVariableSet;
	}

	@Override
	public final boolean setVariable(final int variableId, @Nullable final Object variable) {
		boolean variableSet = true;
		if (34 == variableId) {
			final MainViewModel viewModel = (MainViewModel)variable;
			this.setViewModel(viewModel);
		} else if (43 == variableId) {
			final View view = (View)variable;
		} else if (3 == variableId) {
			final AppColors colors = (AppColors)variable;
			this.setColors(colors);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public final void setViewModel(@Nullable final MainViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			this.mDirtyFlags |= 2L;
		}

		this.notifyPropertyChanged(34);
		this.requestRebind();
	}

	@Override
	public final void setColors(@Nullable final AppColors appColors) {
		this.appColors = appColors;
		synchronized(this) {
			this.mDirtyFlags |= 8L;
		}

		this.notifyPropertyChanged(3);
		this.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// Copies and then zeroes the flags under the lock. A setter call that lands after this
		// point raises fresh bits for the next pass instead of being lost.
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		// Reads the fields once into locals so the whole pass works on one consistent view model
		// and color set.
		final MainViewModel _vm = this.viewModel;
		final AppColors _app_colors = this.appColors;
		ArrayList<String> declineReasonsDocument = null;
		ArrayList<String> declineReasonsDocumentTwo = null;
		ArrayList<String> declineReasonsEmailVerify = null;
		ArrayList<String> declineReasonsBackgroundChecks = null;
		ArrayList<String> declineReasonsConsent = null;
		ArrayList<String> declineReasonsFace = null;
		ArrayList<String> declineReasonsAddress = null;
		ArrayList<String> declineReasonsPhone = null;
		List localizationTranslations = null;
		int documentVisibility = 0;
		int documentTwoVisibility = 0;
		int emailVisibility = 0;
		int bgChecksVisibility = 0;
		int consentVisibility = 0;
		int faceVisibility = 0;
		int addressVisibility = 0;
		int phoneVisibility = 0;
		int androidColorsHeadingColor = 0;

		// Runs when the LiveData value, the view model or everything was invalidated. For example,
		// a LiveData update alone sets only 0x1: it enters here but skips the translation and
		// color blocks.
		if ((dirtyFlags & 0x13L) != 0L) {
			LiveData<Reason> deoDeclineReasons = null;
			Reason declReason = null;
			int documentSize = 0;
			int consentSize = 0;
			int bgChecksSize = 0;
			int faceSize = 0;
			int addressSize = 0;
			int phoneSize = 0;
			int emailSize = 0;
			int documentTwoSize = 0;

			// With a null view model the LiveData stays null, every list stays null and every size
			// stays 0, so all eight sections end up hidden.
			if (_vm != null) {
				deoDeclineReasons = _vm.getDeoDeclineReasons();
			}

			// Points observer slot 0 at the current LiveData, so its later value changes come back
			// through onFieldChange with localFieldId 0. A new view model moves the observation to
			// its own LiveData.
			updateLiveDataRegistration(0, deoDeclineReasons);

			if (deoDeclineReasons != null) {
				declReason = deoDeclineReasons.getValue();
			}

			if (declReason != null) {
				declineReasonsDocument = declReason.getDocument();
				declineReasonsDocumentTwo = declReason.getDocumentTwo();
				declineReasonsEmailVerify = declReason.getEmailVerify();
				declineReasonsBackgroundChecks = declReason.getBackgroundChecks();
				declineReasonsConsent = declReason.getConsent();
				declineReasonsFace = declReason.getFace();
				declineReasonsAddress = declReason.getAddress();
				declineReasonsPhone = declReason.getPhone();
			}

			// A null list counts the same as an empty one, because its size stays 0.
			if (declineReasonsDocument != null) {
				documentSize = declineReasonsDocument.size();
			}

			if (declineReasonsConsent != null) {
				consentSize = declineReasonsConsent.size();
			}

			if (declineReasonsBackgroundChecks != null) {
				bgChecksSize = declineReasonsBackgroundChecks.size();
			}

			if (declineReasonsFace != null) {
				faceSize = declineReasonsFace.size();
			}

			if (declineReasonsAddress != null) {
				addressSize = declineReasonsAddress.size();
			}

			if (declineReasonsPhone != null) {
				phoneSize = declineReasonsPhone.size();
			}

			if (declineReasonsEmailVerify != null) {
				emailSize = declineReasonsEmailVerify.size();
			}

			if (declineReasonsDocumentTwo != null) {
				documentTwoSize = declineReasonsDocumentTwo.size();
			}

			final boolean documentEmpty = documentSize == 0;
			final boolean consentEmpty = consentSize == 0;
			final boolean bgChecksEmpty = bgChecksSize == 0;
			final boolean faceEmpty = faceSize == 0;
			final boolean addressEmpty = addressSize == 0;
			final boolean phoneEmpty = phoneSize == 0;
			final boolean emailEmpty = emailSize == 0;
			final boolean documentTwoEmpty = documentTwoSize == 0;

			// These bits go into the local copy only. mDirtyFlags was already zeroed and is not
			// changed by them.
			if ((dirtyFlags & 0x13L) != 0L) {
				if (documentEmpty) {
					dirtyFlags |= 0x400L;
				} else {
					dirtyFlags |= 0x200L;
				}
			}

			if ((dirtyFlags & 0x13L) != 0L) {
				if (consentEmpty) {
					dirtyFlags |= 0x10000L;
				} else {
					dirtyFlags |= 0x8000L;
				}
			}

			if ((dirtyFlags & 0x13L) != 0L) {
				if (bgChecksEmpty) {
					dirtyFlags |= 0x4000L;
				} else {
					dirtyFlags |= 0x2000L;
				}
			}

			if ((dirtyFlags & 0x13L) != 0L) {
				if (faceEmpty) {
					dirtyFlags |= 0x100L;
				} else {
					dirtyFlags |= 0x80L;
				}
			}

			if ((dirtyFlags & 0x13L) != 0L) {
				if (addressEmpty) {
					dirtyFlags |= 0x1000L;
				} else {
					dirtyFlags |= 0x800L;
				}
			}

			if ((dirtyFlags & 0x13L) != 0L) {
				if (phoneEmpty) {
					dirtyFlags |= 0x100000L;
				} else {
					dirtyFlags |= 0x80000L;
				}
			}

			if ((dirtyFlags & 0x13L) != 0L) {
				if (emailEmpty) {
					dirtyFlags |= 0x40L;
				} else {
					dirtyFlags |= 0x20L;
				}
			}

			if ((dirtyFlags & 0x13L) != 0L) {
				if (documentTwoEmpty) {
					dirtyFlags |= 0x40000L;
				} else {
					dirtyFlags |= 0x20000L;
				}
			}

			// sections without decline reasons are hidden (View.GONE)
			documentVisibility = documentEmpty ? 8 : 0;
			// 0 is View.VISIBLE. For example, a consent list of two reasons gives consentSize 2
			// and consentEmpty false, so consentLayout is visible.
			consentVisibility = consentEmpty ? 8 : 0;
			bgChecksVisibility = bgChecksEmpty ? 8 : 0;
			faceVisibility = faceEmpty ? 8 : 0;
			addressVisibility = addressEmpty ? 8 : 0;
			phoneVisibility = phoneEmpty ? 8 : 0;
			emailVisibility = emailEmpty ? 8 : 0;
			documentTwoVisibility = documentTwoEmpty ? 8 : 0;

			// Translations are fetched only when the view model itself changed or everything was
			// invalidated, not on a LiveData update. The text block below uses the same 0x12 mask,
			// so it never runs with this still null while the view model is non-null.
			if ((dirtyFlags & 0x12L) != 0L && _vm != null) {
				localizationTranslations = _vm.getTranslations();
			}
		}

		// Without colors the heading color stays 0, and that 0 is still passed to the eight
		// headings below.
		if ((dirtyFlags & 0x18L) != 0L && _app_colors != null) {
			androidColorsHeadingColor = _app_colors.getHeadingColor();
		}

		// Each section's visibility and its reason list come from the same Reason value read
		// above, so they always agree; the view model goes along with every list.
		if ((dirtyFlags & 0x13L) != 0L) {
			this.addressLayout.setVisibility(addressVisibility);
			this.backgroundChecksLayout.setVisibility(bgChecksVisibility);
			this.consentLayout.setVisibility(consentVisibility);
			this.documentLayout.setVisibility(documentVisibility);
			this.documentTwoLayout.setVisibility(documentTwoVisibility);
			this.emailVerifyLayout.setVisibility(emailVisibility);
			this.faceLayout.setVisibility(faceVisibility);
			this.phoneLayout.setVisibility(phoneVisibility);
			BindingAdapters.setDeclineReasons(this.rvDeclinedAddressReasons, declineReasonsAddress, _vm);
			BindingAdapters.setDeclineReasons(this.rvDeclinedBgChecks, declineReasonsBackgroundChecks, _vm);
			BindingAdapters.setDeclineReasons(this.rvDeclinedConsentReasons, declineReasonsConsent, _vm);
			BindingAdapters.setDeclineReasons(this.rvDeclinedDocumentReasons, declineReasonsDocument, _vm);
			BindingAdapters.setDeclineReasons(this.rvDeclinedDocumentTwoReasons, declineReasonsDocumentTwo, _vm);
			BindingAdapters.setDeclineReasons(this.rvDeclinedEmailReasons, declineReasonsEmailVerify, _vm);
			BindingAdapters.setDeclineReasons(this.rvDeclinedFaceReasons, declineReasonsFace, _vm);
			BindingAdapters.setDeclineReasons(this.rvDeclinedPhoneReasons, declineReasonsPhone, _vm);
		}

		// All eight section headings get the same heading color.
		if ((dirtyFlags & 0x18L) != 0L) {
			BindingAdapters.setCustomTextColor(this.tvDeclineAddress, androidColorsHeadingColor);
			BindingAdapters.setCustomTextColor(this.tvDeclineBgChecks, androidColorsHeadingColor);
			BindingAdapters.setCustomTextColor(this.tvDeclineConsent, androidColorsHeadingColor);
			BindingAdapters.setCustomTextColor(this.tvDeclineDocument, androidColorsHeadingColor);
			BindingAdapters.setCustomTextColor(this.tvDeclineDocumentTwo, androidColorsHeadingColor);
			BindingAdapters.setCustomTextColor(this.tvDeclineEmail, androidColorsHeadingColor);
			BindingAdapters.setCustomTextColor(this.tvDeclineFace, androidColorsHeadingColor);
			BindingAdapters.setCustomTextColor(this.tvDeclinePhone, androidColorsHeadingColor);
		}

		// Each heading gets a fixed phrase key looked up in the translations list. With no view
		// model the list is null, and that null is passed through.
		if ((dirtyFlags & 0x12L) != 0L) {
			BindingAdapters.setPhraseText(this.tvDeclineAddress, "1217", localizationTranslations);
			BindingAdapters.setPhraseText(this.tvDeclineBgChecks, "1219", localizationTranslations);
			BindingAdapters.setPhraseText(this.tvDeclineConsent, "1292", localizationTranslations);
			BindingAdapters.setPhraseText(this.tvDeclineDocument, "1215", localizationTranslations);
			BindingAdapters.setPhraseText(this.tvDeclineDocumentTwo, "1216", localizationTranslations);
			BindingAdapters.setPhraseText(this.tvDeclineEmail, "3590", localizationTranslations);
			BindingAdapters.setPhraseText(this.tvDeclineFace, "347", localizationTranslations);
			BindingAdapters.setPhraseText(this.tvDeclinePhone, "265", localizationTranslations);
		}
	}
}
