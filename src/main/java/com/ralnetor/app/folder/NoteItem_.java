/*
 * Adds Epoxy's checks and chainable setters to NoteItem. Each setter calls onMutation before
 * changing its attribute, then returns this so calls can chain. The id and layout overrides only
 * narrow the return type. equals and hashCode cover every attribute, but compare listeners only by
 * whether they are set. Epoxy diffs models with these, and the validation hooks use them to catch
 * a model that changes after it was added.
 */
package com.ralnetor.app.folder;

import android.view.View;
import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ralnetor.app.domain.model.Font;
import com.ralnetor.app.domain.model.NotoColor;

/**
 * Generated file. Do not modify!
 */
public class NoteItem_ extends NoteItem implements GeneratedModel<NoteItem.Holder> {
  public NoteItem_() {
    super();
  }

  /**
   * After adding, the model's state is recorded for Epoxy's debug validation. handlePreBind and
   * handlePostBind compare against that record.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NoteItem.Holder object,
      final int position) {
    // Fails with this message when an attribute changed between addTo and binding, which is
    // detected through hashCode. A change needs a new model instead.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NoteItem.Holder object, int position) {
    // The same check runs after NoteItem.bind, so bind must not change any attribute.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public NoteItem_ note(NoteItemModel note) {
    // onMutation runs first, so a change to a model already added is rejected before the value is
    // set.
    onMutation();
    super.setNote(note);
    return this;
  }

  public NoteItem_ font(Font font) {
    onMutation();
    super.setFont(font);
    return this;
  }

  public NoteItem_ color(NotoColor color) {
    onMutation();
    super.setColor(color);
    return this;
  }

  public NoteItem_ searchQuery(String searchQuery) {
    onMutation();
    super.setSearchQuery(searchQuery);
    return this;
  }

  public NoteItem_ previewSize(int previewSize) {
    onMutation();
    super.setPreviewSize(previewSize);
    return this;
  }

  public NoteItem_ previewStyle(int previewStyle) {
    onMutation();
    super.setPreviewStyle(previewStyle);
    return this;
  }

  public NoteItem_ isCalendarVisible(boolean isCalendarVisible) {
    onMutation();
    // isCalendarVisible maps to setCalendarVisible, the setter name Kotlin gives an is-prefixed
    // property. The same holds for isImageRounded, isChecked and isDraggable.
    super.setCalendarVisible(isCalendarVisible);
    return this;
  }

  public NoteItem_ isImageRounded(boolean isImageRounded) {
    onMutation();
    super.setImageRounded(isImageRounded);
    return this;
  }

  public NoteItem_ isChecked(boolean isChecked) {
    onMutation();
    super.setChecked(isChecked);
    return this;
  }

  public NoteItem_ isDraggable(boolean isDraggable) {
    onMutation();
    super.setDraggable(isDraggable);
    return this;
  }

  public NoteItem_ enableHandle(boolean enableHandle) {
    onMutation();
    super.setEnableHandle(enableHandle);
    return this;
  }

  public NoteItem_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // Listeners are set like the other attributes but are marked DoNotHash. They therefore count
    // only as set or unset in equals and hashCode.
    super.setOnClickListener(onClickListener);
    return this;
  }

  public NoteItem_ onLongClickListener(View.OnLongClickListener onLongClickListener) {
    onMutation();
    super.setOnLongClickListener(onLongClickListener);
    return this;
  }

  /**
   * The id overloads only narrow the return type to NoteItem_ so that chains continue. The ids
   * themselves are handled by Epoxy.
   */
  @Override
  public NoteItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NoteItem_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NoteItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NoteItem_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NoteItem_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NoteItem_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NoteItem_ layout(int layoutRes) {
    // Replaces the default layout_item_note for this model.
    super.layout(layoutRes);
    return this;
  }

  @Override
  protected NoteItem.Holder createNewHolder(ViewParent parent) {
    // Each view gets a fresh Holder, whose binding is filled in bindView.
    return new NoteItem.Holder();
  }

  @Override
  public boolean equals(Object o) {
    // The checks run in order: identity first, then type, then Epoxy's own fields through
    // super.equals, then each attribute.
    if (o == this) {
      return true;
    }
    if (!(o instanceof NoteItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NoteItem_ that = (NoteItem_) o;
    // note is lateinit in NoteItem, so getNote throws on a model whose note was never set. Every
    // model therefore needs note before it is compared or hashed.
    if ((getNote() != null ? !getNote().equals(that.getNote()) : that.getNote() != null)) {
      return false;
    }
    if ((getFont() != null ? !getFont().equals(that.getFont()) : that.getFont() != null)) {
      return false;
    }
    if ((getColor() != null ? !getColor().equals(that.getColor()) : that.getColor() != null)) {
      return false;
    }
    if ((getSearchQuery() != null ? !getSearchQuery().equals(that.getSearchQuery()) : that.getSearchQuery() != null)) {
      return false;
    }
    if ((getPreviewSize() != that.getPreviewSize())) {
      return false;
    }
    if ((getPreviewStyle() != that.getPreviewStyle())) {
      return false;
    }
    if ((isCalendarVisible() != that.isCalendarVisible())) {
      return false;
    }
    if ((isImageRounded() != that.isImageRounded())) {
      return false;
    }
    // isSelectionMode and parentWidth are plain fields with no builder method here, so they are
    // read directly.
    if ((isSelectionMode != that.isSelectionMode)) {
      return false;
    }
    if ((isChecked() != that.isChecked())) {
      return false;
    }
    if ((isDraggable() != that.isDraggable())) {
      return false;
    }
    if ((getEnableHandle() != that.getEnableHandle())) {
      return false;
    }
    if ((parentWidth != that.parentWidth)) {
      return false;
    }
    // Listeners compare only by presence. Two models with different click lambdas are equal, so a
    // new lambda alone does not rebind the row, while adding or removing a listener does.
    if (((getOnClickListener() == null) != (that.getOnClickListener() == null))) {
      return false;
    }
    if (((getOnLongClickListener() == null) != (that.getOnLongClickListener() == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals step by step with the usual 31 multiplier, so equal models hash equally.
    _result = 31 * _result + (getNote() != null ? getNote().hashCode() : 0);
    _result = 31 * _result + (getFont() != null ? getFont().hashCode() : 0);
    _result = 31 * _result + (getColor() != null ? getColor().hashCode() : 0);
    _result = 31 * _result + (getSearchQuery() != null ? getSearchQuery().hashCode() : 0);
    // Primitives are boxed for Objects.hashCode; for example, a Boolean adds 1231 for true and
    // 1237 for false.
    _result = 31 * _result + java.util.Objects.hashCode(getPreviewSize());
    _result = 31 * _result + java.util.Objects.hashCode(getPreviewStyle());
    _result = 31 * _result + java.util.Objects.hashCode(isCalendarVisible());
    _result = 31 * _result + java.util.Objects.hashCode(isImageRounded());
    _result = 31 * _result + java.util.Objects.hashCode(isSelectionMode);
    _result = 31 * _result + java.util.Objects.hashCode(isChecked());
    _result = 31 * _result + java.util.Objects.hashCode(isDraggable());
    _result = 31 * _result + java.util.Objects.hashCode(getEnableHandle());
    _result = 31 * _result + java.util.Objects.hashCode(parentWidth);
    // A set listener adds 1 and a missing one 0, matching the presence-only comparison in equals.
    _result = 31 * _result + (getOnClickListener() != null ? 1 : 0);
    _result = 31 * _result + (getOnLongClickListener() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists every attribute, then appends Epoxy's own string from super.
    return "NoteItem_{" +
        "note=" + getNote() + ", " +
        "font=" + getFont() + ", " +
        "color=" + getColor() + ", " +
        "searchQuery=" + getSearchQuery() + ", " +
        "previewSize=" + getPreviewSize() + ", " +
        "previewStyle=" + getPreviewStyle() + ", " +
        "isCalendarVisible=" + isCalendarVisible() + ", " +
        "isImageRounded=" + isImageRounded() + ", " +
        "isSelectionMode=" + isSelectionMode + ", " +
        "isChecked=" + isChecked() + ", " +
        "isDraggable=" + isDraggable() + ", " +
        "enableHandle=" + getEnableHandle() + ", " +
        "parentWidth=" + parentWidth + ", " +
        "onClickListener=" + getOnClickListener() + ", " +
        "onLongClickListener=" + getOnLongClickListener() +
        "}" + super.toString();
  }
}
