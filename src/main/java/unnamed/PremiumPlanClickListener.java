/*
 * Click listener for the three plan views of a premium screen, with kind deciding which plan a
 * click selects. It writes the plan number into the activity's selectedPlan. It then sets exactly
 * one of the three bound views as selected and clears the other two, which keeps selectedPlan and
 * the views' state in step.
 */
package unnamed;

import android.view.View;

import com.ralnetor.app.PremiumActivity;
import com.ralnetor.app.databinding.ActivityPremiumBinding;

public final class PremiumPlanClickListener implements View.OnClickListener {
    public final int kind;

    public PremiumPlanClickListener(PremiumActivity premiumActivity, ActivityPremiumBinding activityPremiumBinding, int i) {
        this.kind = i;
        this.activity = premiumActivity;
        this.binding = activityPremiumBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind counts from zero but selectedPlan counts from one: kind 0 stores 1, kind 1 stores
        // 2, and any other kind, for example 2 or 5, stores 3.
        switch (this.kind) {
            case 0:
                this.activity.selectedPlan = 1;
                ActivityPremiumBinding activityPremiumBinding = this.binding;
                // All three views are set on every click, so whichever plan was selected before is
                // cleared.
                activityPremiumBinding.firstPlanView.setSelected(true);
                activityPremiumBinding.secondPlanView.setSelected(false);
                activityPremiumBinding.thirdPlanView.setSelected(false);
                return;
            case 1:
                this.activity.selectedPlan = 2;
                ActivityPremiumBinding activityPremiumBinding2 = this.binding;
                activityPremiumBinding2.firstPlanView.setSelected(false);
                activityPremiumBinding2.secondPlanView.setSelected(true);
                activityPremiumBinding2.thirdPlanView.setSelected(false);
                return;
            default:
                this.activity.selectedPlan = 3;
                ActivityPremiumBinding activityPremiumBinding3 = this.binding;
                activityPremiumBinding3.firstPlanView.setSelected(false);
                activityPremiumBinding3.secondPlanView.setSelected(false);
                activityPremiumBinding3.thirdPlanView.setSelected(true);
                return;
        }
    }

    public final PremiumActivity activity;
    public final ActivityPremiumBinding binding;
}
