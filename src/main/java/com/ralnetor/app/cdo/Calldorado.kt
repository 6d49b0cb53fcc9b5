/*
 * Adds Context.acceptConsents, which passes this context to Calldorado.a with a map marking EULA
 * and privacy policy true.
 */
package com.ralnetor.app.cdo

import android.content.Context

import com.calldorado.Calldorado

fun Context.acceptConsents() {
    val consents = HashMap<Calldorado.Condition, Boolean>().apply {
        this[Calldorado.Condition.EULA] = true
        this[Calldorado.Condition.PRIVACY_POLICY] = true
    }
    Calldorado.a(this, consents)
}
