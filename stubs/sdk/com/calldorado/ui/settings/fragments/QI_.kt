// Stand-in for the Calldorado SDK, which the registry does not serve: only the members the app
// calls. Its caller-ID service and after-call screen are not rebuilt.
package com.calldorado.ui.settings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import com.calldorado.CalldoradoApplication
import com.calldorado.util.LegislationUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The US state privacy sheet (ClickDispatcher kind 1): one "do not sell" choice and a confirm
 * button. Confirming stores the choice in the SDK's settings, hands it to the ads privacy switch
 * and tells `CalldoradoApplication.q` whether data sale is allowed.
 */
class QI_() : BottomSheetDialogFragment() {

    constructor(user: LegislationUtil.USALegislationUser) : this() {
        arguments = Bundle().apply { putString(USER, user.name) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val application = CalldoradoApplication.t(context)
        val padding = (16 * resources.displayMetrics.density).toInt()
        val inUsa = arguments?.getString(USER) == LegislationUtil.USALegislationUser.USA.name

        val title = TextView(context).apply {
            text = if (inUsa) "Your US state privacy rights" else "Your privacy choices"
            textSize = 18f
        }
        val doNotSell = CheckBox(context).apply {
            text = "Do not sell or share my personal information"
            isChecked = !application.b.g().z
        }
        val confirm = Button(context).apply {
            text = "Confirm"
            setOnClickListener { confirm(!doNotSell.isChecked) }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(title)
            addView(doNotSell)
            addView(confirm)
        }
    }

    private fun confirm(isDataSellAllowed: Boolean) {
        val application = CalldoradoApplication.t(requireContext())
        application.b.g().f(isDataSellAllowed)
        application.r?.setDoNotSellMyData(!isDataSellAllowed)
        application.q?.a(isDataSellAllowed)
        dismiss()
    }

    private companion object {
        const val USER = "usa_legislation_user"
    }
}
