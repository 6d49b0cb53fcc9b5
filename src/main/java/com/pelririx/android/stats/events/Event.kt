package com.pelririx.android.stats.events

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import events.EventJsonWithOptionalParams
import org.json.JSONObject
import pelririx.stats.json.JsonPayload
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One stored stats event. id is the row's sequence number; eventId is the unique id sent with the
 * event and used to delete it once the stats host has accepted it.
 */
@Entity(tableName = "event")
data class Event(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo(name = "event_name") val name: InternalEventKey,
    @ColumnInfo(name = "event_id") val eventId: String?,
    @ColumnInfo(name = "time") val time: Long,
    @ColumnInfo(name = "cgid") val cgid: String?,
    @ColumnInfo(name = "optional_params") var optionalParams: String?
) {
    constructor(name: InternalEventKey, eventId: String?, time: Long, cgid: String?, optionalParams: String?) :
        this(0, name, eventId, time, cgid, optionalParams)

    constructor(name: InternalEventKey, eventId: String?, time: Long, cgid: String?) :
        this(0, name, eventId, time, cgid, null)

    fun getPrettyTime(time: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z", Locale.ROOT).format(Date(time))

    fun asJson(): JSONObject = JsonPayload().apply(EventJsonWithOptionalParams(this))
}
