package com.ralnetor.app.util

import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

/** The date in the user's locale: the medium form ("Dec 16, 2026") when short, else the full form. */
fun LocalDate.toDisplayString(isShort: Boolean): String =
    toJavaLocalDate().format(DateTimeFormatter.ofLocalizedDate(if (isShort) FormatStyle.MEDIUM else FormatStyle.FULL))

/** The instant's date and time in the device's zone, in the user's locale. */
fun Instant.toDisplayString(): String =
    toLocalDateTime(TimeZone.currentSystemDefault()).toJavaLocalDateTime()
        .format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT))
