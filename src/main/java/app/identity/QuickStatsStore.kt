/*
 * Keeps identity values for the stats library in an encrypted preferences file, keyed by the
 * constants in the companion object. Callers write values through put, while the getters read back
 * the correlation id, the account and app ids and the cgid. The account and app id getters fall
 * back to the application's manifest meta-data through the weakly held application context. They
 * cache whatever they find and throw InitException when nothing usable results. The correlation id
 * is created on first request and reused afterwards.
 */
package app.identity

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.pelririx.android.stats.exceptions.InitException
import com.pelririx.android.stats.logging.loge

import java.lang.ref.WeakReference
import java.util.UUID

internal class QuickStatsStore(context: Context) {

    /**
     * Held weakly so the store does not keep the application context alive; if it has been
     * cleared, the manifest lookups are skipped and the id getters end up throwing.
     */
    private val weakContext = WeakReference(context.applicationContext)
    /**
     * Key names are encrypted with AES256-SIV and values with AES256-GCM, under a master key built
     * with the AES256-GCM scheme, all in the file named by FILE_NAME.
     */
    val prefs =
        EncryptedSharedPreferences.create(
            context,
            FILE_NAME,
            MasterKey.Builder(context).apply { setKeyScheme(MasterKey.KeyScheme.AES256_GCM) }.build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )

    /**
     * Writes one value under the key with every hyphen turned into an underscore, so "user-id" is
     * stored as "user_id". Only Int, String, Long and Boolean are written; null and any other type
     * are ignored without error.
     */
    fun put(value: Any?, key: String) {
        val formattedKey = key.replace("-", "_")
        when (value) {
            is Int -> prefs.edit { putInt(formattedKey, value) }
            is String -> prefs.edit { putString(formattedKey, value) }
            is Long -> prefs.edit { putLong(formattedKey, value) }
            is Boolean -> prefs.edit { putBoolean(formattedKey, value) }
        }
    }

    /**
     * Returns the stored correlation id. On the first call it builds CORRELATION_ID_PREFIX, a
     * hyphen and a random UUID, saves that under CLID and returns it, so later calls get the same
     * value.
     */
    fun getClid(): String {
        val correlationId = prefs.getString(CLID, null)
        return correlationId
            ?: "$CORRELATION_ID_PREFIX-${UUID.randomUUID()}".also { newClid ->
                prefs.edit { putString(CLID, newClid) }
            }
    }

    // Stored value first, otherwise read from the manifest meta-data and cache it.
    @Throws(InitException::class)
    fun getConfiguredAid(): String {
        var accountId: String? = prefs.getString(AID, null)
        // Only a null stored value triggers the lookup; a stored empty string skips it and goes
        // straight to the exception below.
        if (accountId == null) {
            try {
                val context = weakContext.get()
                if (context != null) {
                    val info: ApplicationInfo? = context.packageManager
                        ?.getApplicationInfo(
                            context.packageName,
                            (PackageManager.GET_META_DATA),
                        )
                    if (info != null) {
                        // If the application has no meta-data bundle, this throws
                        // NullPointerException, which is caught and logged below.
                        accountId = info.metaData.getString(AID_KEY_CODE_NAMESPACE)
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                loge(e) { e.message ?: "accountId get: NameNotFoundException" }
            } catch (e: NullPointerException) {
                loge(e) { e.message ?: "accountId get: NullPointerException" }
            }
            // Runs whether or not the lookup found anything, so the result, possibly null, is
            // written back before validation.
            prefs.edit { putString(AID, accountId) }
        }
        // Null, empty and whitespace-only ids are all rejected here.
        if (accountId.isNullOrBlank()) {
            throw InitException("Please add acid to manifest or call setAcid()")
        }
        return accountId
    }

    // Stored value first, otherwise read from the manifest meta-data and cache it.
    @Throws(InitException::class)
    fun getConfiguredApid(): String {
        var appId: String? = prefs.getString(APID, null)
        // Same flow as getConfiguredAid, using the APID preference and the app id meta-data name.
        if (appId == null) {
            try {
                val context = weakContext.get()
                if (context != null) {
                    val info: ApplicationInfo? = context.packageManager
                        ?.getApplicationInfo(
                            context.packageName,
                            (PackageManager.GET_META_DATA)
                        )
                    if (info != null) {
                        appId = info.metaData.getString(APID_KEY_CODE_NAMESPACE)
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                loge(e) { e.message ?: "appId get: NameNotFoundException" }
            } catch (e: NullPointerException) {
                loge(e) { e.message ?: "appId get: NullPointerException" }
            }
            prefs.edit { putString(APID, appId) }
        }
        if (appId.isNullOrBlank()) {
            throw InitException("Please add apid to manifest or call setApid()")
        }
        return appId

    }

    val cgid: String
        // An empty string when nothing is stored.
        get() = prefs.getString(CGID, "") ?: ""

    /**
     * Preference names used inside the encrypted file, plus the manifest meta-data names that the
     * id getters read.
     */
    companion object {
        private const val FILE_NAME = "quick_stats"

        private const val APID = "apid"
        private const val AID = "acid"

        private const val APID_KEY_CODE_NAMESPACE = "com.pelririx.android.apid"
        private const val AID_KEY_CODE_NAMESPACE = "com.pelririx.android.acid"

        private const val CLID = "clid"
        private const val CGID = "cgid"

        private const val CORRELATION_ID_PREFIX = "b1"
    }

}
