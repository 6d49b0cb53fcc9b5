/*
 * A bottom sheet that either asks the user to pick their US state for privacy legislation or only
 * shows a linked privacy policy notice. onAttach must run first, because it resolves the accent
 * colour and builds linkifyModelPrivacy, which onCreateView and showNoLegislationLayout read. For
 * the USA group, onCreateView shows the notice. For every other group it fills the list with the
 * states that match the group. Taps on the list record the chosen state through the adapter's
 * listener. The accept button only dismisses the sheet.
 */
package com.calldorado.ui.settings.fragments

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calldorado.CalldoradoApplication
import com.calldorado.android.databinding.CdoSettingsUsaLegislationBottomSheetLayoutBinding
import com.calldorado.translations.Translations
import com.calldorado.ui.settings.adapters.UsaStatesAdapter
import com.calldorado.util.LegislationUtil
import com.calldorado.util.LegislationUtil.USALegislationUser
import com.calldorado.util.LegislationUtil.UsaStates
import com.calldorado.util.LinkifyModel
import com.calldorado.util.StringUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import note.colornote.notepad.reminder.app.R

/**
 * mUSALegislationUser decides which layout is shown and which states are listed.
 */
class UsaLegislationBottomSheet(
    val mUSALegislationUser: USALegislationUser
) :
    BottomSheetDialogFragment() {

    private lateinit var mBinding: CdoSettingsUsaLegislationBottomSheetLayoutBinding
    private lateinit var linkifyModelPrivacy: LinkifyModel
    /**
     * Turns true on the first row tap and never resets while the sheet lives.
     */
    private var isStateSelected = false
    /**
     * Stays null if the application instance or its colour customization gives no accent colour;
     * the button then keeps its layout background.
     */
    private var backgroundColor : Int? = null
    /**
     * Holds NON_LEGISLATION_STATE until a row is tapped.
     */
    private var selectedState : UsaStates = UsaStates.NON_LEGISLATION_STATE

    override fun getTheme(): Int {
        return R.style.CustomBottomSheet
    }

    /**
     * Reads linkifyModelPrivacy, so it may only be called after onAttach has run.
     */
    private fun showNoLegislationLayout() {
        mBinding.apply {
            headerTitle.visibility = View.INVISIBLE
            cdoUsaLegislationRv.visibility = View.INVISIBLE
            val ctx = requireContext()
            Translations.getInstance(context)
            headerTitleNoLegislation.text = StringUtil.getLinkifiedText(
                ctx,
                "To learn more about how we handle your personal data read our ###Privacy Policy###.",
                linkifyModelPrivacy
            )
            // Without LinkMovementMethod the link spans would be drawn but would not react to
            // taps.
            headerTitleNoLegislation.movementMethod = LinkMovementMethod.getInstance()
            headerTitleNoLegislation.visibility = View.VISIBLE
            stateAcceptBtn.text = Translations.getInstance(requireContext()).acceptButtonText
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val application = CalldoradoApplication.getInstance(context)
        backgroundColor =
           application?.getColorCustomization()?.getAccentColor(context)

        // The fixed URL is used whenever the application, its configs, the legal config or the URL
        // field is null.
        val privacyPolicyLink =
            application?.configs?.getLegalConfig()?.usPrivacyPolicyUrl ?: "https://legal.example/us_resident/"
        linkifyModelPrivacy = LinkifyModel(privacyPolicyLink, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val displayMetrics = resources.displayMetrics
        mBinding = CdoSettingsUsaLegislationBottomSheetLayoutBinding.inflate(inflater)
        if (mUSALegislationUser == USALegislationUser.USA) {
            showNoLegislationLayout()
        } else {

            mBinding.apply {

                headerTitleNoLegislation.visibility = View.INVISIBLE

                headerTitle.visibility = View.VISIBLE
                cdoUsaLegislationRv.visibility = View.VISIBLE
                Translations.getInstance(requireContext())
                stateAcceptBtn.text = "Confirm"

                // Selectable states depend on the user's legislation group
                val states: List<UsaStates> = when (mUSALegislationUser.ordinal) {
                    0 -> listOf(UsaStates.NON_LEGISLATION_STATE)
                    1 -> listOf(
                        UsaStates.CALIFORNIA,
                        UsaStates.OREGON,
                        UsaStates.NON_LEGISLATION_STATE
                    )
                    2 -> listOf(
                        UsaStates.COLORADO,
                        UsaStates.MONTANA,
                        UsaStates.OREGON,
                        UsaStates.TEXAS,
                        UsaStates.UTAH,
                        UsaStates.NON_LEGISLATION_STATE
                    )
                    3 -> {
                        val list = mutableListOf(
                            UsaStates.CONNECTICUT,
                            UsaStates.DELAWARE,
                            UsaStates.NEW_HAMPSHIRE,
                            UsaStates.VIRGINIA
                        )
                        // States whose legislation time is not yet active are left out of the
                        // list.
                        if (LegislationUtil.isLegislationActive(LegislationUtil.newJerseyLegislationTime)) {
                            list.add(UsaStates.NEW_JERSEY)
                        }
                        if (LegislationUtil.isLegislationActive(LegislationUtil.marylandLegislationTime)) {
                            list.add(UsaStates.MARYLAND)
                        }
                        // Sorting happens before NON_LEGISLATION_STATE is appended, so that option
                        // stays last whatever its enum position.
                        list.sort()
                        list.add(UsaStates.NON_LEGISLATION_STATE)
                        list
                    }
                    4 -> {
                        val list = mutableListOf(
                            UsaStates.IOWA,
                            UsaStates.NEBRASKA,
                            UsaStates.TEXAS
                        )
                        if (LegislationUtil.isLegislationActive(LegislationUtil.tennesseeLegislationTime)) {
                            list.add(UsaStates.TENNESSEE)
                        }
                        if (LegislationUtil.isLegislationActive(LegislationUtil.minnesotaLegislationTime)) {
                            list.add(UsaStates.MINNESOTA)
                        }
                        list.sort()
                        list.add(UsaStates.NON_LEGISLATION_STATE)
                        list
                    }
                    // Outside-USA users see a single row.
                    5 -> listOf(UsaStates.OUTSIDE_USA)
                    else -> throw NoWhenBranchMatchedException()
                }

                // The adapter returns an index into this same list, which is why states[it] maps
                // the tap back to a state.
                cdoUsaLegislationRv.adapter = UsaStatesAdapter(
                    states,
                    {
                        selectedState = states[it]
                        isStateSelected = true
                    })
            }
        }

        // Confirming without a tap leaves selectedState at its default.
        mBinding.stateAcceptBtn.setOnClickListener {
            dismiss()
        }


        mBinding.apply {
            // The button is tinted only when onAttach resolved an accent colour.
            if(backgroundColor!=null){
                stateAcceptBtn.setBackgroundColor(backgroundColor!!)
            }

        }

        return mBinding.root
    }
}
