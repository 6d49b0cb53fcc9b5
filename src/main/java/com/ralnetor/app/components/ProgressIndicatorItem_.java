/*
 * Epoxy model built on ProgressIndicatorItem whose one attribute is the color. The setter rejects
 * changes made after the model is added. equals and hashCode add only the color to the base
 * comparison, so a spinner is rebound only when its color or a base field changes.
 */
package com.ralnetor.app.components;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ralnetor.app.domain.model.NotoColor;

/**
 * Generated file. Do not modify!
 */
public class ProgressIndicatorItem_ extends ProgressIndicatorItem implements GeneratedModel<ProgressIndicatorItem.Holder>, ProgressIndicatorItemBuilder {
  public ProgressIndicatorItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The debug validation added here is what lets the pre- and post-bind hash checks work.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Catches a color change made between adding the model and binding it.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProgressIndicatorItem.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ProgressIndicatorItem.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs first, then the write, then this is returned for chaining.
   */
  public ProgressIndicatorItem_ color(NotoColor color) {
    onMutation();
    super.setColor(color);
    return this;
  }

  /**
   * These overloads only keep ProgressIndicatorItem_ as the return type for chaining.
   */
  @Override
  public ProgressIndicatorItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProgressIndicatorItem_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProgressIndicatorItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProgressIndicatorItem_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProgressIndicatorItem_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProgressIndicatorItem_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProgressIndicatorItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * A new holder for each created row; its binding is set in bindView.
   */
  @Override
  protected ProgressIndicatorItem.Holder createNewHolder(ViewParent parent) {
    return new ProgressIndicatorItem.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProgressIndicatorItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProgressIndicatorItem_ that = (ProgressIndicatorItem_) o;
    // Two null colors count as equal; otherwise NotoColor's equals decides.
    if ((getColor() != null ? !getColor().equals(that.getColor()) : that.getColor() != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // A null color adds 0, giving 31·h; any other color adds its own hash.
    _result = 31 * _result + (getColor() != null ? getColor().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The color prints through NotoColor's toString, followed by the base model's text.
    return "ProgressIndicatorItem_{" +
        "color=" + getColor() +
        "}" + super.toString();
  }
}
