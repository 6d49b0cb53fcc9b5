/*
 * Gives FolderItem Epoxy's model contract: one fluent setter per attribute, id and layout
 * overrides that return this type so calls chain, and equals, hashCode and toString over the
 * attributes. Epoxy diffs a rebuilt list by these equals and hashCode results and rebinds a row
 * only when they differ. The three listeners count only as present or absent; the other six
 * attributes count by value. addTo and the bind hooks record and then check the model's state, so
 * a model must not change after it is added to a controller.
 */
package com.ralnetor.app.main;

import android.view.View;
import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ralnetor.app.domain.model.Folder;

/**
 * Generated file. Do not modify!
 */
public class FolderItem_ extends FolderItem implements GeneratedModel<FolderItem.Holder> {
  public FolderItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation records the model's hash at the time it is added, which the pre-bind
    // and post-bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FolderItem.Holder object,
      final int position) {
    // Checked right before bind, and again after it in handlePostBind, so a change made inside
    // FolderItem.bind is caught too.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FolderItem.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public FolderItem_ folder(Folder folder) {
    // onMutation runs before each write, so a setter called on a model that is already added to a
    // controller is caught before the value changes.
    onMutation();
    super.setFolder(folder);
    return this;
  }

  public FolderItem_ notesCount(int notesCount) {
    onMutation();
    super.setNotesCount(notesCount);
    return this;
  }

  public FolderItem_ isShowNotesCount(boolean isShowNotesCount) {
    onMutation();
    // The Kotlin property isShowNotesCount has the setter setShowNotesCount, without the is;
    // isManualSorting and isSelected follow the same rule.
    super.setShowNotesCount(isShowNotesCount);
    return this;
  }

  public FolderItem_ depth(int depth) {
    onMutation();
    super.setDepth(depth);
    return this;
  }

  public FolderItem_ isManualSorting(boolean isManualSorting) {
    onMutation();
    super.setManualSorting(isManualSorting);
    return this;
  }

  public FolderItem_ isSelected(boolean isSelected) {
    onMutation();
    super.setSelected(isSelected);
    return this;
  }

  public FolderItem_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    super.setOnClickListener(onClickListener);
    return this;
  }

  public FolderItem_ onLongClickListener(View.OnLongClickListener onLongClickListener) {
    onMutation();
    super.setOnLongClickListener(onLongClickListener);
    return this;
  }

  public FolderItem_ onDragHandleTouchListener(View.OnTouchListener onDragHandleTouchListener) {
    onMutation();
    super.setOnDragHandleTouchListener(onDragHandleTouchListener);
    return this;
  }

  @Override
  public FolderItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FolderItem_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FolderItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FolderItem_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FolderItem_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FolderItem_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FolderItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  protected FolderItem.Holder createNewHolder(ViewParent parent) {
    return new FolderItem.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FolderItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FolderItem_ that = (FolderItem_) o;
    // folder is lateinit, so getFolder() throws UninitializedPropertyAccessException if it was
    // never set. Every model therefore needs folder(...) before it is compared, hashed or printed.
    if ((getFolder() != null ? !getFolder().equals(that.getFolder()) : that.getFolder() != null)) {
      return false;
    }
    if ((getNotesCount() != that.getNotesCount())) {
      return false;
    }
    if ((isShowNotesCount() != that.isShowNotesCount())) {
      return false;
    }
    if ((getDepth() != that.getDepth())) {
      return false;
    }
    if ((isManualSorting() != that.isManualSorting())) {
      return false;
    }
    if ((isSelected() != that.isSelected())) {
      return false;
    }
    // Listeners are compared only as null or not. Swapping one non-null listener for another
    // leaves the models equal, so the row keeps the listener from its earlier bind until another
    // attribute changes.
    if (((getOnClickListener() == null) != (that.getOnClickListener() == null))) {
      return false;
    }
    if (((getOnLongClickListener() == null) != (that.getOnLongClickListener() == null))) {
      return false;
    }
    if (((getOnDragHandleTouchListener() == null) != (that.getOnDragHandleTouchListener() == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (getFolder() != null ? getFolder().hashCode() : 0);
    // Objects.hashCode boxes each primitive: a notes count of 5 adds 5 here, and the Booleans
    // below add 1231 for true and 1237 for false.
    _result = 31 * _result + java.util.Objects.hashCode(getNotesCount());
    _result = 31 * _result + java.util.Objects.hashCode(isShowNotesCount());
    _result = 31 * _result + java.util.Objects.hashCode(getDepth());
    _result = 31 * _result + java.util.Objects.hashCode(isManualSorting());
    _result = 31 * _result + java.util.Objects.hashCode(isSelected());
    // Each listener adds 1 if set and 0 if not, which matches the null-only check in equals.
    _result = 31 * _result + (getOnClickListener() != null ? 1 : 0);
    _result = 31 * _result + (getOnLongClickListener() != null ? 1 : 0);
    _result = 31 * _result + (getOnDragHandleTouchListener() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "FolderItem_{" +
        "folder=" + getFolder() + ", " +
        "notesCount=" + getNotesCount() + ", " +
        "isShowNotesCount=" + isShowNotesCount() + ", " +
        "depth=" + getDepth() + ", " +
        "isManualSorting=" + isManualSorting() + ", " +
        "isSelected=" + isSelected() + ", " +
        "onClickListener=" + getOnClickListener() + ", " +
        "onLongClickListener=" + getOnLongClickListener() + ", " +
        "onDragHandleTouchListener=" + getOnDragHandleTouchListener() +
        "}" + super.toString();
  }
}
