/*
 * Adds Epoxy's model contract to NoteLabelItem: fluent setters for label and colour, id and layout
 * overrides that return this type so calls chain, and equality and hashing over both fields. Epoxy
 * compares models with equals and hashCode when it diffs a rebuilt list, so a row is rebound only
 * when its label or colour differs. addTo and the bind hooks record and then check the model's
 * state, so a model must not change once it is added to a controller.
 */
package com.ralnetor.app.label;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ralnetor.app.domain.model.Label;
import com.ralnetor.app.domain.model.NotoColor;

/**
 * Generated-style Epoxy model for {@link NoteLabelItem}: a setter per attribute that marks the model as
 * changed, the ids typed to this class, and equality over the attributes.
 */
public class NoteLabelItem_ extends NoteLabelItem implements GeneratedModel<NoteLabelItem.Holder> {
  public NoteLabelItem_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NoteLabelItem.Holder object,
      final int position) {
    // Compares against the state recorded when the model was added and reports this message if it
    // differs.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NoteLabelItem.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public NoteLabelItem_ label(Label label) {
    // onMutation comes before the write, so a change to a model that is already added is caught
    // before the new value lands.
    onMutation();
    this.label = label;
    return this;
  }

  public Label label() {
    return label;
  }

  public NoteLabelItem_ color(NotoColor color) {
    onMutation();
    this.color = color;
    return this;
  }

  public NotoColor color() {
    return color;
  }

  @Override
  public NoteLabelItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NoteLabelItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NoteLabelItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NoteLabelItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NoteLabelItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  protected NoteLabelItem.Holder createNewHolder(ViewParent parent) {
    return new NoteLabelItem.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NoteLabelItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NoteLabelItem_ that = (NoteLabelItem_) o;
    // Two null labels count as equal, and a null label never equals a non-null one.
    if (label != null ? !label.equals(that.label) : that.label != null) {
      return false;
    }
    if (color != null ? !color.equals(that.color) : that.color != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Example: with a base hash s, a null label and a colour hash c, the result is 31 * (31 * s +
    // 0) + c.
    _result = 31 * _result + (label != null ? label.hashCode() : 0);
    _result = 31 * _result + (color != null ? color.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "NoteLabelItem_{" +
        "label=" + label +
        ", " + "color=" + color +
        "}" + super.toString();
  }
}
