/*
 * Bundles the actions of AppPermissionActivity into one Function0 chosen by type. Type 0 proceeds,
 * types 1 and 3 run the same routing to the next activity, and type 2 and the default branch both
 * open this app's system settings page through settingsLauncher. Those last two differ only in
 * statement order. Every branch returns Unit.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;

import coder.apps.space.library.extension.IntentKt;
import coder.apps.space.library.extension.PermissionKt;

import com.ralnetor.app.AppActivity;
import com.ralnetor.app.AppPermissionActivity;
import com.ralnetor.app.LanguageActivity;
import com.ralnetor.app.PremiumActivity;
import com.ralnetor.app.admodule.DroidSpaceKt;
import com.ralnetor.app.cdo.CalldoradoKt;
import coder.apps.space.library.helper.TinyDB;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionActivityAction implements Function0 {
    public final int type;
    public final AppPermissionActivity activity;

    public PermissionActivityAction(AppPermissionActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AppPermissionActivity appPermissionActivity = this.activity;
        switch (this.type) {
            case 0:
                // Type 0 only delegates to the activity's own proceedToNextScreen.
                appPermissionActivity.proceedToNextScreen();
                return unit;
            case 1:
                // Consents are accepted only when READ_PHONE_STATE is granted, overlay drawing is
                // allowed and the user is not premium. If any check fails, the call is skipped,
                // but the routing below still runs.
                if (PermissionKt.hasAllPermissions(appPermissionActivity, new String[]{"android.permission.READ_PHONE_STATE"}) && Settings.canDrawOverlays(appPermissionActivity) && !DroidSpaceKt.isPremium(appPermissionActivity)) {
                    CalldoradoKt.acceptConsents(appPermissionActivity);
                }
                // The language flag defaults to true, so a user with no stored value goes to
                // LanguageActivity first. Otherwise AppActivity needs both overlay permission and
                // READ_PHONE_STATE. For example, with the flag stored false, overlays allowed and
                // phone state denied, the user goes to PremiumActivity.
                if (new TinyDB(appPermissionActivity).preferences.getBoolean("IS_LANGUAGE_ENABLED", true)) {
                    IntentKt.navigateToAndFinish(appPermissionActivity, LanguageActivity.class);
                    return unit;
                } else if (Settings.canDrawOverlays(appPermissionActivity) && PermissionKt.hasAllPermissions(appPermissionActivity, new String[]{"android.permission.READ_PHONE_STATE"})) {
                    IntentKt.navigateToAndFinish(appPermissionActivity, AppActivity.class);
                    return unit;
                } else {
                    IntentKt.navigateToAndFinish(appPermissionActivity, PremiumActivity.class);
                    return unit;
                }
            case 2:
                ActivityResultLauncher activityResultLauncher = appPermissionActivity.settingsLauncher;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package URI built from getPackageName aims the details screen at this app.
                // Launching through settingsLauncher lets the activity receive a result when the
                // user comes back.
                intent.setData(Uri.fromParts("package", appPermissionActivity.getPackageName(), null));
                activityResultLauncher.launch(intent);
                return unit;
            case 3:
                if (PermissionKt.hasAllPermissions(appPermissionActivity, new String[]{"android.permission.READ_PHONE_STATE"}) && Settings.canDrawOverlays(appPermissionActivity) && !DroidSpaceKt.isPremium(appPermissionActivity)) {
                    CalldoradoKt.acceptConsents(appPermissionActivity);
                }
                // The same conditions and targets apply as for type 1 above.
                if (new TinyDB(appPermissionActivity).preferences.getBoolean("IS_LANGUAGE_ENABLED", true)) {
                    IntentKt.navigateToAndFinish(appPermissionActivity, LanguageActivity.class);
                    return unit;
                } else if (Settings.canDrawOverlays(appPermissionActivity) && PermissionKt.hasAllPermissions(appPermissionActivity, new String[]{"android.permission.READ_PHONE_STATE"})) {
                    IntentKt.navigateToAndFinish(appPermissionActivity, AppActivity.class);
                    return unit;
                } else {
                    IntentKt.navigateToAndFinish(appPermissionActivity, PremiumActivity.class);
                    return unit;
                }
            default:
                // Does the same as type 2, but reads the launcher after the intent is built.
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent2.setData(Uri.fromParts("package", appPermissionActivity.getPackageName(), null));
                appPermissionActivity.settingsLauncher.launch(intent2);
                return unit;
        }
    }
}
