/*
 * StatsLogger sends each log call at a given priority to logcat through one interceptor, splitting
 * messages longer than 3500 characters into numbered chunks, and can also copy each entry into a
 * text file in the app's files directory. Copying to the file needs enableFileWriting first, which
 * stores a weak context reference and the on/off flag. Each entry is then written by its own
 * background coroutine, and a shared mutex keeps those writes from overlapping. The file starts
 * with a header line "line-index=N" and works as a ring of 1000 entry lines after that header.
 * isDebugEnabled reads a system property by reflection every time it is accessed.
 */
package com.pelririx.android.stats.logging

import android.content.Context
import android.util.Log
import androidx.annotation.RequiresApi
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.StandardOpenOption
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.io.path.writeText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object StatsLogger {
    private const val SYSTEM_PROP_NAME = "android.os.SystemProperties"
    private const val PELRIRIX_STATS_SYSTEM_PROP_KEY = "debug.com.pelririx.android.stats"
    private const val TAG_CHAR_LIMIT = 23
    private const val MESSAGE_CHAR_LIMIT = 3500

    var enableFixedTagName: Boolean = false

    private lateinit var context: WeakReference<Context>  // Set in enableFileWriting
    private var fileWritingEnabled: Boolean = false
    private const val FILE_NAME = "stats-log.txt"
    /**
     * Counts entry lines only, not the header, so the file grows to at most 1001 lines before
     * slots start being overwritten.
     */
    private const val MAX_FILE_LOG_LINES = 1000
    private val fileMutex = Mutex()

    /**
     * Calls SystemProperties.get(key) by reflection, so any non-empty value turns debug on. On any
     * failure it logs through loge, which does not read isDebugEnabled, so this cannot call itself
     * again, and then it returns false.
     */
    private fun getSystemStatsDebugProperty(): Boolean {
        return try {
            val sysProp = Class.forName(SYSTEM_PROP_NAME)
            val get: Method = sysProp.getMethod("get", String::class.java)
            val prop: String = get.invoke(null, PELRIRIX_STATS_SYSTEM_PROP_KEY) as String

            prop.isNotEmpty()
        } catch (exception: Exception) {
            loge(exception) { exception.message ?: "getSystemStatsDebugProperty: exception" }
            false
        }
    }

    /**
     * Nothing is cached, so setting the property takes effect on the next log call.
     */
    val isDebugEnabled: Boolean
        get() = getSystemStatsDebugProperty()

    private val logcatLogger: LogInterceptor = object : LogInterceptor {
        override fun onLog(priority: Int, tag: String, message: String, throwable: Throwable?) {
            // Splits long messages so each logcat entry stays under logcat's per-entry size limit.
            // For 8000 chars, (8000 - 1) / 3500 = 2, so i runs 0..2 and sends "chunk 0 of 2" (0-3500),
            // "chunk 1 of 2" (3500-7000) and "chunk 2 of 2" (7000-8000).
            if (message.length > MESSAGE_CHAR_LIMIT) {
                for (i in 0..((message.length - 1) / MESSAGE_CHAR_LIMIT)) {
                    val customMsg = StringBuilder().apply {
                        append("chunk $i of ${(message.length - 1) / MESSAGE_CHAR_LIMIT}: ")
                        // Every chunk after the first starts on a new line
                        if (i != 0) append("\n")

                        // Only the last chunk, where (i + 1) * 3500 is no longer below the length,
                        // takes the rest of the message. For 7000 chars, (6999) / 3500 = 1, so i =
                        // 1 takes substring(3500) and no empty third chunk is made.
                        if ((i + 1) * MESSAGE_CHAR_LIMIT < message.length)
                            append(
                                message.substring(
                                    startIndex = i * MESSAGE_CHAR_LIMIT,
                                    endIndex = (i + 1) * MESSAGE_CHAR_LIMIT
                                )
                            )
                        else
                            append(
                                message.substring(
                                    startIndex = i * MESSAGE_CHAR_LIMIT
                                )
                            )
                        append("\n")
                    }.toString()
                    // A priority outside these five reaches no logcat call, but the entry is still
                    // copied to the file below.
                    when (priority) {
                        Log.VERBOSE -> Log.v(tag, customMsg, throwable)
                        Log.DEBUG -> Log.d(tag, customMsg, throwable)
                        Log.INFO -> Log.i(tag, customMsg, throwable)
                        Log.WARN -> Log.w(tag, customMsg, throwable)
                        Log.ERROR -> Log.e(tag, customMsg, throwable)
                    }
                    if (fileWritingEnabled)
                        // Each entry gets a new scope and an independent launch, so the mutex
                        // keeps writes apart but does not fix the order in which they land.
                        CoroutineScope(Dispatchers.Default).launch{
                            writeToFile(tag, customMsg)
                        }
                }
            } else {
                when (priority) {
                    Log.VERBOSE -> Log.v(tag, message, throwable)
                    Log.DEBUG -> Log.d(tag, message, throwable)
                    Log.INFO -> Log.i(tag, message, throwable)
                    Log.WARN -> Log.w(tag, message, throwable)
                    Log.ERROR -> Log.e(tag, message, throwable)
                }

                if (fileWritingEnabled)
                    CoroutineScope(Dispatchers.Default).launch{
                        writeToFile(tag, message)
                    }
            }
        }
    }

    /**
     * Must run before any entry can reach the file. Passing false stops later writes, including
     * coroutines already launched, because writeToFile checks the flag again.
     */
    @RequiresApi
    fun enableFileWriting(ctx: Context, fileWritingEnabled: Boolean) {
        context = WeakReference(ctx)
        StatsLogger.fileWritingEnabled = fileWritingEnabled
    }

    @RequiresApi
    private suspend fun writeToFile(tag: String, message: String) {
        // The flag is only true after enableFileWriting has also set context, so the lateinit
        // context is always set once this check passes.
        if (fileWritingEnabled) {
            // If the context has been garbage collected, the entry is dropped with a warning.
            val ctx = context.get()
            if (ctx != null) {
                val millisInput = System.currentTimeMillis()
                val date = Date(millisInput)
                // A new formatter is made for each call, so concurrent coroutines never share one.
                // The timestamp is taken before the lock, when the coroutine runs.
                val dateFormat = SimpleDateFormat("dd/MM-yyyy HH:mm:ss:SSS", Locale.ENGLISH)
                val datestr = dateFormat.format(date)
                // Read, change and rewrite happen under one lock, so two coroutines in this
                // process cannot interleave them.
                fileMutex.withLock {
                try {
                    val fileLocation = ctx.filesDir.toString() + "/" + FILE_NAME
                    val filePath = Paths.get(fileLocation)
                    val logLine = "$datestr; Tag: $tag; Message: $message\n"
                    // Create the file if it does not exist
                    if (!Files.exists(filePath)) {
                        filePath.writeText("line-index=1\n", Charsets.UTF_8, StandardOpenOption.CREATE)
                    }
                    // Read file converting it to list at each line
                    val entireFile = Files.readAllLines(filePath, Charsets.UTF_8)
                    // Overwrite old lines once the log is bigger than MAX_FILE_LOG_LINES
                    val allLines = entireFile.toMutableList()
                    // With 1000 lines or fewer, the entry is appended. The append that reaches
                    // 1001 lines is the last, and after that the ring logic takes over.
                    if(allLines.size <= MAX_FILE_LOG_LINES) filePath.writeText(logLine, Charsets.UTF_8, StandardOpenOption.APPEND)
                    else {
                        try {
                            var firstLine = allLines.first()
                            val equalsSignPosition = firstLine.indexOf("=")
                            if(equalsSignPosition!= -1)
                            // Keeps only the text after '='. A header with no '=' is parsed whole.
                            // A bad number throws into the inner catch, and the entry is lost.
                            firstLine = firstLine.substring(equalsSignPosition + 1,firstLine.length)
                            val index = firstLine.toInt()
                            allLines[index] = logLine
                            // Update the next line pointer index
                            allLines[0] = "line-index=${nextLineIndex(index)}"
                            // Limit the log size to maximum lines
                            val allLinesParsed = allLines.subList(0,MAX_FILE_LOG_LINES + 1)
                            Log.d("TAG", "writeToFile: List size ${allLinesParsed.size}")
                            // TRUNCATE_EXISTING rewrites the whole file as the header plus 1000
                            // entry lines.
                            Files.write(filePath, allLinesParsed, Charsets.UTF_8, StandardOpenOption.TRUNCATE_EXISTING)
                        } catch (e:Exception) {
                                e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                }
            }
            else Log.w("writeToFile","Context is null")
        }
        else Log.w("writeToFile","Filewriting not enabled")
    }

    /**
     * For example, 999 gives 1000 and 1000 gives 1, so the pointer never lands on the header at
     * index 0.
     */
    private fun nextLineIndex(currentIndex:Int) = if(currentIndex < MAX_FILE_LOG_LINES) currentIndex + 1 else 1

    fun writeLog(
        priority: Int,
        message: String,
        throwable: Throwable? = null
    ) {
        // Every entry uses the single SDK_LOG_TAG, "Pelririx", whatever the caller is.
        logcatLogger.onLog(priority, SDK_LOG_TAG, message, throwable)
    }

    /**
     * The output side behind writeLog. Here logcatLogger is its only implementation.
     */
    interface LogInterceptor {
        fun onLog(
            priority: Int,
            tag: String,
            message: String,
            throwable: Throwable? = null
        )
    }
}
