/*
 * Shows a one-column list of app languages, saves the chosen code under the "language" key in
 * TinyDB, and then either restarts AppActivity or finishes. applyOverrideConfiguration reads that
 * same stored code whenever the activity's configuration is set up, so the locale it applies is
 * whatever was last saved. onCreate sets window colours and insets, registers back handling, fills
 * LanguageAdapter from getLanguages, wires the start button and requests a native ad into the
 * binding's adNative view. The "dashboard" intent extra decides, in both the back handler and the
 * row clicks, whether AppActivity is started with FLAG_ACTIVITY_CLEAR_TOP or the screen just
 * closes.
 */
package com.ralnetor.app

import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.LocaleList
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import coder.apps.space.library.extension.hasAllPermissions
import coder.apps.space.library.helper.TinyDB
import com.ralnetor.app.admodule.NativeMediumAdListener
import com.ralnetor.app.admodule.bindNativeAdView
import com.ralnetor.app.admodule.isPremium
import com.ralnetor.app.admodule.nativeAdUnitId
import com.ralnetor.app.admodule.nativeNonCdoAdUnitId
import com.ralnetor.app.databinding.ActivityLanguageBinding
import com.ralnetor.app.language.LanguageAdapter
import com.ralnetor.app.language.LanguageInfo
import com.ralnetor.app.language.LanguageListener
import com.ralnetor.app.util.configureWindow
import com.ralnetor.app.util.resolveAttrColor
import com.ralnetor.app.util.resolveColor
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import java.util.Locale
import unnamed.ClickDispatcher
import note.colornote.notepad.reminder.app.R

/**
 * Keeps the view binding and the adapter as nullable fields that are set in onCreate, and later
 * code reads them through safe calls.
 */
class LanguageActivity : AppCompatActivity() {
    private var binding: ActivityLanguageBinding? = null
    private var adapter: LanguageAdapter? = null
    /**
     * Applies the stored language to resources whenever an override configuration is supplied. The
     * uiMode is captured before super runs and written back onto the same object afterwards, so
     * the override ends with the uiMode it came in with. For a non-null override the let block
     * returns Unit, so the elvis branch runs only for a null override and passes null on to super.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        overrideConfiguration?.let {
            val uiMode = it.uiMode
            super.applyOverrideConfiguration(it)
            // A missing key and a null value both fall back to "en". For example, with nothing
            // saved this builds Locale("en").
            val language = TinyDB(this).preferences.getString("language", "en") ?: "en"
            val locale = Locale(language)
            // Sets the JVM default locale as well as the resource locale, so code that formats
            // with Locale.getDefault() follows the saved code too.
            Locale.setDefault(locale)
            // Copies the current resource configuration before replacing its locales, so every
            // other field keeps the value the system set.
            val configuration = Configuration(resources.configuration)
            configuration.setLocales(LocaleList(locale))
            resources.updateConfiguration(configuration, resources.displayMetrics)
            it.uiMode = uiMode
        } ?: super.applyOverrideConfiguration(overrideConfiguration)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureWindow(this, window)
        window.statusBarColor = resolveAttrColor(R.attr.notoBackgroundColor, this)
        window.navigationBarColor = resolveColor(android.R.color.black, this)

        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding!!.root)


        // Keep the content clear of the system bars
        binding?.layoutParent?.let { layoutParent ->
            ViewCompat.setOnApplyWindowInsetsListener(layoutParent) { _, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The padding is set, not added, on each inset dispatch, so repeated callbacks do
                // not pile up. The same insets are returned, so child views still receive them.
                layoutParent.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }

        // The callback is created enabled, so it handles every back press while this activity is
        // started.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A null intent or a missing extra both count as false, which only finishes the
                // screen.
                val isFromDashboard = intent?.getBooleanExtra("dashboard", false) ?: false
                if (isFromDashboard) {
                    val intent = Intent(this@LanguageActivity, AppActivity::class.java).apply {
                        // CLEAR_TOP removes activities stacked above an existing AppActivity in
                        // the task instead of adding a second copy of it.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                    this@LanguageActivity.startActivity(intent)
                    finish()

                } else finish()

            }
        })

        

        TinyDB(this).preferences.getString("language", "en")

        binding?.recyclerView?.apply {
            // A span count of 1 makes the grid a single-column list.
            val gridLayoutManager = GridLayoutManager(
                this@LanguageActivity,
                1
            )
            layoutManager = gridLayoutManager

            // A row click saves the code at once, before any start-button press. When the extra is
            // false, onBackPressed() goes through the callback registered above, which reads the
            // same false extra and finishes.
            this@LanguageActivity.adapter = LanguageAdapter(this@LanguageActivity, listener = object : LanguageListener {
                override fun onClick(languageInfo: LanguageInfo) {
                    TinyDB(this@LanguageActivity).putString("language", languageInfo.code)
                    if(intent !=null && intent.getBooleanExtra("dashboard", false)){
                        val intent = Intent(this@LanguageActivity, AppActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                        this@LanguageActivity.startActivity(intent)
                        finish()
                    }
                    else
                        onBackPressed()
                }
            })
            adapter = this@LanguageActivity.adapter
        }

        // The adapter already exists at this point, so the list is assigned once and a full
        // refresh is issued.
        val languages = getLanguages()
        adapter?.let {
            it.languages = languages
            it.notifyDataSetChanged()
        }

        binding?.buttonStart?.setOnClickListener {
            // RESULT_OK is paired with the incoming intent, so a caller that started this screen
            // for a result receives it back.
            setResult(RESULT_OK, intent)
            // The row picked is stored as the language, then the start step routes on (and
            // finishes this screen).
            adapter?.selectedLanguage?.let { TinyDB(this).putString("language", it) }
            ClickDispatcher(this, 11).onClick(it)
        }

        binding?.apply {
            // Uses nativeNonCdoAdUnitId only when the user is not premium and READ_PHONE_STATE is
            // not granted; if either condition fails, nativeAdUnitId is used. Each loaded ad is
            // bound into the adNative view.
            val adLoader = AdLoader.Builder(
                this@LanguageActivity,
                if(!this@LanguageActivity.isPremium() && !hasAllPermissions(Manifest.permission.READ_PHONE_STATE)) {
                    nativeNonCdoAdUnitId
                } else nativeAdUnitId
            )
                .forNativeAd(adNative::bindNativeAdView)
                .withAdListener(NativeMediumAdListener())
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                        .build()
                )
                .build()
            // One request is made per onCreate, so recreating the activity on a configuration
            // change loads a new ad.
            adLoader.loadAd(AdRequest.Builder().build())
        }

    }


    /**
     * Builds a fresh list of 13 entries in a fixed order, with English first. Each code is the
     * value stored under "language", and applyOverrideConfiguration later passes it to Locale.
     */
    fun getLanguages(): List<LanguageInfo> {
        val appLanguages: MutableList<LanguageInfo> = mutableListOf()
        appLanguages.add(LanguageInfo(code = "en", name = "English", flag = R.drawable.ic_language_english))
        appLanguages.add(LanguageInfo(code = "zh", name = "Chinese", flag = R.drawable.ic_language_chinese))
        appLanguages.add(LanguageInfo(code = "es", name = "Spanish", flag = R.drawable.ic_language_spanish))
        appLanguages.add(LanguageInfo(code = "hi", name = "Hindi", flag = R.drawable.ic_language_hindi))
        appLanguages.add(LanguageInfo(code = "fr", name = "French", flag = R.drawable.ic_language_french))
        appLanguages.add(LanguageInfo(code = "pt", name = "Portuguese", flag = R.drawable.ic_language_portugal))
        appLanguages.add(LanguageInfo(code = "de", name = "German", flag = R.drawable.ic_language_german))
        appLanguages.add(LanguageInfo(code = "it", name = "Italian", flag = R.drawable.ic_language_italian))
        appLanguages.add(LanguageInfo(code = "ja", name = "Japanese", flag = R.drawable.ic_language_japanese))
        appLanguages.add(LanguageInfo(code = "ru", name = "Russian", flag = R.drawable.ic_language_russian))
        appLanguages.add(LanguageInfo(code = "th", name = "Thai", flag = R.drawable.ic_language_thai))
        appLanguages.add(LanguageInfo(code = "uk", name = "Ukrainian", flag = R.drawable.ic_language_ukrainian))
        appLanguages.add(LanguageInfo(code = "vi", name = "Vietnamese", flag = R.drawable.ic_language_vietnamese))

        return appLanguages
    }
}
