/*
 * Binds a note card: a FrameLayout root holding an ImageView, two LinearLayouts, an
 * EpoxyRecyclerView and five TextViews. The inflate overloads build the view from its layout and
 * route it to bind. bind resolves the nine children in a fixed sequence and returns a holder only
 * when every one is present. Adding a view to the layout that must be bound needs a field, a
 * constructor parameter and a lookup step here.
 */
package com.ralnetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import note.colornote.notepad.reminder.app.R;

public final class LayoutItemNoteBinding implements ViewBinding {
  public final FrameLayout root;

  public final ImageView selectedIcon;

  /**
   * Filled from the child with ID ll; the field name and the ID differ.
   */
  public final LinearLayout contentLayout;

  public final LinearLayout reminderLayout;

  /**
   * Filled from the child with ID rv.
   */
  public final EpoxyRecyclerView notesList;

  public final TextView accessDate;

  public final TextView creationDate;

  public final TextView body;

  public final TextView title;

  public final TextView reminder;

  public LayoutItemNoteBinding(FrameLayout root, ImageView selectedIcon,
      LinearLayout contentLayout, LinearLayout reminderLayout, EpoxyRecyclerView notesList,
      TextView accessDate, TextView creationDate, TextView body, TextView title,
      TextView reminder) {
    this.root = root;
    this.selectedIcon = selectedIcon;
    this.contentLayout = contentLayout;
    this.reminderLayout = reminderLayout;
    this.notesList = notesList;
    this.accessDate = accessDate;
    this.creationDate = creationDate;
    this.body = body;
    this.title = title;
    this.reminder = reminder;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static LayoutItemNoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutItemNoteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false so the parent only contributes layout params; attaching is left
    // to the addView below.
    View root = inflater.inflate(R.layout.layout_item_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemNoteBinding bind(View view) {
    // The lookup sequence is iv_selected, ll, ll_reminder, rv, tv_access_date, tv_creation_date,
    // tv_note_body, tv_note_title, tv_reminder, with i updated before each step. If the first
    // eight exist and tv_reminder does not, the message names tv_reminder. If two are missing,
    // only the earlier one is reported.
    int i = R.id.iv_selected;
    ImageView selectedIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_selected);
    if (selectedIcon != null) {
      i = R.id.ll;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll);
      if (contentLayout != null) {
        i = R.id.ll_reminder;
        LinearLayout reminderLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_reminder);
        if (reminderLayout != null) {
          i = R.id.rv;
          EpoxyRecyclerView notesList = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.rv);
          if (notesList != null) {
            i = R.id.tv_access_date;
            TextView accessDate = (TextView) ViewBindings.findChildViewById(view, R.id.tv_access_date);
            if (accessDate != null) {
              i = R.id.tv_creation_date;
              TextView creationDate = (TextView) ViewBindings.findChildViewById(view, R.id.tv_creation_date);
              if (creationDate != null) {
                i = R.id.tv_note_body;
                TextView body = (TextView) ViewBindings.findChildViewById(view, R.id.tv_note_body);
                if (body != null) {
                  i = R.id.tv_note_title;
                  TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.tv_note_title);
                  if (title != null) {
                    i = R.id.tv_reminder;
                    TextView reminder = (TextView) ViewBindings.findChildViewById(view, R.id.tv_reminder);
                    if (reminder != null) {
                      // The FrameLayout cast comes after all nine lookups succeed, so a root of
                      // another type surfaces as ClassCastException, not as a missing-view
                      // message.
                      return new LayoutItemNoteBinding((FrameLayout) view, selectedIcon,
                      contentLayout, reminderLayout, notesList, accessDate, creationDate, body,
                      title, reminder);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // i still holds the ID of the failed lookup, and it is turned into a readable resource name
    // for the exception.
    String missingId = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
