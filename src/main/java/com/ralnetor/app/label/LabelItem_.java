/*
 * Gives LabelItem the chained setters and getters an Epoxy controller uses while building its
 * models. Each setter calls onMutation before writing its field. The pre-bind, post-bind and addTo
 * hooks check that no attribute changed after the model was added to a controller. equals and
 * hashCode compare the label, the selection flag and the colour by value, but the two listeners
 * only by whether they are set. As a result, diffing rebinds a chip when its data changes and not
 * when a new listener instance arrives.
 */
package com.ralnetor.app.label;

import android.view.View;
import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ralnetor.app.domain.model.Label;
import com.ralnetor.app.domain.model.NotoColor;

/**
 * Generated-style Epoxy model for {@link LabelItem}: a setter per attribute that marks the model as
 * changed, the ids typed to this class, and equality over the attributes.
 */
public class LabelItem_ extends LabelItem implements GeneratedModel<LabelItem.Holder> {
  public LabelItem_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LabelItem.Holder object,
      final int position) {
    // Throws if an attribute changed between adding the model and binding it. The position is
    // passed so the error names the row.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LabelItem.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's hash once super.addTo has attached it, so the later validation calls can
    // detect a change.
    addWithDebugValidation(controller);
  }

  public LabelItem_ label(Label label) {
    // Called before each write so that Epoxy can reject changes to a model already added to a
    // controller.
    onMutation();
    this.label = label;
    return this;
  }

  public Label label() {
    return label;
  }

  public LabelItem_ isSelected(Boolean isSelected) {
    onMutation();
    this.isSelected = isSelected;
    return this;
  }

  public Boolean isSelected() {
    return isSelected;
  }

  public LabelItem_ color(NotoColor color) {
    onMutation();
    this.color = color;
    return this;
  }

  public NotoColor color() {
    return color;
  }

  public LabelItem_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  public LabelItem_ onLongClickListener(View.OnLongClickListener onLongClickListener) {
    onMutation();
    this.onLongClickListener = onLongClickListener;
    return this;
  }

  public View.OnLongClickListener onLongClickListener() {
    return onLongClickListener;
  }

  @Override
  public LabelItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LabelItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LabelItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LabelItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LabelItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  protected LabelItem.Holder createNewHolder(ViewParent parent) {
    return new LabelItem.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LabelItem_)) {
      return false;
    }
    // super.equals compares the base model's own fields, such as the id.
    if (!super.equals(o)) {
      return false;
    }
    LabelItem_ that = (LabelItem_) o;
    if (label != null ? !label.equals(that.label) : that.label != null) {
      return false;
    }
    if (isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null) {
      return false;
    }
    if (color != null ? !color.equals(that.color) : that.color != null) {
      return false;
    }
    // Listeners count as equal when both are set or both are null. A fresh lambda on every build
    // therefore does not make the model differ.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    if ((onLongClickListener == null) != (that.onLongClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each attribute folds in as 31 × previous + its hash, with 0 for null, in the same order and
    // on the same terms as equals. A set listener adds 1.
    _result = 31 * _result + (label != null ? label.hashCode() : 0);
    _result = 31 * _result + (isSelected != null ? isSelected.hashCode() : 0);
    _result = 31 * _result + (color != null ? color.hashCode() : 0);
    _result = 31 * _result + (onClickListener != null ? 1 : 0);
    _result = 31 * _result + (onLongClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "LabelItem_{" +
        "label=" + label +
        ", " + "isSelected=" + isSelected +
        ", " + "color=" + color +
        ", " + "onClickListener=" + onClickListener +
        ", " + "onLongClickListener=" + onLongClickListener +
        "}" + super.toString();
  }
}
