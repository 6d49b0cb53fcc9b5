/*
 * Gives NewLabelItem chained setters and getters for its colour and click listener. Setters call
 * onMutation before writing. The pre-bind, post-bind and addTo hooks make Epoxy check that neither
 * attribute changed after the model was added. Equality covers the colour by value and the
 * listener only by whether it is set.
 */
package com.ralnetor.app.label;

import android.view.View;
import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ralnetor.app.domain.model.NotoColor;

/**
 * Generated-style Epoxy model for {@link NewLabelItem}: a setter per attribute that marks the model as
 * changed, the ids typed to this class, and equality over the attributes.
 */
public class NewLabelItem_ extends NewLabelItem implements GeneratedModel<NewLabelItem.Holder> {
  public NewLabelItem_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NewLabelItem.Holder object,
      final int position) {
    // Compares the model with the hash stored when it was added. Any difference throws before the
    // button is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NewLabelItem.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the hash that the two validation hooks compare against.
    addWithDebugValidation(controller);
  }

  public NewLabelItem_ color(NotoColor color) {
    // Throws once the model is in a controller, so the colour must be set while building.
    onMutation();
    this.color = color;
    return this;
  }

  public NotoColor color() {
    return color;
  }

  public NewLabelItem_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public NewLabelItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NewLabelItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewLabelItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NewLabelItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NewLabelItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  protected NewLabelItem.Holder createNewHolder(ViewParent parent) {
    // The holder starts empty. Epoxy calls its bindView with the inflated view before bind reads
    // the binding.
    return new NewLabelItem.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NewLabelItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NewLabelItem_ that = (NewLabelItem_) o;
    if (color != null ? !color.equals(that.color) : that.color != null) {
      return false;
    }
    // A new listener instance on each build still counts as equal, so the button is not rebound
    // for that alone.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Computes 31 × base + colour hash, then 31 × that + 1 when a listener is set, or + 0 when it
    // is not.
    _result = 31 * _result + (color != null ? color.hashCode() : 0);
    _result = 31 * _result + (onClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "NewLabelItem_{" +
        "color=" + color +
        ", " + "onClickListener=" + onClickListener +
        "}" + super.toString();
  }
}
