/*
 * Disables the vault in two steps. Kind 0 starts disableVault on the settings view model and
 * registers a kind 1 instance as the completion handler of the returned job. Kind 1 then shows a
 * vault-disabled snackbar with its icon on the compose view and pops the back stack. Both
 * constructors take the same three values, and their parameter order alone selects the kind.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.NavController;

import com.ralnetor.app.settings.SettingsViewModel;
import com.ralnetor.app.settings.vault.VaultSettingsFragment;
import com.ralnetor.app.util.ResourceUtilsKt;
import com.ralnetor.app.util.ViewUtilsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import note.colornote.notepad.reminder.app.R;

public final class VaultSettingsCallback implements Function1 {

    public final int kind;

    public final ComposeView composeView;
    public final Context context;
    public final VaultSettingsFragment fragment;

    /**
     * Putting the ComposeView first builds the kind 1 completion handler.
     */
    public VaultSettingsCallback(ComposeView composeView, Context context, VaultSettingsFragment fragment) {
        kind = 1;

        this.composeView = composeView;
        this.context = context;
        this.fragment = fragment;
    }

    /**
     * Putting the fragment first builds the kind 0 entry point that starts the disable job.
     */
    public VaultSettingsCallback(VaultSettingsFragment fragment, ComposeView composeView, Context context) {
        kind = 0;

        this.fragment = fragment;
        this.composeView = composeView;
        this.context = context;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                Integer value = (Integer) input;
                VaultSettingsFragment fragment = (VaultSettingsFragment) this.fragment;
                Job job = ((SettingsViewModel) ((Lazy) fragment.viewModelLazy).getValue()).disableVault();
                // The cast lets the handler be attached through JobSupport.invokeOnCompletion; a
                // Job of another class would throw ClassCastException.
                JobSupport jobSupport = (JobSupport) job;
                // Once the job completes, the same callback in kind 1 reports the result
                VaultSettingsCallback callback = new VaultSettingsCallback((ComposeView) composeView,
                        (Context) context, (VaultSettingsFragment) fragment);

                jobSupport.invokeOnCompletion(callback);

                break;

            default:
                // A completion handler receives null when the job finished normally, and otherwise
                // the cause of failure or cancellation.
                Throwable throwable = (Throwable) input;
                String message = ResourceUtilsKt.stringResource(context, R.string.vault_is_disabled);
                Integer icon = R.drawable.ic_round_vault_off_24;
                ViewUtilsKt.showSnackbar(composeView, message, icon, null, null);
                // The snackbar is shown before the controller lookup, so it still appears when no
                // controller is found and the back stack is left as it is.
                NavController navController = ViewUtilsKt.findNavControllerOrNull(this.fragment);
                if (navController != null) {
                    navController.popBackStack();
                }

                break;
        }

        return Unit.INSTANCE;
    }
}
