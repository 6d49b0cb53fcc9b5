/*
 * Epoxy model for DividerItem that adds no attributes of its own. Its unbind, visibility and
 * attach/detach hooks are empty, and its bind hooks only check that the model has not changed
 * since it was added. Equality and hashing defer to DividerItem.
 */
package com.ralnetor.app.components;

import android.annotation.SuppressLint;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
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
  public final void unbind(DividerItem.Holder holder) {
  }

  @Override
  public final void handlePostBind(DividerItem.Holder object, int position) {
    // Compares the model's state with the state recorded when it was added, catching changes made
    // during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder holder, DividerItem.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    // The model goes into the controller first, then the debug validation runs.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public final DividerItem_ id(long id) {
    // Returns this as DividerItem_ so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public final String toString() {
    return "DividerItem_{"
        + "}"
        + super.toString();
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    // There are no fields to mix in, so the base hash is scaled by 31^4 = 923521; a base hash of 1
    // gives 923521, and larger values wrap as int.
    return 923521 * result;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {return true;}
    // Other classes, including a plain DividerItem, are never equal.
    if (!(o instanceof DividerItem_)) {return false;}
    if (!super.equals(o)) {return false;}
    return true;
  }

  @Override
  public final void onVisibilityStateChanged(int position, DividerItem.Holder holder) {
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int extraDataPercentHeight, int extraDataPercentWidth, DividerItem.Holder holder) {
  }

  @Override
  protected final DividerItem.Holder createNewHolder(final ViewParent parent) {
    // The parent is ignored, and a fresh Holder is returned each time.
    return new DividerItem.Holder();
  }

  @Override
  public final void onViewAttachedToWindow(DividerItem.Holder holder) {
  }

  @Override
  public final void onViewDetachedFromWindow(DividerItem.Holder holder) {
  }
}
