/*
 * Runs an onboarding screen that asks for the phone-state permission and the draw-over-other-apps
 * permission, then moves on to the language screen or the main screen. The terms checkbox must be
 * ticked before anything else happens. proceedToNextScreen is the central step: it handles one
 * missing permission at a time, and the result launchers call it again after each step. A denial
 * count kept in shared preferences limits how many times the runtime prompt is shown before a
 * settings sheet is offered instead. While the overlay settings screen is open,
 * HandleSettingPreview polls every 200 ms and brings this activity back once the overlay grant
 * appears.
 */
package com.ralnetor.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import coder.apps.space.library.base.BaseActivity
import coder.apps.space.library.extension.hasAllPermissions
import coder.apps.space.library.extension.navigateToAndFinish
import coder.apps.space.library.extension.openInCustomTab
import coder.apps.space.library.helper.LeakGuardHandlerWrapper

import com.calldorado.util.LegislationUtil
import com.ralnetor.app.admodule.isPremium
import com.ralnetor.app.admodule.loadConfig
import com.ralnetor.app.cdo.acceptConsents
import com.ralnetor.app.databinding.ActivityAppPermissionBinding
import com.ralnetor.app.databinding.LayoutSheetPermissionOtherBinding
import coder.apps.space.library.helper.TinyDB
import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlin.jvm.internal.Ref

import note.colornote.notepad.reminder.app.R

import unnamed.BottomSheetExpander
import unnamed.ClickDispatcher
import unnamed.DialogDismissListener
import unnamed.SwitchClickListener
import unnamed.PermissionPromptRunnable
import unnamed.ToggleClickListener

class AppPermissionActivity :
        BaseActivity<ActivityAppPermissionBinding>(ActivityAppPermissionBinding::inflate) {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Created in setupData and null before that, which is why callers use safe access.
     */
    var handler: HandleSettingPreview? = null
    /**
     * Set to 1 while the overlay settings screen launched from proceedToNextScreen is open,
     * otherwise 0. The polling handler reopens this activity only while it is 1.
     */
    private var overlayRequested = 0
    /**
     * Limit on recorded permanent denials. Once the stored count reaches 2, proceedToNextScreen
     * stops launching the runtime prompt and offers the settings sheet instead.
     */
    private val maxDeniedCount = 2

    /**
     * Checked by hasAllPermissions in proceedToNextScreen and routeToNextScreen. It holds the same
     * single permission that those methods also check by name.
     */
    private val permissions = arrayOf(
        Manifest.permission.READ_PHONE_STATE
    )

    private val overlaySettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Resetting the flag on return means a later handler message will not reopen the activity.
        // This callback does not call proceedToNextScreen again.
        overlayRequested = 0
    }

    @JvmField
    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Returning from the app details page runs the full check chain again. A permission
        // granted there moves the user on, and one still missing is handled by the next branch.
        proceedToNextScreen()
    }

    private val permissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->

        val allGranted = permissions.values.all { it }

        if (!allGranted) {

            // After a denial, a false rationale result means the system will not show the prompt
            // again. Only that case is counted toward the limit.
            val isPermanentlyDenied = !shouldShowRequestPermissionRationale(
                Manifest.permission.READ_PHONE_STATE
            )

            if (isPermanentlyDenied) {
                val preferences = tinyDB?.preferences
                val deniedCount = preferences?.getInt("phone_state" + "PermissionsDeniedCount", 0) ?: 0
                // Once the limit is reached, the callback returns here without moving on. For
                // example, a stored 2 returns at this line, while a stored 1 is saved as 2 and the
                // flow continues.
                if (deniedCount >= maxDeniedCount) {
                    return@registerForActivityResult
                }
                preferences?.edit()?.putInt("phone_state" + "PermissionsDeniedCount", deniedCount + 1)?.apply()
            }

        }

        // Reached on a grant, on a denial that still allows a rationale, or on a newly counted
        // denial. proceedToNextScreen then picks the next step from the current state.
        proceedToNextScreen()
    }

    override fun setupViews(binding: ActivityAppPermissionBinding) {}

    override fun initListeners(binding: ActivityAppPermissionBinding) {
        val isUSA = LegislationUtil.a(this)

        // Any result other than OUTSIDE_USA shows textState and gives it a click listener.
        if (isUSA == LegislationUtil.USALegislationUser.OUTSIDE_USA) {
            binding.textState.visibility = View.GONE
        } else {
            binding.textState.visibility = View.VISIBLE
            binding.textState.setOnClickListener(ClickDispatcher(this, 1))
        }

        val policyText = getString(R.string.message_policy)
        val policySpannable = SpannableString(policyText)
        // The span range depends on this exact phrase appearing in message_policy.
        val startIndex = policyText.indexOf("Privacy Policy")
        policySpannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    // Sets the app-wide suppressAppOpen flag before leaving for the custom tab.
                    // The policy link from loadConfig is used when one is present, otherwise the
                    // fixed URL.
                    App.suppressAppOpen = true
                    this@AppPermissionActivity.openInCustomTab(
                        this@AppPermissionActivity.loadConfig()?.getPolicyLink()
                            ?: "https://privacy-policy.example/privacy-policy.html"
                    )
                }
            },
            startIndex,
            startIndex + "Privacy Policy".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.isTermsAgree.text = policySpannable
        // The ClickableSpan only receives taps inside the checkbox text when LinkMovementMethod is
        // set.
        binding.isTermsAgree.movementMethod = LinkMovementMethod.getInstance()

        // The continue button and both toggles use ToggleClickListener. Each toggle is built with
        // a different code: 1 for isPhoneState and 2 for isOverlay.
        binding.buttonContinue.setOnClickListener(ToggleClickListener(binding, this))

        binding.isPhoneState.setOnClickListener(ToggleClickListener(this, binding, 1))

        binding.isOverlay.setOnClickListener(ToggleClickListener(this, binding, 2))
    }

    override fun setupData(binding: ActivityAppPermissionBinding) {
        // This flag is needed for the navigation bar and status bar colours to take effect. Both
        // bars use colorBackground.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.colorBackground)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorBackground)
        // The handler reaches the activity through the LeakGuardHandlerWrapper reference, not
        // through a direct field.
        handler = HandleSettingPreview(this)
    }

    fun proceedToNextScreen() {
        // A null binding does not equal false, so this gate only blocks when the checkbox is known
        // to be unchecked.
        if (binding?.isTermsAgree?.isChecked == false) {
            Toast.makeText(this, "Please agree with our terms and privacy", Toast.LENGTH_SHORT).show()
            return
        }

        val deniedCount = tinyDB?.preferences?.getInt("phone_state" + "PermissionsDeniedCount", 0) ?: 0

        // The checks run in this order: the runtime prompt while fewer than 2 denials are
        // recorded, then the settings sheet, then overlay settings, then navigation. For example,
        // a count of 2 with the permission still missing goes to the sheet.
        if (deniedCount < maxDeniedCount && !hasAllPermissions(*arrayOf(Manifest.permission.READ_PHONE_STATE))) {
            permissionsLauncher.launch(arrayOf(Manifest.permission.READ_PHONE_STATE))
        }
        else if (!hasAllPermissions(*permissions)) {
            // Dismissing the sheet goes to routeToNextScreen. Continue opens this app's details
            // page instead, and settingsLauncher's result calls proceedToNextScreen again.
            showPermissionSheet(
                onDismissed = { routeToNextScreen() },
                onContinue = {
                    val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = "package:$packageName".toUri()
                    }
                    settingsLauncher.launch(settingsIntent)
                }
            )
        }
        else if (!Settings.canDrawOverlays(this)) {
            overlayRequested = 1
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                "package:$packageName".toUri()
            )

            // NO_HISTORY keeps the settings screen off the back stack once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            // Starts the 200 ms polling loop before settings opens. It keeps rescheduling itself
            // until the overlay is granted or onDestroy removes the messages.
            handler?.sendMessageDelayed(handler!!.obtainMessage(0), 200)
            overlaySettingsLauncher.launch(intent)
            // The toast and PermissionPromptRunnable are both posted 500 ms later, after the
            // settings screen has appeared.
            Handler(Looper.getMainLooper()).postDelayed({
                Toast.makeText(this, "Please enable displaying over other apps", Toast.LENGTH_LONG).show()
            }, 500)
            Handler(Looper.getMainLooper()).postDelayed(PermissionPromptRunnable(this, 0), 500)
        } else {
            // acceptConsents runs only when both permissions are granted and the user is not
            // premium. Navigation happens either way.
            if (hasAllPermissions(Manifest.permission.READ_PHONE_STATE) &&
                Settings.canDrawOverlays(this) &&
                !isPremium()
            ) {
                acceptConsents()
            }
            // IS_LANGUAGE_ENABLED defaults to true, so with no stored value the user goes to
            // LanguageActivity.
            val isLanguageEnabled = TinyDB(this).preferences
                .getBoolean("IS_LANGUAGE_ENABLED", true)
            if (isLanguageEnabled) {
                navigateToAndFinish(LanguageActivity::class.java)
            } else {
                navigateToAndFinish(AppActivity::class.java)
            }
        }
    }

    /**
     * Called when the permission sheet from proceedToNextScreen is dismissed.
     */
    fun routeToNextScreen() {
        // While the permission set is incomplete, the user still leaves this screen. Only when it
        // is complete does control go back to proceedToNextScreen.
        if (!hasAllPermissions(*permissions)) {
            if (hasAllPermissions(Manifest.permission.READ_PHONE_STATE) &&
                Settings.canDrawOverlays(this) &&
                !isPremium()
            ) {
                acceptConsents()
            }
            if (hasAllPermissions(Manifest.permission.READ_PHONE_STATE) && !Settings.canDrawOverlays(this)) {
                showPermissionSheet(
                    onDismissed = null,
                    onContinue = {
                        val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = "package:$packageName".toUri()
                        }
                        settingsLauncher.launch(settingsIntent)
                    }
                )
                return
            }
            val isLanguageEnabled = TinyDB(this).preferences
                .getBoolean("IS_LANGUAGE_ENABLED", true)
            if (isLanguageEnabled) {
                navigateToAndFinish(LanguageActivity::class.java)
            } else {
                // When the language screen is off, a user missing either permission goes to
                // PremiumActivity instead of AppActivity.
                if (Settings.canDrawOverlays(this) && hasAllPermissions(Manifest.permission.READ_PHONE_STATE)) {
                    navigateToAndFinish(AppActivity::class.java)
                } else {
                    navigateToAndFinish(PremiumActivity::class.java)
                }

            }
            return
        }
        proceedToNextScreen()
    }

    /**
     * The dismiss listener and the Continue listener both receive the same dismissedFlag. The
     * optional onDismissed callback is handed to the dismiss listener.
     */
    fun Activity.showPermissionSheet(
        onDismissed: (() -> Unit)?,
        onContinue: () -> Unit
    ) {
        val dialog = BottomSheetDialog(this, R.style.Theme_Space_BottomSheetDialogTheme)
        val binding = LayoutSheetPermissionOtherBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.apply {
            setDimAmount(0.5f)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val dismissedFlag = Ref.BooleanRef()

        dialog.setOnShowListener(BottomSheetExpander())
        dialog.setOnDismissListener(DialogDismissListener(dismissedFlag, onDismissed))

        binding.buttonContinue.setOnClickListener(SwitchClickListener(dismissedFlag, onContinue, 0, dialog))

        // The sheet is not shown if the activity is finishing or destroyed, because there is no
        // usable window to attach it to.
        if (!isFinishing && !isDestroyed) {
            dialog.show()
        }
    }

    /**
     * The toggles reflect the current grant state rather than user input. onResume calls this, so
     * changes made in settings show up when the user returns.
     */
    fun updatePermissionToggles(binding: ActivityAppPermissionBinding) {
        val readPhoneGranted = hasAllPermissions(*arrayOf(Manifest.permission.READ_PHONE_STATE))
        binding.isPhoneState.isChecked = readPhoneGranted

        val overlayGranted = Settings.canDrawOverlays(this)
        binding.isOverlay.isChecked = overlayGranted
    }

    override fun onDestroy() {
        // Removing pending what=0 messages stops the polling loop from reaching this activity
        // after it is destroyed.
        handler?.removeMessages(0)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding?.let { updatePermissionToggles(it) }
    }

    /**
     * Holds the activity only through the wrapper's reference. If that reference is cleared,
     * handleMessage stops sending new messages and the polling ends.
     */
    class HandleSettingPreview(
        activity: AppPermissionActivity
    ) : LeakGuardHandlerWrapper<AppPermissionActivity>(activity) {

        override fun handleMessage(msg: Message) {
            val activity = reference.get()

            if (activity != null && msg.what == 0) {
                // Once the overlay is granted, polling stops and the activity is started with
                // CLEAR_TOP and SINGLE_TOP. This brings the existing instance back to the front
                // over the settings screen.
                if (activity.overlayRequested == 1 && Settings.canDrawOverlays(activity)) {
                    activity.handler?.removeMessages(0)
                    val intent = Intent(activity, AppPermissionActivity::class.java).apply {
                        flags =
                                (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                    }
                    activity.startActivity(intent)
                } else {
                    // Otherwise the check runs again in 200 ms, so five checks take about one
                    // second.
                    sendMessageDelayed(obtainMessage(0), 200)
                }
            }
        }
    }
}
