/*
 * Holds the chip's fields and the Epoxy bookkeeping around them. Each setter writes its field
 * directly after onMutation, which reports a change to a model already added to a controller, and
 * the matching no-argument methods read the fields back. addWithDebugValidation in addTo keeps the
 * state seen at adding time, and the pre- and post-bind hooks report when hashCode no longer
 * matches it. The model therefore must not change after it is added.
 */
package com.ralnetor.app.label;

import android.view.View;
import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ralnetor.app.domain.model.NotoColor;

/**
 * Generated-style Epoxy model for {@link AllLabelItem}: a setter per attribute that marks the model as
 * changed, the ids typed to this class, and equality over the attributes.
 */
public class AllLabelItem_ extends AllLabelItem implements GeneratedModel<AllLabelItem.Holder> {
  public AllLabelItem_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AllLabelItem.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AllLabelItem.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The model is added to the controller first, then registered for the debug checks that compare
   * its hash at bind time.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public AllLabelItem_ checked(boolean checked) {
    onMutation();
    this.checked = checked;
    return this;
  }

  /**
   * The read accessors return the fields without calling onMutation, so reading stays allowed
   * after the model has been added.
   */
  public boolean checked() {
    return checked;
  }

  public AllLabelItem_ color(NotoColor color) {
    onMutation();
    this.color = color;
    return this;
  }

  public NotoColor color() {
    return color;
  }

  public AllLabelItem_ onAllLabelClickListener(View.OnClickListener onAllLabelClickListener) {
    onMutation();
    this.onAllLabelClickListener = onAllLabelClickListener;
    return this;
  }

  public View.OnClickListener onAllLabelClickListener() {
    return onAllLabelClickListener;
  }

  @Override
  public AllLabelItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AllLabelItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AllLabelItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AllLabelItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AllLabelItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  protected AllLabelItem.Holder createNewHolder(ViewParent parent) {
    return new AllLabelItem.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AllLabelItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AllLabelItem_ that = (AllLabelItem_) o;
    // Fields are compared one by one: checked and color by value, and the listener only by whether
    // it is set, so a new listener object alone does not make two models differ.
    if (checked != that.checked) {
      return false;
    }
    if (color != null ? !color.equals(that.color) : that.color != null) {
      return false;
    }
    if ((onAllLabelClickListener == null) != (that.onAllLabelClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Worked example: with a super hash of 0, checked true, a null colour and a listener set, the
    // steps give 1, then 31, then 962.
    _result = 31 * _result + (checked ? 1 : 0);
    _result = 31 * _result + (color != null ? color.hashCode() : 0);
    _result = 31 * _result + (onAllLabelClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "AllLabelItem_{" +
        "checked=" + checked +
        ", " + "color=" + color +
        ", " + "onAllLabelClickListener=" + onAllLabelClickListener +
        "}" + super.toString();
  }
}
