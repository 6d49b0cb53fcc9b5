package com.ralnetor.app.data.database

import androidx.room.TypeConverter
import kotlinx.datetime.Instant

/**
 * How the models' dates are stored: an [Instant] as its ISO-8601 text (`TEXT` columns such as
 * `creation_date` and `access_date`). Enums are stored by ordinal and booleans as 0/1 (`INTEGER`
 * columns), which the DAO implementations write and read directly.
 */
object Converters {

    @TypeConverter
    @JvmStatic
    fun toText(instant: Instant?): String? = instant?.toString()

    @TypeConverter
    @JvmStatic
    fun toInstant(text: String?): Instant? = text?.let { Instant.parse(it) }
}
