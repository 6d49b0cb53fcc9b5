/*
 * Supplies the after-call screen's custom view: four cards whose taps reopen the app at a chosen
 * screen. getRootView inflates the layout, finds each card and binds it to goNext with a fixed
 * position. goNext launches SplashActivity with that position, then closes the caller-id activity
 * when that is the view's host.
 */
package com.ralnetor.app.cdo

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings

import com.calldorado.ui.aftercall.CallerIdActivity
import com.calldorado.ui.views.custom.CalldoradoCustomView
import com.ralnetor.app.SplashActivity

import note.colornote.notepad.reminder.app.R

internal class AfterCallCustomView(private var mContext: Context) : CalldoradoCustomView(mContext) {

    override fun getRootView(): View {
        val inflater = LayoutInflater.from(mContext)
        // linearViewGroup is passed only for layout parameters; with attachToRoot false the view
        // is returned unattached.
        val aftercallButtons =
            inflater.inflate(R.layout.layout_aftercall_native, linearViewGroup, false)

        // A button absent from the layout fails with the name of its resource id
        fun findButton(id: Int): CardView =
            ViewBindings.findChildViewById<CardView>(aftercallButtons, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(aftercallButtons.resources.getResourceName(id))
                )

        val buttonAll = findButton(R.id.button_all)
        val buttonArchive = findButton(R.id.button_archive)
        val buttonRecent = findButton(R.id.button_recent)
        val buttonScheduledNotes = findButton(R.id.button_scheduled)

        // Positions are all 0, recent 1, scheduled 2 and archive 3; this order differs from the
        // lookups above.
        buttonAll.setOnClickListener {
            goNext(0)
        }

        buttonRecent.setOnClickListener {
            goNext(1)
        }

        buttonScheduledNotes.setOnClickListener {
            goNext(2)
        }

        buttonArchive.setOnClickListener {
            goNext(3)
        }

        // Throws ClassCastException if the inflated layout's root is not a LinearLayout.
        return aftercallButtons as LinearLayout
    }

    private fun goNext(position: Int) {
        val activityIntent = Intent(mContext, SplashActivity::class.java)
        activityIntent.putExtra("position", position)
        activityIntent.putExtra("fromCDO", true)
        // mContext need not be an Activity, and starting an activity from any other context
        // requires a new task.
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(activityIntent)

        if (calldoradoContext is CallerIdActivity) {
            (calldoradoContext as CallerIdActivity).finish()
        }
    }
}
