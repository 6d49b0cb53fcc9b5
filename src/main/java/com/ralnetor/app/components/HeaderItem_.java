/*
 * Epoxy model for a list header that carries a title, a color, an expanded flag and three click
 * listeners on top of HeaderItem. Each chained setter calls onMutation before handing the value to
 * HeaderItem, so a change to a model already added to a controller is caught. equals and hashCode
 * decide whether Epoxy rebinds the row. The pre- and post-bind checks compare the hash taken when
 * the model was added with the current one.
 */
package com.ralnetor.app.components;

import android.view.View;
import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ralnetor.app.domain.model.NotoColor;

/**
 * Generated file. Do not modify!
 */
public class HeaderItem_ extends HeaderItem implements GeneratedModel<HeaderItem.Holder>, HeaderItemBuilder {
  public HeaderItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model, then runs the debug validation that lets the bind checks below find changes
    // made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Fails if the state hashed when the model was added differs at bind time, that is, if the model
   * was changed after the controller took it.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HeaderItem.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HeaderItem.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Each setter returns this typed as HeaderItem_ so calls can chain. onMutation runs first, so a
   * forbidden change is rejected before the field is written.
   */
  public HeaderItem_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public HeaderItem_ color(NotoColor color) {
    onMutation();
    super.setColor(color);
    return this;
  }

  public HeaderItem_ isExpanded(boolean isExpanded) {
    onMutation();
    super.setExpanded(isExpanded);
    return this;
  }

  public HeaderItem_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    super.setOnClickListener(onClickListener);
    return this;
  }

  public HeaderItem_ onLongClickListener(View.OnLongClickListener onLongClickListener) {
    onMutation();
    super.setOnLongClickListener(onLongClickListener);
    return this;
  }

  public HeaderItem_ onMoreClickListener(View.OnClickListener onMoreClickListener) {
    onMutation();
    super.setOnMoreClickListener(onMoreClickListener);
    return this;
  }

  /**
   * The id and layout overloads only narrow the return type for chaining; the base model does the
   * work.
   */
  @Override
  public HeaderItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeaderItem_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeaderItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeaderItem_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeaderItem_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HeaderItem_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HeaderItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  protected HeaderItem.Holder createNewHolder(ViewParent parent) {
    return new HeaderItem.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HeaderItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HeaderItem_ that = (HeaderItem_) o;
    if ((getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)) {
      return false;
    }
    if ((getColor() != null ? !getColor().equals(that.getColor()) : that.getColor() != null)) {
      return false;
    }
    if ((isExpanded() != that.isExpanded())) {
      return false;
    }
    // Listeners count only as set or unset, so a new listener instance on each rebuild does not
    // make two otherwise equal headers differ and force a rebind.
    if (((getOnClickListener() == null) != (that.getOnClickListener() == null))) {
      return false;
    }
    if (((getOnLongClickListener() == null) != (that.getOnLongClickListener() == null))) {
      return false;
    }
    if (((getOnMoreClickListener() == null) != (that.getOnMoreClickListener() == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (getTitle() != null ? getTitle().hashCode() : 0);
    _result = 31 * _result + (getColor() != null ? getColor().hashCode() : 0);
    // Objects.hashCode boxes the flag: Boolean gives 1231 for true and 1237 for false, so
    // expanding a header changes the hash.
    _result = 31 * _result + java.util.Objects.hashCode(isExpanded());
    // This matches equals: a listener adds 1 when set and 0 when null. With only a click listener
    // set, h becomes 31·h+1 and is then multiplied by 31 twice.
    _result = 31 * _result + (getOnClickListener() != null ? 1 : 0);
    _result = 31 * _result + (getOnLongClickListener() != null ? 1 : 0);
    _result = 31 * _result + (getOnMoreClickListener() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listeners print through their own toString, and the base model's text follows the closing
    // brace.
    return "HeaderItem_{" +
        "title=" + getTitle() + ", " +
        "color=" + getColor() + ", " +
        "isExpanded=" + isExpanded() + ", " +
        "onClickListener=" + getOnClickListener() + ", " +
        "onLongClickListener=" + getOnLongClickListener() + ", " +
        "onMoreClickListener=" + getOnMoreClickListener() +
        "}" + super.toString();
  }
}
