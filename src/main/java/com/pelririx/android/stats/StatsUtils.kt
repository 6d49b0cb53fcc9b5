/*
 * Shared helpers for the stats SDK, kept in one singleton. It opens one Room database behind a
 * mutex and wraps reads, inserts and deletes of queued analytics events, in-app purchase records
 * and subscription records. It builds events stamped with a random id, the current time and the
 * stored cgid, and it replays missed daily-active-user events from a stored timestamp. It keeps ad
 * and revenue counters in shared preferences. It also starts config and stats network requests,
 * guarded by the Timing flags, plus WorkManager jobs that repeat them. The event builders need
 * localPrefs to be initialised first and throw otherwise; initRequests is the entry point that
 * resets the flags, sends the first config request after the install referrer lookup, schedules
 * both workers and registers the lifecycle observer.
 */
package com.pelririx.android.stats

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.CoroutinesRoom
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.pelririx.android.stats.events.Event
import com.pelririx.android.stats.events.FirebaseStatBroadcast
import com.pelririx.android.stats.events.IapEvent
import com.pelririx.android.stats.events.InternalEventKey
import com.pelririx.android.stats.events.SubEvent
import com.pelririx.android.stats.firebase.FirebaseKey
import com.pelririx.android.stats.logging.StatsLogger
import com.pelririx.android.stats.logging.logd
import com.pelririx.android.stats.logging.loge
import com.pelririx.android.stats.storage.StatsDatabase
import com.pelririx.android.stats.workers.ConfigDispatchWorker
import com.pelririx.android.stats.workers.StatsDispatchWorker
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import events.ApplicationLifecycleObserver
import referrer.InstallReferrerFetcher
import referrer.ReferrerCallback
import pelririx.stats.json.Timing
import pelririx.stats.json.ConfigRequestBuilder
import pelririx.stats.json.HttpRequest
import pelririx.stats.json.HttpResponse
import pelririx.stats.json.JsonPayload
import pelririx.stats.json.NetworkUtils
import callbacks.ConfigResponseHandler
import app.stats.PendingEventsFlusher
import persistence.DeleteIapEventCallable
import persistence.DeleteSubEventCallable
import persistence.EventDaoImpl
import persistence.GetAllIapEventsCallable
import persistence.GetAllSubEventsCallable
import persistence.GetSubEventCallable
import persistence.IapEventDaoImpl
import persistence.InsertSubEventCallable
import app.identity.QuickStatsStore
import persistence.SubEventDaoImpl
import persistence.SubEventExistsCallable
import persistence.UpdateSubEventCallable
import app.stats.SdkState
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.days

/**
 * Singleton, so every caller in the process shares the same database handle, preference store and
 * preference listener.
 */
internal object StatsUtils {
    /**
     * Set by prefs() on first use. makeEvent, the revenue builders and serverHandshakeComplete
     * check isInitialized and throw MESSAGE_ERROR_INIT_FIRST when it is unset; the config and DAU
     * helpers read it directly.
     */
    lateinit var localPrefs: QuickStatsStore
    private const val MESSAGE_ERROR_INIT_FIRST =
        "Please initialize QuickStats first by calling Quickstats.initialise()"
    const val TAG = "StatsUtils"

    /**
     * Serialises getDb, so two coroutines asking for the database at the same moment cannot each
     * build their own Room instance.
     */
    private val dbMutex = Mutex()

    private var dbInstance: StatsDatabase? = null

    /**
     * Returns the cached database, or builds and caches it on first call. The application context
     * is used so the database never holds on to an Activity. fallbackToDestructiveMigration makes
     * Room drop and recreate the tables when the schema version changes without a migration, so
     * queued events are lost on such an upgrade.
     */
    suspend fun getDb(context: Context): StatsDatabase {
        return dbMutex.withLock {
            val currentDb: StatsDatabase? = dbInstance
            when {
                currentDb != null -> {
                    currentDb
                }
                else -> {
                    val applicationContext = context.applicationContext
                    val newDb: StatsDatabase = Room.databaseBuilder(
                        applicationContext,
                        StatsDatabase::class.java,
                        "quickstats-db"
                    )
                        .fallbackToDestructiveMigration()
                        .build()
                    dbInstance = newDb
                    newDb
                }
            }
        }
    }

    /**
     * Builds the store from the given context on first call and returns that same instance
     * afterwards; contexts passed in later calls are ignored.
     */
    fun prefs(context: Context): QuickStatsStore {
        if (!::localPrefs.isInitialized) localPrefs = QuickStatsStore(context)
        return localPrefs
    }

    /**
     * Runs in the background and returns at once. It removes stored purchase records whose order
     * ids no longer appear in the current purchase lists. Example: stored IAP ids {A, B} with
     * current list [B] deletes A only.
     */
    fun processCanceledPurchases(context: Context,
        listOfCurrentIapOrderIds: List<String>,
        listOfCurrentExtractedSubsOrderIds: List<String>) {
        CoroutineScope(Dispatchers.IO).launch {
            val (canceledIapOrderIds, canceledSubOrderIds) =
                extractCanceledPurchasesOrderIdSets(context, listOfCurrentIapOrderIds, listOfCurrentExtractedSubsOrderIds)
            for (orderId in canceledIapOrderIds) {
                deleteIapEvent(context, orderId)
            }
            for (orderId in canceledSubOrderIds) {
                deleteSubEvent(context, orderId)
            }
        }
    }

    // Returns the stored IAP and subscription order ids that are no longer among the current purchases
    suspend fun extractCanceledPurchasesOrderIdSets(
        context: Context,
        listOfCurrentIapOrderIds: List<String>,
        listOfCurrentExtractedSubsOrderIds: List<String>
    ): Pair<Set<String>, Set<String>> = withContext(Dispatchers.IO) {
        // IAP records without an order id are dropped by mapNotNull, so they are never selected
        // for deletion here.
        val canceledIapOrderIds = getAllIapEvents(context)
            .mapNotNull { it.orderId }
            .filterNot { it in listOfCurrentIapOrderIds }
            .toSet()
        // Subscription records hold the base order id, with the "..N" renewal suffix removed by
        // makeSubEventFromOrderId. The current list must therefore use the same base form, or
        // every stored subscription counts as canceled.
        val canceledSubOrderIds = getAllSubEvents(context)
            .map { it.orderId }
            .filterNot { it in listOfCurrentExtractedSubsOrderIds }
            .toSet()
        canceledIapOrderIds to canceledSubOrderIds
    }

    fun insertIapEventFromOrderId(context: Context, orderId: String?) {

        // A null or blank id has nothing to key the record on, so the call does nothing.
        if (orderId.isNullOrBlank()) {
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            getDb(context).iapEventDao().insert(IapEvent(orderId))
        }
    }

    /**
     * Tracks subscription renewals by the numeric suffix of the order id. Example: "X..4" parses
     * to base "X" with renewCount 5. If no record for "X" exists, it is inserted silently. If the
     * stored count is 3, it is raised to 5 and SubRenewed5 is sent. An equal or higher stored
     * count changes nothing.
     */
    fun processSubEvent(context: Context, subOrderId: String?) {
        if (subOrderId.isNullOrBlank()) {
            return
        }

        val newSubEvent = makeSubEventFromOrderId(subOrderId)

        // renewCount 0 means the id had no "..N" suffix, so there is no renewal to record. A blank
        // base comes from an id such as "..2".
        if (newSubEvent.orderId.isBlank() || newSubEvent.renewCount == 0) {
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            val storedSubEvent = getSubEvent(context, newSubEvent.orderId)
            if (storedSubEvent == null) {
                insertSubEvent(context, newSubEvent)
            } else if (storedSubEvent.renewCount < newSubEvent.renewCount) {
                updateSubEvent(context, newSubEvent.orderId, newSubEvent.renewCount)
                sendSubEventToFirebase(newSubEvent.renewCount)
            }
        }

    }

    /**
     * Reads one batch of queued events, up to the "log_batch" preference (default 50). The query
     * has no ORDER BY, so SQLite decides which rows come back. Columns are looked up by name and
     * mapped into Event objects by hand.
     */
    suspend fun getEvents(context: Context): List<Event> {
        val db: StatsDatabase = getDb(context)
        val eventDao = db.eventDao() as EventDaoImpl
        val batchSize = prefs(context).prefs.getInt("log_batch", 50)
        // One bind slot for the LIMIT value. The pooled query object is handed back through
        // release() in the finally block.
        val query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM event LIMIT (?)", 1)
        query.bindLong(1, batchSize.toLong())
        val database: RoomDatabase = eventDao.database
        // Room check that this blocking read is not being run inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        // No cancellation signal is passed, and the cursor is read directly rather than copied.
        val cursor: Cursor = androidx.room.util.query(database, query, false, null)
        try {
            val cursorColumnIdIndex =
                androidx.room.util.getColumnIndexOrThrow(cursor, "id")
            val cursorColumnEventNameIndex =
                androidx.room.util.getColumnIndexOrThrow(cursor, "event_name")
            val cursorColumnEventIdIndex =
                androidx.room.util.getColumnIndexOrThrow(cursor, "event_id")
            val cursorColumnTimeIndex =
                androidx.room.util.getColumnIndexOrThrow(cursor, "time")
            val cursorColumnCgidIndex =
                androidx.room.util.getColumnIndexOrThrow(cursor, "cgid")
            val cursorColumnOptionalParamsIndex =
                androidx.room.util.getColumnIndexOrThrow(cursor, "optional_params")
            val statsList = ArrayList<Event>(cursor.count)
            while (cursor.moveToNext()) {
                val id = cursor.getInt(cursorColumnIdIndex)
                // The stored text name is turned back into an InternalEventKey by the DAO's
                // converter.
                val eventName: InternalEventKey =
                    EventDaoImpl.stringToInternalEventKey(cursor.getString(cursorColumnEventNameIndex))
                // These columns are nullable, so a SQL NULL is read as Kotlin null instead of
                // through getString.
                val eventId = if (cursor.isNull(cursorColumnEventIdIndex)) null else cursor.getString(
                    cursorColumnEventIdIndex
                )
                val time = cursor.getLong(cursorColumnTimeIndex)
                val cgid = if (cursor.isNull(cursorColumnCgidIndex)) null else cursor.getString(
                    cursorColumnCgidIndex
                )
                val optionalParams =
                    if (cursor.isNull(cursorColumnOptionalParamsIndex)) null else cursor.getString(
                        cursorColumnOptionalParamsIndex
                    )
                statsList.add(Event(id, eventName, eventId, time, cgid, optionalParams))
            }
            return statsList
        } finally {
            cursor.close()
            query.release()
        }
    }

    // Delete the given events from the DB
    suspend fun deleteEvents(context: Context, eventList: List<Event>) {
        val list: ArrayList<String?> = ArrayList<String?>(eventList.size)
        for (event in eventList) {
            list.add(event.eventId)
        }
        val db: StatsDatabase = getDb(context)
        val eventDao = db.eventDao() as EventDaoImpl

        // DB Transactions
        val database = eventDao.database
        database.assertNotSuspendingTransaction()
        val stringBuilder = StringBuilder()
        stringBuilder.append("DELETE FROM event WHERE event_id IN (")
        androidx.room.util.appendPlaceholders(stringBuilder, list.size)
        stringBuilder.append(")")
        val query = stringBuilder.toString()
        val supportSQLiteStatement: SupportSQLiteStatement = database.compileStatement(query)
        // SQLite bind indexes start at 1.
        var i = 1
        for (eventId in list) {
            if (eventId == null) {
                supportSQLiteStatement.bindNull(i)
            } else {
                supportSQLiteStatement.bindString(i, eventId)
            }
            i++
        }
        // The single delete runs in an explicit transaction and is committed only if
        // executeUpdateDelete returns without throwing.
        database.beginTransaction()
        try {
            supportSQLiteStatement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    suspend fun insertEvent(context: Context, event: Event) {
        val db: StatsDatabase = getDb(context)
        val eventDao = db.eventDao() as EventDaoImpl
        val eventArray = arrayOf(event)
        // The DAO insert is vararg, so the single event is wrapped in an array and spread.
        eventDao.insert(*eventArray)

        logd { "Event inserted: ${event.eventId}" }

        logd { "Inserted event details: $event" }
    }

    /**
     * Inserts the whole list through one vararg DAO call, as used for the batch of real and
     * synthetic DAUs.
     */
    suspend fun insertEvents(context: Context, eventList: List<Event>) {
        val eventArray = eventList.toTypedArray<Event>()
        val db: StatsDatabase = getDb(context)
        val eventDao = db.eventDao() as EventDaoImpl
        eventDao.insert(*eventArray)
    }

    /**
     * True only when the application's manifest meta-data holds both string entries named below.
     * It throws NameNotFoundException if the package's own info cannot be read.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun isCdoPResent(context: Context): Boolean {
        val ai: ApplicationInfo = context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
        val bundle: Bundle? = ai.metaData
        val accountId = bundle?.getString("com.calldorado.AccountId")
        val appId = bundle?.getString("com.calldorado.AppId")
        return (accountId != null) && (appId != null)
    }

    fun getApplicationId(context: Context): String {
        return context.applicationContext.packageName
    }

    /**
     * Returns null when the package lookup fails, or when the manifest declares no versionName.
     */
    fun getVersionName(context: Context): String? {
        return try {
            val versionName: String? = context.packageManager
                .getPackageInfo(context.packageName, 0).versionName
            versionName
        } catch (e: PackageManager.NameNotFoundException) {
            loge(e) { "Could not read version name: ${e.message}" }
            null
        }
    }

    /**
     * On API 28 and later, longVersionCode is read, which also carries the major part of the
     * version code. Older releases only have the int versionCode. Returns 0 when the lookup fails.
     */
    fun getVersionCode(context: Context): Long {
        return try {
            val versionCode: Long = context.packageManager
                .getPackageInfo(context.packageName, 0).let { packageInfo ->
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                        packageInfo.longVersionCode
                    } else
                        packageInfo.versionCode.toLong()
                }
            versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            loge(e) { "Could not read version code: ${e.message}" }
            0
        }
    }

    /**
     * networkOperator is the MCC digits followed by the MNC digits. For example "310260" gives MCC
     * 310 here and MNC 260 in getMnc. The string is empty when no operator is registered, and then
     * 0 is returned.
     */
    fun getMcc(context: Context): Int {
        val tm = ContextCompat.getSystemService(context, TelephonyManager::class.java)!!
        val networkOperator = tm.networkOperator
        return if (!TextUtils.isEmpty(networkOperator)) {
            val substring = networkOperator.substring(0, 3)
            substring.toInt()
        } else {
            0
        }
    }

    /**
     * Takes everything after the three MCC digits. Parsing as Int drops leading zeros, so an MNC
     * of "01" becomes 1.
     */
    fun getMnc(context: Context): Int {
        val tm = ContextCompat.getSystemService(context, TelephonyManager::class.java)!!
        val networkOperator = tm.networkOperator
        return if (!TextUtils.isEmpty(networkOperator)) {
            val substring = networkOperator.substring(3)
            substring.toInt()
        } else {
            0
        }
    }

    /**
     * Read, add one, write back, and return the new total. For example a stored 4 becomes 5.
     * apply() writes asynchronously, but later reads in the process already see the new value.
     */
    fun onAdViewed(context: Context): Long {
        val prefs: QuickStatsStore = prefs(context)
        val adViews: Long = prefs.prefs.getLong("ad_view_count", 0) + 1
        val editor = prefs.prefs.edit()
        editor.putLong("ad_view_count", adViews)
        editor.apply()

        return adViews
    }

    /**
     * Same read-increment-write counter as onAdViewed, kept under its own key.
     */
    fun onAdClicked(context: Context): Long {
        val prefs: QuickStatsStore = prefs(context)
        val adClicks: Long = prefs.prefs.getLong("ad_click_count", 0) + 1
        val editor = prefs.prefs.edit()
        editor.putLong("ad_click_count", adClicks)
        editor.apply()

        return adClicks
    }

    /**
     * Same counter pattern, tracking custom revenue occurrences.
     */
    fun onCustomRevenueOccurred(context: Context): Long {
        val prefs: QuickStatsStore = prefs(context)
        val counter: Long = prefs.prefs.getLong("custom_revenue_occurences", 0) + 1
        val editor = prefs.prefs.edit()
        editor.putLong("custom_revenue_occurences", counter)
        editor.apply()

        return counter
    }

    /**
     * Timing.enabled serves as an in-progress flag. generateStatsRequest sets it and initRequests
     * clears it. When there is no network, the call does nothing and logs nothing.
     */
    fun sendStatsRequest(context: Context) {
        if (Timing.enabled) {
            logd { "Stats request already running" }
            return
        } else if (NetworkUtils.isConnected(context)) {
            generateStatsRequest(context)
        }
    }

    /**
     * Same guard as sendStatsRequest, but it uses Timing.paused to mark a config request in
     * flight. The optional cgid and pubId are passed through to the request builder.
     */
    fun sendConfigRequest(context: Context, cgid: String? = null, pubId: String? = null) {
        if (Timing.paused) {
            logd { "Config request already running" }
            return
        } else if (NetworkUtils.isConnected(context)) {
            logd { "Sending config request" }
            generateConfigRequest(context, cgid, pubId)

        } else {
            logd { "No network, config request not sent" }
        }
    }

    private fun generateConfigRequest(context: Context, cgid: String? = null, pubId: String? = null) {
        // The flag is set before any other work, so a second call arriving meanwhile returns at
        // the guard in sendConfigRequest.
        Timing.paused = true

        val prefs = localPrefs
        // A one-time Firebase event marks the first config request ever made. commit() writes
        // synchronously, so the flag is stored before the event goes out.
        if (!prefs.prefs.getBoolean(FirebaseStatBroadcast.EVENT_FIRST_CONFIG_REQUESTED, false)) {
            val edit: SharedPreferences.Editor = localPrefs.prefs.edit()
            edit.putBoolean(FirebaseStatBroadcast.EVENT_FIRST_CONFIG_REQUESTED, true)
            edit.commit()
            PelririxStats.sendFirebaseEvent(FirebaseStatBroadcast.EVENT_FIRST_CONFIG_REQUESTED)
        }

        val request = HttpRequest().apply {
            url = "https://traffic.example/config"
            val payload = JsonPayload()
            // ConfigRequestBuilder fills the JSON payload from the context and the optional
            // cgid/pubId, and that payload becomes the request body. ConfigResponseHandler
            // receives the result.
            ConfigRequestBuilder(context, cgid, pubId).invoke(payload)
            setBody(payload)
        }
        request.send(ConfigResponseHandler(context))
    }

    private fun generateStatsRequest(context: Context) {
        // The flag is set on the calling thread before the coroutine starts, so the guard in
        // sendStatsRequest already sees it. The flusher then sends queued events on an IO thread.
        Timing.enabled = true
        CoroutineScope(Dispatchers.IO).launch {
            val flusher = PendingEventsFlusher(context)
            flusher.flush()
        }
    }

    /**
     * A blank cgid means no config response has been accepted yet (see serverHandshakeComplete).
     * In that case an extra initial-failure event is sent, then the generic HTTP failure event.
     * Both carry the status code and message.
     */
    fun sendConfigBadResponseFirebaseEvents(response: HttpResponse) {
        if (localPrefs.cgid.isBlank()) {
            PelririxStats.sendFirebaseEvent(FirebaseStatBroadcast.EVENT_INITIAL_CONFIG_REQUEST_FAILURE,
                Bundle().apply {
                    putInt("code", response.status)
                    putString("message", response.message)
                }
            )
        }
        PelririxStats.sendFirebaseEvent(FirebaseStatBroadcast.EVENT_HTTP_FAILURE,
            Bundle().apply {
                putInt("code", response.status)
                putString("message", response.message)
            }
        )
    }

    /**
     * Exception variant of the method above. Since there is no HTTP status, both events carry only
     * the exception message.
     */
    fun sendConfigOnFaileFirebaseEvents(e: Exception) {
        if (localPrefs.cgid.isBlank()) {
            PelririxStats.sendFirebaseEvent(
                FirebaseStatBroadcast.EVENT_INITIAL_CONFIG_REQUEST_FAILURE,
                Bundle().apply {
                    putString("message", e.message)
                }
            )
        }

        PelririxStats.sendFirebaseEvent(
            FirebaseStatBroadcast.EVENT_HTTP_FAILURE,
            Bundle().apply {
                putString("message", e.message)
            }
        )
    }

    /**
     * Kept in a field because SharedPreferences holds its change listeners only weakly, so a
     * listener held only by a local variable could be garbage collected. Each getValidCdoClientId
     * call overwrites it.
     */
    lateinit var cdoSharedPreferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener

    /**
     * Throws if localPrefs was never initialised. Otherwise returns true once a non-blank cgid has
     * been stored.
     */
    @Throws(Exception::class)
    fun serverHandshakeComplete(): Boolean {
        if (!::localPrefs.isInitialized) {
            throw Exception(MESSAGE_ERROR_INIT_FIRST)
        }
        return !localPrefs.cgid.isBlank()
    }

    /**
     * Suspends until "cfgGuid" in the "cdo_prefs_unsec" file holds a value starting with "b1-",
     * then returns that value. The listener is registered before the current value is checked, so
     * a write landing between the check and the registration is still caught. The coroutine stays
     * suspended until such a value exists.
     */
    suspend fun getValidCdoClientId(context: Context): String = suspendCoroutine { continuation ->
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("cdo_prefs_unsec", Context.MODE_PRIVATE)
        val resumed = AtomicBoolean(false)
        cdoSharedPreferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPref, _ ->
            val guid = sharedPref.getString("cfgGuid", "").orEmpty()
            // compareAndSet lets only one path resume the continuation, either the listener or the
            // direct check below. A second resume would throw IllegalStateException.
            if (guid.startsWith("b1-") && resumed.compareAndSet(false, true)) {
                sharedPref.unregisterOnSharedPreferenceChangeListener(cdoSharedPreferenceChangeListener)
                continuation.resume(guid)
            }
        }

        sharedPreferences.registerOnSharedPreferenceChangeListener(cdoSharedPreferenceChangeListener)

        sharedPreferences.getString("cfgGuid", "").orEmpty().let { guid ->
            if (guid.startsWith("b1-") && resumed.compareAndSet(false, true)) {
                sharedPreferences.unregisterOnSharedPreferenceChangeListener(cdoSharedPreferenceChangeListener)
                continuation.resume(guid)
            }
        }
    }

    // Replay DAUs for the days since the last dau time
    fun addDausIfMissing(context: Context) {

        val daysSinceLastDau = timeSinceLastDauInDays()

        if (daysSinceLastDau >= 2) {
            // The timestamp is saved before the events are queued, so a second call later the same
            // day gets 0 and adds no duplicates.
            setDauTimestamp()
            logd { "DAUs missing since the last one, replaying" }
            val daus = mutableListOf(
                makeEvent(InternalEventKey.DAU, mapOf("synthetic" to false))
            )

            val syntheticDausCount = daysSinceLastDau - 1
            logd { "Adding $syntheticDausCount synthetic DAUs" }
            for (i in 1..syntheticDausCount) {
                // Synthetic events are spaced exactly 24 hours back from the real event's
                // timestamp, one per missed day.
                daus.add(makeSyntheticDauEvent(daus[0].time - i.days.inWholeMilliseconds))
            }
            CoroutineScope(Dispatchers.IO).launch {
                insertEvents(context, daus)
            }
            return
        } else if (daysSinceLastDau == 1) {
            setDauTimestamp()
            logd { "Registering DAU" }
            val dau = makeEvent(InternalEventKey.DAU, mapOf("synthetic" to false))
            CoroutineScope(Dispatchers.IO).launch {
                insertEvent(context, dau)
            }
            return
        }

        logd { "DAU already registered today" }
        // If daysSinceLastDau is 0. Then a dau has already been fired

    }

    /**
     * Records the moment of the latest DAU, which timeSinceLastDauInDays compares against the
     * current day.
     */
    private fun setDauTimestamp() {
        localPrefs.prefs.edit()
            .putLong("latest_dau_timestamp", System.currentTimeMillis()).apply()
    }

    // If return value is more than 1. Then some DAUs have to be replayed
    private fun timeSinceLastDauInDays(): Int {

        val latestDauTimestamp: Long =
            localPrefs.prefs.getLong("latest_dau_timestamp", -1)

        // If the result is -1, then it means latest_dau_timestamp was never stored
        // Meaning it's the first time this run, and we must not send synthetic daus
        if (latestDauTimestamp == -1L) {
            // The -1 default means no DAU has ever been stored. Returning 1 makes the first run
            // record a single real DAU with no synthetic ones.
            return 1
        }

        // The size of the list of day starts from the last DAU's day up to, but not including,
        // today.
        return getDatesBetween(
            Date(latestDauTimestamp),
            Date(System.currentTimeMillis())
        ).size
    }

    /**
     * Both ends are cut back to midnight, and each day start before the end day is collected.
     * Example: Monday 23:00 to Tuesday 01:00 gives one date, while two times on the same day give
     * an empty list.
     */
    private fun getDatesBetween(startDate: Date, endDate: Date): List<Date> {
        val datesInRange: MutableList<Date> = ArrayList()
        val calendar = getCalendarWithoutTime(startDate)
        val endCalendar = getCalendarWithoutTime(endDate)
        while (calendar.before(endCalendar)) {
            val result = calendar.time
            datesInRange.add(result)
            calendar.add(Calendar.DATE, 1)
        }
        return datesInRange
    }


    /**
     * Uses the default time zone and locale, and zeroes the time-of-day fields so only the local
     * date is left.
     */
    private fun getCalendarWithoutTime(date: Date): Calendar {
        val calendar: Calendar = GregorianCalendar()
        calendar.time = date
        calendar[Calendar.HOUR] = 0
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar
    }

    @RequiresApi
    fun enableFileWriting(context: Context, enable: Boolean) {
        // Forwards the flag to StatsLogger, which controls whether log output is also written to a
        // file.
        StatsLogger.enableFileWriting(context, enable)
    }

    // Subevent

    fun makeSubEventFromOrderId(orderId: String): SubEvent {
        val match = """^(.*)\.\.(\d+)$""".toRegex().find(orderId)
        val (baseId, renewIndicator) = if (match != null) {
            val (groupBaseId, groupRenewIndicator) = match.destructured
            groupBaseId to (groupRenewIndicator.toInt() + 1)
        } else null to 0

        return SubEvent(orderId = baseId ?: orderId, renewCount = renewIndicator)
    }

    /**
     * Only renew counts 5, 10 and 20 map to a Firebase key; any other count sends nothing. The
     * send itself runs on the main thread.
     */
    suspend fun sendSubEventToFirebase(renewCount: Int) {
        val event = when (renewCount) {
            5 -> FirebaseKey.SubRenewed5
            10 -> FirebaseKey.SubRenewed10
            20 -> FirebaseKey.SubRenewed20
            else -> null
        }
        withContext(Dispatchers.Main) {
            event?.let { PelririxStats.sendFirebaseEvent(it.key) }
        }
    }

    // Custom revenue
    fun makeCustomRevenueEvent(eventName: String): Event {
        if (!::localPrefs.isInitialized) {
            throw Exception(MESSAGE_ERROR_INIT_FIRST)
        }
        return Event(
            InternalEventKey.CUSTOM_REVENUE,
            UUID.randomUUID().toString(),
            System.currentTimeMillis(),
            localPrefs.cgid,
            "{\"revenue_stream_id\":\"$eventName\"}"
        )
    }

    /**
     * Adds the price as an unquoted JSON number and the currency as a string. For example price
     * 1.99 with currency "EUR" gives "value": 1.99, "currency": "EUR".
     */
    fun makeCustomRevenueEvent(eventName: String, price: Double, currency: String): Event {
        if (!::localPrefs.isInitialized) {
            throw Exception(MESSAGE_ERROR_INIT_FIRST)
        }
        return Event(
            InternalEventKey.CUSTOM_REVENUE,
            UUID.randomUUID().toString(),
            System.currentTimeMillis(),
            localPrefs.cgid,
            "{\"revenue_stream_id\":\"$eventName\", \"value\": $price, \"currency\": " +
                    "\"$currency\"}"
        )
    }

    /**
     * The interval in hours comes from "config_request_interval" (default 8). Debug builds use 15
     * minutes, which is WorkManager's minimum periodic interval. The initial delay equals the
     * interval, because initRequests already sends an immediate config request. UPDATE keeps one
     * job under this unique name and swaps in the new spec when the job already exists.
     */
    private fun scheduleConfigRequest(context: Context) {
        val workManager = WorkManager.getInstance(context)
        val configRequestInterval: Long = prefs(context).prefs.getInt(
            "config_request_interval",
            8
        ).toLong()
        logd { "Config request interval: $configRequestInterval hours" }


        val request: PeriodicWorkRequest =
            if (StatsLogger.isDebugEnabled) {
                PeriodicWorkRequestBuilder<ConfigDispatchWorker>(
                    15,
                    TimeUnit.MINUTES
                ).addTag("quick_config_dispatch_worker").setInitialDelay(
                    15,
                    TimeUnit.MINUTES
                ).build()
            } else {
                PeriodicWorkRequestBuilder<ConfigDispatchWorker>(
                    configRequestInterval,
                    TimeUnit.HOURS
                ).addTag("quick_config_dispatch_worker").setInitialDelay(
                    configRequestInterval,
                    TimeUnit.HOURS
                ).build()
            }

        workManager.enqueueUniquePeriodicWork(
            "quick_config_dispatch_worker",
            ExistingPeriodicWorkPolicy.UPDATE,
            request
        )
    }

    /**
     * Same scheduling as the config job, with the interval read from "stats_request_interval"
     * (default 8 hours) and the stats worker under its own unique name.
     */
    private fun scheduleStatsRequest(context: Context) {
        val workManager = WorkManager.getInstance(context)
        val statsRequestInterval: Long = prefs(context).prefs.getInt(
            "stats_request_interval",
            8
        ).toLong()
        logd { "Stats request interval: $statsRequestInterval hours" }
        val request: PeriodicWorkRequest =
            if (StatsLogger.isDebugEnabled) {
                PeriodicWorkRequestBuilder<StatsDispatchWorker>(
                    15,
                    TimeUnit.MINUTES
                ).addTag("quick_stats_dispatch_worker").setInitialDelay(
                    15,
                    TimeUnit.MINUTES
                ).build()
            } else {
                PeriodicWorkRequestBuilder<StatsDispatchWorker>(
                    statsRequestInterval,
                    TimeUnit.HOURS
                ).addTag("quick_stats_dispatch_worker").setInitialDelay(
                    statsRequestInterval,
                    TimeUnit.HOURS
                ).build()
            }

        workManager.enqueueUniquePeriodicWork(
            "quick_stats_dispatch_worker",
            ExistingPeriodicWorkPolicy.UPDATE,
            request
        )
    }

    /**
     * Clears both in-progress flags so the first requests are not blocked. The config request is
     * sent from both referrer callbacks, so a failed referrer lookup still leads to a request.
     */
    fun initRequests(context: Context) {
        Timing.paused = false
        Timing.enabled = false

        InstallReferrerFetcher().fetchReferrer(context, object : ReferrerCallback {
            override fun onDataReady(referrer: String) {
                sendConfigRequest(context)
            }

            override fun onDataError() {
                sendConfigRequest(context)
            }
        })

        scheduleConfigRequest(context)
        scheduleStatsRequest(context)

        registerDau(context)
    }

    /**
     * Adds a new observer on every call, and each one stays for the life of the process.
     */
    fun registerDau(context: Context) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            ApplicationLifecycleObserver(context)
        )
    }

    /**
     * The advertising ID lookup runs on an IO thread because it blocks and may not run on the main
     * thread. Any exception yields "", and a null id yields "er". The callback always runs on the
     * main thread.
     */
    fun getAdvertiserId(context: Context, onCompleteListener: (String) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val advertisingId: String? = try {
                AdvertisingIdClient.getAdvertisingIdInfo(context).id
            } catch (e: Exception) {
                ""
            }

            CoroutineScope(Dispatchers.Main).launch {
                onCompleteListener(advertisingId ?: "er")
            }
        }
    }

    fun getRelevantRetentionEvents(context: Context): ArrayList<FirebaseKey> {
        val prefs: QuickStatsStore = prefs(context)

        val currentTimeMillis = System.currentTimeMillis()
        // Stores the current time in milliseconds on first call. That first call then has a
        // difference of 0 and returns an empty list.
        var installedTimestampMillis = prefs.prefs.getLong("installed_timestamp_seconds", 0L)
        val editor = prefs.prefs
        if (installedTimestampMillis <= 0) {
            // Shadows the outer value, so the stored install time and the outer current time can
            // differ by a few milliseconds.
            val currentTimeMillis = System.currentTimeMillis()
            installedTimestampMillis = currentTimeMillis
            editor.edit().putLong("installed_timestamp_seconds", currentTimeMillis).apply()
        }
        val differenceDurationMillis: Long = currentTimeMillis - installedTimestampMillis

        val arrayList = ArrayList<FirebaseKey>()
        if (differenceDurationMillis > 0) {
            // Whole days since install; partial days are truncated.
            val differenceDurationDays: Long = TimeUnit.DAYS.convert(
                differenceDurationMillis,
                TimeUnit.MILLISECONDS
            )

            val daysSinceAppInstallLastReportedValue = editor.getInt(
                "daysSinceAppInstallLastReportedValue",
                0
            )
            // Keeps retention keys that are already due and not yet reported. Example: last
            // reported day 1, 7 days elapsed, keys for days 1, 3, 7 and 14 leave 3 and 7.
            val filter2: List<FirebaseKey.AvStatsRetention> = FirebaseKey.AdClicked.getAllAvStatsRetentionEvents().filter { (differenceDurationDays >= it.triggeredOnDay) && (it.triggeredOnDay >= (daysSinceAppInstallLastReportedValue + 1)) }
            var daysSinceAppInstallValue = 0
            for (it2 in filter2) {
                // A key is added only if its day exceeds every day added before it, so keys with
                // the same day are reported once.
                if (it2.triggeredOnDay > daysSinceAppInstallValue) {
                    daysSinceAppInstallValue = it2.triggeredOnDay.toInt()
                    arrayList.add(it2)
                }
            }

            // The highest reported day is saved, so the same keys are not returned on later calls.
            if (daysSinceAppInstallValue > daysSinceAppInstallLastReportedValue) {
                val editor = prefs.prefs.edit()
                editor.putInt(
                    "daysSinceAppInstallLastReportedValue",
                    daysSinceAppInstallValue
                ).apply()
            }
        }

        return arrayList
    }

    fun getRelevantAdImpressionEvents(): List<FirebaseKey> {
        // A fixed list of the five ad-impression keys, with no state consulted.
        return listOf(FirebaseKey.AdImpression, FirebaseKey.AdImpression2, FirebaseKey.AdImpression3, FirebaseKey.AdImpression4, FirebaseKey.AdImpression5)
    }

    /**
     * Uses the public API on API 28 and later. Older releases call
     * ActivityThread.currentProcessName by reflection. Returns null if the reflective call fails.
     */
    fun getProcessName(): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }

        return try {
            @SuppressLint("PrivateApi") val activityThread =
                Class.forName("android.app.ActivityThread")
            val getProcessName = activityThread.getDeclaredMethod("currentProcessName")
            getProcessName.invoke(null) as String
        } catch (ex: Exception) {
            loge(ex) { "Could not read process name: ${ex.message}" }
            null
        }
    }

    /**
     * The "-SNAPSHOT" suffix is removed, so the reported version carries no snapshot marker.
     */
    val BILLING_SDK_VERSION: String = "1.2.1.201-SNAPSHOT".replace("-SNAPSHOT", "")
    const val BILLING_SDK_VERSION_KEY = "billing-sdk"
    const val BILLING_SDK_JSON_KEY = "purchase-update"
    const val BILLING_SDK_COUNTRY_KEY = "gp-country"
    const val PRODUCT_KEYWORD = "details"
    const val PURCHASES_KEYWORD = "purchase"

    /**
     * Checks length only, not whether the three characters are letters.
     */
    fun isThreeLetters(text: String): Boolean = text.length == 3
    fun isWithin255CharLength(text: String) = text.length <= 255
    /**
     * True only for codes listed in SdkState.validCurrencies.
     */
    fun isValidCurrency(text: String) = text in SdkState.validCurrencies
    /**
     * Accepts one or more ASCII letters, digits, '_' or '-'. For example "promo_1" passes, while
     * "promo 1" and the empty string fail.
     */
    fun isValidForm(text: String): Boolean {
        val chars = Regex("^[a-zA-Z0-9_-]+$")
        return chars.matches(text)
    }

    /**
     * Throws if localPrefs is not initialised. Each event gets a random UUID, the current time and
     * the stored cgid. Optional parameters become JSON text, so mapOf("synthetic" to false) gives
     * {"synthetic":false}. A null map leaves optionalParams unset.
     */
    fun makeEvent(eventName: InternalEventKey, optionalParams: Map<String, Any?>?): Event {
        if (!::localPrefs.isInitialized) {
            throw Exception(MESSAGE_ERROR_INIT_FIRST)
        }
        val event = Event(
            eventName,
            UUID.randomUUID().toString(),
            System.currentTimeMillis(),
            localPrefs.cgid
        )

        if (optionalParams != null) {
            // Android's JSONObject(Map) throws on a null key, so null keys are removed before the
            // conversion.
            val filteredJSON = removeNullKeyEntriesFromMap(optionalParams)
            val jsonVal = JSONObject(filteredJSON as Map<*, *>?)
            event.optionalParams = jsonVal.toString()
        }

        return event
    }

    /**
     * Builds a DAU event with a caller-chosen timestamp and {"synthetic":true}, so replayed days
     * can be told apart from the real one.
     */
    private fun makeSyntheticDauEvent(time: Long): Event {
        if (!::localPrefs.isInitialized) {
            throw Exception(MESSAGE_ERROR_INIT_FIRST)
        }
        val params = mapOf("synthetic" to true)
        val params2JSON = JSONObject(params)
        return Event(
            InternalEventKey.DAU,
            UUID.randomUUID().toString(),
            time,
            localPrefs.cgid,
            params2JSON.toString()
        )
    }

    /**
     * Copies the map, keeping its order, then removes entries with null keys. The keys are
     * collected first and removed afterwards, because removing while iterating keys would throw
     * ConcurrentModificationException. The Kotlin type forbids null keys, but a map passed in from
     * Java can still hold them.
     */
    private fun removeNullKeyEntriesFromMap(map: Map<String, Any?>): MutableMap<String?, Any?> {
        val newMap = LinkedHashMap<String?, Any?>(map)
        val keysToRemove: MutableList<String?> = mutableListOf()

        for (key: String? in newMap.keys) {
            if (key == null) {
                keysToRemove += key
            }
        }

        for (key in keysToRemove) {
            newMap.remove(key)
            loge { "Removed optional parameter with a null key" }
        }

        return newMap
    }

    /**
     * The user-visible release string from the OS build properties.
     */
    fun getAndroidVersion(): String = android.os.Build.VERSION.RELEASE
    /**
     * Produces "model=<model>,manufacturer=<maker>", with each value trimmed of surrounding
     * whitespace.
     */
    fun getAndroidModelManufacturer() =
        "model=${android.os.Build.MODEL.trim()},manufacturer=${android.os.Build.MANUFACTURER.trim()}"

    /**
     * inTransaction false runs the callable on Room's query executor. The signal cancels the query
     * if the calling coroutine is cancelled.
     */
    suspend fun getAllIapEvents(context: Context): List<IapEvent> {
        val iapEventDao = getDb(context).iapEventDao() as IapEventDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM iapevent", 0)
        val cancellationSignal = androidx.room.util.createCancellationSignal()
        val ioEvents = CoroutinesRoom.execute(
            iapEventDao.database,
            false,
            cancellationSignal,
            GetAllIapEventsCallable(iapEventDao, query)
        )
        return ioEvents
    }

    /**
     * Same read path as getAllIapEvents, for subscription records.
     */
    suspend fun getAllSubEvents(context: Context): List<SubEvent> {
        val subEventDao = getDb(context).subEventDao() as SubEventDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM subevent", 0)
        val cancellationSignal = androidx.room.util.createCancellationSignal()
        val ioEvents = CoroutinesRoom.execute(
            subEventDao.database,
            false,
            cancellationSignal,
            GetAllSubEventsCallable(subEventDao, query)
        )
        return ioEvents
    }

    /**
     * A null id binds SQL NULL, and "order_id = ?" never matches NULL, so no record can be found
     * for a null id.
     */
    suspend fun getSubEvent(context: Context, newOrderId: String?): SubEvent? {
        val subEventDao = getDb(context).subEventDao() as SubEventDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM subevent WHERE order_id = ? LIMIT 1", 1)
        if (newOrderId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, newOrderId)
        }
        val cancellationSignal = androidx.room.util.createCancellationSignal()
        val ioEvents = CoroutinesRoom.execute(
            subEventDao.database,
            false,
            cancellationSignal,
            GetSubEventCallable(subEventDao, query)
        )
        return ioEvents
    }

    /**
     * Queries whether the order id is already stored, then inserts in a transaction only when it
     * is not. The check and the insert run as two separate Room calls.
     */
    suspend fun insertSubEvent(context: Context, subEvent: SubEvent) {
        val subEventDao = getDb(context).subEventDao() as SubEventDaoImpl
        val orderId: String? = subEvent.orderId
        val query = RoomSQLiteQuery.acquire(
            "SELECT EXISTS (SELECT 1 FROM subevent WHERE order_id = ? LIMIT 1)",
            1
        )
        if (orderId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, orderId)
        }
        val cancellationSignal = androidx.room.util.createCancellationSignal()
        val exists: Boolean = CoroutinesRoom.execute(
            subEventDao.database,
            false,
            cancellationSignal,
            SubEventExistsCallable(subEventDao, query)
        )
        // Only store the subscription event if its order id is not stored yet
        if (!exists) {
            CoroutinesRoom.execute(subEventDao.database, true, InsertSubEventCallable(subEventDao, subEvent))
        }
    }

    /**
     * Sets the stored renew count for the given order id inside a Room transaction.
     */
    suspend fun updateSubEvent(context: Context, orderId: String?, renewCount: Int) {
        val subEventDao = getDb(context).subEventDao() as SubEventDaoImpl
        CoroutinesRoom.execute(subEventDao.database, true, UpdateSubEventCallable(subEventDao, renewCount, orderId))
    }

    /**
     * Removes the subscription record with this order id inside a transaction.
     * processCanceledPurchases calls it for canceled subscriptions.
     */
    suspend fun deleteSubEvent(context: Context, orderId: String?) {
        val subEventDao = getDb(context).subEventDao() as SubEventDaoImpl
        CoroutinesRoom.execute(subEventDao.database, true, DeleteSubEventCallable(subEventDao, orderId))
    }

    /**
     * Removes the IAP record with this order id inside a transaction.
     */
    suspend fun deleteIapEvent(context: Context, orderId: String?) {
        val iapEventDao = getDb(context).iapEventDao() as IapEventDaoImpl
        CoroutinesRoom.execute(iapEventDao.database, true, DeleteIapEventCallable(iapEventDao, orderId))
    }

    /**
     * The SQL yields 1 when the event table has no rows and 0 otherwise. For example an empty
     * table gives 1, so the method returns true.
     */
    suspend fun isDbEmpty(context: Context): Boolean {
        val eventDao = getDb(context).eventDao() as EventDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT (SELECT COUNT(*) FROM event) == 0", 0)
        val database: RoomDatabase = eventDao.database
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = androidx.room.util.query(database, query, false, null)
        try {
            val dbEmpty = cursor.moveToFirst() && cursor.getInt(0) != 0
            return dbEmpty
        } finally {
            cursor.close()
            query.release()
        }
    }
}
