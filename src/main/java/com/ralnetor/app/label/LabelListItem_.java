/*
 * Gives LabelListItem chained setters and getters, so a controller can fill its six attributes in
 * one expression. Setters call onMutation first, and the bind and addTo hooks compare the model
 * against its state when it was added, so any later change fails fast. Equality compares the label
 * list and the colour by value. The list compares element by element through LabelItemModel's
 * data-class equals, while the four listeners count only as set or unset.
 */
package com.ralnetor.app.label;

import android.view.View;
import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ralnetor.app.domain.model.Label;
import com.ralnetor.app.domain.model.NotoColor;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated-style Epoxy model for {@link LabelListItem}: a setter per attribute that marks the model as
 * changed, the ids typed to this class, and equality over the attributes.
 */
public class LabelListItem_ extends LabelListItem implements GeneratedModel<LabelListItem.Holder> {
  public LabelListItem_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LabelListItem.Holder object,
      final int position) {
    // Runs before bind. If an attribute changed after the model entered the controller, Epoxy
    // throws here and names the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LabelListItem.Holder object, int position) {
    // Runs after bind and catches any write made while bind was running.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo. It stores the hash that the two validation hooks compare against.
    addWithDebugValidation(controller);
  }

  public LabelListItem_ labels(List<LabelItemModel> labels) {
    onMutation();
    this.labels = labels;
    return this;
  }

  public List<LabelItemModel> labels() {
    return labels;
  }

  public LabelListItem_ color(NotoColor color) {
    onMutation();
    this.color = color;
    return this;
  }

  public NotoColor color() {
    return color;
  }

  public LabelListItem_ onAllLabelClickListener(View.OnClickListener onAllLabelClickListener) {
    onMutation();
    this.onAllLabelClickListener = onAllLabelClickListener;
    return this;
  }

  public View.OnClickListener onAllLabelClickListener() {
    return onAllLabelClickListener;
  }

  public LabelListItem_ onLabelClickListener(Function1<? super Label, Unit> onLabelClickListener) {
    // Takes the Kotlin lambda type as Function1 so Java callers can pass it. The wildcard accepts
    // a function over any supertype of Label.
    onMutation();
    this.onLabelClickListener = onLabelClickListener;
    return this;
  }

  public Function1<? super Label, Unit> onLabelClickListener() {
    return onLabelClickListener;
  }

  public LabelListItem_ onLabelLongClickListener(Function1<? super Label, Unit> onLabelLongClickListener) {
    onMutation();
    this.onLabelLongClickListener = onLabelLongClickListener;
    return this;
  }

  public Function1<? super Label, Unit> onLabelLongClickListener() {
    return onLabelLongClickListener;
  }

  public LabelListItem_ onNewLabelClickListener(View.OnClickListener onNewLabelClickListener) {
    onMutation();
    this.onNewLabelClickListener = onNewLabelClickListener;
    return this;
  }

  public View.OnClickListener onNewLabelClickListener() {
    return onNewLabelClickListener;
  }

  @Override
  public LabelListItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LabelListItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LabelListItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LabelListItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LabelListItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  protected LabelListItem.Holder createNewHolder(ViewParent parent) {
    return new LabelListItem.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LabelListItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LabelListItem_ that = (LabelListItem_) o;
    // List equality is element by element. A new list holding the same LabelItemModel values,
    // selection included, leaves the model unchanged.
    if (labels != null ? !labels.equals(that.labels) : that.labels != null) {
      return false;
    }
    if (color != null ? !color.equals(that.color) : that.color != null) {
      return false;
    }
    if ((onAllLabelClickListener == null) != (that.onAllLabelClickListener == null)) {
      return false;
    }
    // The two Kotlin lambda fields default to a no-op rather than null. Unless a caller stores
    // null, both sides count as set and these checks pass.
    if ((onLabelClickListener == null) != (that.onLabelClickListener == null)) {
      return false;
    }
    if ((onLabelLongClickListener == null) != (that.onLabelLongClickListener == null)) {
      return false;
    }
    if ((onNewLabelClickListener == null) != (that.onNewLabelClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Uses the same order as equals. For example, two models with equal labels and colour and the
    // same listeners set give the same hash, even if the listener instances differ.
    _result = 31 * _result + (labels != null ? labels.hashCode() : 0);
    _result = 31 * _result + (color != null ? color.hashCode() : 0);
    _result = 31 * _result + (onAllLabelClickListener != null ? 1 : 0);
    _result = 31 * _result + (onLabelClickListener != null ? 1 : 0);
    _result = 31 * _result + (onLabelLongClickListener != null ? 1 : 0);
    _result = 31 * _result + (onNewLabelClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Prints the listener instances themselves, unlike equals and hashCode.
    return "LabelListItem_{" +
        "labels=" + labels +
        ", " + "color=" + color +
        ", " + "onAllLabelClickListener=" + onAllLabelClickListener +
        ", " + "onLabelClickListener=" + onLabelClickListener +
        ", " + "onLabelLongClickListener=" + onLabelLongClickListener +
        ", " + "onNewLabelClickListener=" + onNewLabelClickListener +
        "}" + super.toString();
  }
}
