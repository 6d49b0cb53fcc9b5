package com.ralnetor.app.components;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

@SuppressLint({
    "NonConstantResourceId"
})
public class DividerItem_ extends DividerItem
    implements GeneratedModel<DividerItem.Holder>, DividerItemBuilder {
  public DividerItem_() {
    super();
  }

  @Override
  public final void z(EpoxyHolder holder) {
  }

  @Override
  public final void z(Object object) {
  }

  @Override
  public final void a(int position, Object object) {
    // Passes the position with a message naming a change during binding.
    A(position, "The model was changed during the bind call.");
  }

  @Override
  public final void b(int position, Object object) {
    // Same check, but the message names a change made before binding.
    A(position, "The model was changed between being added to the controller and being bound.");
  }

  @Override
  public final void c(EpoxyController controller) {
    // The model goes into the controller first, then d runs.
    controller.addInternal(this);
    d(controller);
  }

  @Override
  public final EpoxyModel n(long id) {
    // Returns this object, whatever the superclass call returns.
    super.n(id);
    return this;
  }

  @Override
  public final String toString() {
    // There are no fields of its own, so the braces stay empty.
    return "DividerItem_{"
        + "}"
        + super.toString();
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    // 923521 is 31 to the fourth power. No fields add to it, so equal models still hash equally.
    return 923521 * result;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {return true;}
    // Only another DividerItem_ can be equal, and only when the superclass also agrees.
    if (!(o instanceof DividerItem_)) {return false;}
    if (!super.equals(o)) {return false;}
    return true;
  }

  @Override
  public final void w(int position, Object holder) {
  }

  @Override
  public final void v(float percentVisibleHeight, float percentVisibleWidth,
      int extraDataPercentHeight, int extraDataPercentWidth, Object holder) {
  }

  @Override
  public final EpoxyHolder C(final ViewGroup parent) {
    // Every call makes a new, empty holder.
    return new DividerItem.Holder();
  }

  @Override
  public final void F(EpoxyHolder holder) {
  }

  @Override
  public final void G(EpoxyHolder holder) {
  }
}
