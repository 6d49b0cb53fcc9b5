package com.ralnetor.app.components

import androidx.compose.runtime.Composer

/** One of the app's restart lambdas (a Java Function2 with its arguments) as Compose takes it. */
@Suppress("UNCHECKED_CAST")
fun Function2<*, *, *>.asRestart(): (Composer, Int) -> Unit = this as (Composer, Int) -> Unit

/**
 * A composable lambda as the restart lambdas hold it: the runtime's lambda class (whose name Kotlin
 * code does not see), which the content lambdas the Compose compiler builds are, or a plain Function.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.asComposableLambda(): T = this as T
