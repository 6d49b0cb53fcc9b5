/*
 * Does one of two jobs, chosen by kind at construction. Kind 0 takes ProductDetails, picks the
 * subscription offer whose basePlanId equals data (or else the first offer), builds
 * BillingFlowParams and launches the billing flow on the target Activity through the
 * BillingService's billingClient. Any other kind takes an EpoxyController and adds a header for
 * each date, note rows for each expanded date, or one placeholder when no date has notes. Fields
 * are typed Any? and each branch casts them back to what its constructor stored, so passing invoke
 * the wrong argument type for the kind fails the cast.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils
import com.airbnb.epoxy.EpoxyController
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.ralnetor.app.billing.BillingService
import com.ralnetor.app.components.HeaderItem_
import com.ralnetor.app.components.PlaceholderItem_
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.domain.model.Font
import com.ralnetor.app.filtered.FilteredFragment
import com.ralnetor.app.filtered.FilteredItemModel
import com.ralnetor.app.folder.NoteItemModel
import com.ralnetor.app.folder.NoteItem_
import com.ralnetor.app.util.stringResource
import com.ralnetor.app.util.toDisplayString
import kotlinx.datetime.LocalDate
import note.colornote.notepad.reminder.app.R

/**
 * Kind 0 launches the billing flow for the received product details,
 * kind 1 fills the filtered notes list into the received controller.
 */
class BillingOrFilteredFunction : Function1<Any?, Any?> {
    /**
     * Set to 0 by the billing constructor and to 1 by the list constructor; invoke treats every
     * value other than 0 as the list case.
     */
    val kind: Int
    /**
     * Billing case: passed as the account id of the flow. List case: the search text, which must
     * not be null because invoke uses it with !!.
     */
    val query: String?
    val owner: Any?
    val data: Any?
    val source: Any?
    val target: Any?

    constructor(
        owner: FilteredFragment,
        data: Map<*, *>,
        query: String,
        source: Map<*, *>,
        target: Font
    ) {
        // data maps each date to its (Folder, NoteItemModel) pairs, source maps a date to its
        // expanded flag, and target is the font applied to every note row.
        kind = 1
        this.owner = owner
        this.data = data
        this.query = query
        this.source = source
        this.target = target
    }

    /**
     * owner becomes the profile id of the flow, and data is the base plan id used to choose the
     * offer.
     */
    constructor(query: String?, owner: String?, source: BillingService, target: Activity, data: String?) {
        kind = 0
        this.query = query
        this.owner = owner
        this.source = source
        this.target = target
        this.data = data
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                (p1 as ProductDetails?)?.let { productDetails ->
                    val productDetailsParamsList = ArrayList<BillingFlowParams.ProductDetailsParams>()

                    val productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
                    productDetailsParamsBuilder.setProductDetails(productDetails)

                    // Stays 0 unless a match is found. With base plans ["a", "b"], data "b" gives
                    // index 1, while data "c" gives -1 and the first offer is used.
                    var selectedOfferIndex: Int = 0
                    val offerDetails: List<ProductDetails.SubscriptionOfferDetails>? = productDetails.subscriptionOfferDetails

                    offerDetails?.let {
                        val index: Int = offerDetails.indexOfFirst { it.basePlanId == data }
                        if (index >= 0) {
                            selectedOfferIndex = index
                        }
                    }
                    // When the offer list is null or empty, getOrNull gives null and the params
                    // carry only the product details, with no offer token.
                    offerDetails?.getOrNull(selectedOfferIndex)?.let {
                        val offerToken: String = it.offerToken

                        // An empty token throws out of invoke before any billing flow is launched.
                        if (TextUtils.isEmpty(offerToken)) {
                            throw IllegalArgumentException("offerToken can not be empty")
                        }
                        productDetailsParamsBuilder.setOfferToken(offerToken)
                    }
                    productDetailsParamsList.add(productDetailsParamsBuilder.build())
                    val billingFlowParams: BillingFlowParams = BillingFlowParams.newBuilder().apply {
                        setProductDetailsParamsList(productDetailsParamsList)
                        // A null id is left unset rather than set to null.
                        query?.let { setObfuscatedAccountId(it) }
                        (owner as String?)?.let { setObfuscatedProfileId(it) }
                    }.build()
                    (source as BillingService).billingClient.launchBillingFlow(target as Activity, billingFlowParams)
                }
            }

            else -> {
                (p1 as EpoxyController).apply {
                    (owner as FilteredFragment).let {
                        // If the fragment has no context, nothing is added to the controller.
                        it.context?.let { context ->
                            if ((data as Map<*, *>).values.any { (it as List<*>).isNotEmpty() }) {
                                // Headers appear in the map's iteration order.
                                for ((date, folderNoteModels) in data.entries as Set<Map.Entry<LocalDate, List<Pair<Folder, NoteItemModel>>>>) {
                                    // Dates without a stored state are shown expanded
                                    val isDateExpanded: Boolean = (source as Map<*, *>)[date] as Boolean? ?: true

                                    // Ids of all the date's notes are built even when the date is
                                    // collapsed, and the same array goes to both listeners of
                                    // every row under that date.
                                    val noteIds: LongArray = folderNoteModels.map { it.second.note.id }.toLongArray()
                                    // The date string gives each header a stable id, and the
                                    // header's click listener gets the fragment and the date.
                                    add(HeaderItem_().apply {
                                        id(date.toString())
                                        title(date.toDisplayString(false))
                                        isExpanded(isDateExpanded)
                                        onClickListener(SwitchingClickListener(2, it, date))
                                    })

                                    // A collapsed date adds only its header.
                                    if (isDateExpanded) {
                                        for (pair in folderNoteModels) {
                                            val (folderToUse, noteItemModel) = pair
                                            add(NoteItem_().apply {
                                                id(noteItemModel.note.id)
                                                note(noteItemModel)
                                                font(target as Font)
                                                color(folderToUse.color)
                                                searchQuery(query!!)
                                                // A day's notes show their dates.
                                                isCalendarVisible(true)
                                                onClickListener(FilteredNoteClickListener(it, pair, query!!, noteIds))
                                                onLongClickListener(FilteredNoteLongClickListener(it, pair, noteIds))
                                            })
                                        }
                                    }
                                }
                            } else {
                                // Reached when every list is empty, and also when the map itself
                                // is empty, since any() on no values is false.
                                add(PlaceholderItem_().apply {
                                    id("placeholder")
                                    // Message precedence is a non-blank search first, then the
                                    // Recent model, then Scheduled, then the generic text. A query
                                    // of "  " is blank, so it falls through to the model checks.
                                    text(context.stringResource(if (query!!.isNotBlank()) {
                                        R.string.no_notes_found_search
                                    } else {
                                        if ((owner as FilteredFragment).args.model == FilteredItemModel.Recent) {
                                            R.string.no_recent_notes_found
                                        } else {
                                            if ((owner as FilteredFragment).args.model == FilteredItemModel.Scheduled) {
                                                R.string.no_scheduled_notes_found
                                            } else {
                                                R.string.no_notes_found
                                            }
                                        }
                                    }))
                                })
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }
}
