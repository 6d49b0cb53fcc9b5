package com.ralnetor.app

import android.content.Intent

/**
 * Only the first entry is a platform action. The rest are plain strings that must match exactly.
 */
val intentActions = listOf(
    Intent.ACTION_SEND,

    "com.ralnetor.intent.action.CREATE_FOLDER",
    "com.ralnetor.intent.action.CREATE_NOTE",
    "com.ralnetor.intent.action.OPEN_FOLDER",
    "com.ralnetor.intent.action.OPEN_NOTE",
    "com.ralnetor.intent.action.OPEN_VAULT",
    "com.ralnetor.intent.action.SETTINGS"
)
