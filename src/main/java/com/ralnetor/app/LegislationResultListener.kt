/*
 * Receives the USA legislation dialog result and only logs whether data selling is allowed.
 */
package com.ralnetor.app

import android.util.Log

import com.calldorado.Calldorado

class LegislationResultListener : Calldorado.USALegislationDialogResult {
    override fun a(isDataSellAllowed: Boolean) {
        Log.d("RDP", "onClick: result = is data sell allowed $isDataSellAllowed")
    }
}
