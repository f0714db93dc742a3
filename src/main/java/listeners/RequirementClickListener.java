package listeners;

import android.view.View;

import app.databinding.ClickableRequirementFragment;
import app.databinding.VerificationLayoutBinding;

import com.sp.shuftipro_sdk.viewModels.RequirementViewModel;

/**
 * Sends a click to one of four RequirementViewModel handlers, chosen by actionId.
 */
public final class RequirementClickListener implements View.OnClickListener
{

    public final ClickTarget target;
    public final int actionId;


    /**
     * This is an empty marker. At click time the target must actually be a
     * ClickableRequirementFragment.
     */
    public interface ClickTarget
    {
    }

    /**
     * actionId must be 1 to 4 to do anything. Any other value is ignored.
     */
    public RequirementClickListener(ClickTarget target, int actionId) {

        this.target = target;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {

        final ClickTarget clickTarget = this.target;
        final int action = this.actionId;

        // Determine actionId
        // Multiple Cases
        final VerificationLayoutBinding binding = (ClickableRequirementFragment) clickTarget;

        switch (action) {

            case 1: {
                // The binding's viewModel can be null before it is bound. In that case the click
                // is dropped silently.
                RequirementViewModel model = binding.getRequirementModel();
                // If view model is not null
                if (model != null) {

                    // Perform Click Document Operation
                    model.onClickDocument();
                }
                break;
            }
            case 2: {
                RequirementViewModel model = binding.getRequirementModel();
                // If view model is not null
                if (model != null) {

                    // Perform click two operation
                    model.onClickDocumentTwo();
                }
                break;
            }
            case 3: {
                RequirementViewModel model = binding.getRequirementModel();
                // If view model is not null
                if (model != null) {

                    // Perform click address operation
                    model.onClickAddress();
                }
                break;
            }
            case 4: {
                RequirementViewModel model = binding.getRequirementModel();
                // If view model is not null
                if (model != null) {

                    // Perform Click Consent operation
                    model.onClickConsent();
                }
                break;
            }
            default:
                // By default do Nothing
                break;

        }

    }
}
