/*
 * Epoxy model built on PlaceholderItem with a single attribute, text. Its setter rejects a change
 * made after the model is added. Beyond the base comparison, equals and hashCode cover only the
 * text, so Epoxy rebinds the row only when the message changes.
 */
package com.ralnetor.app.components;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Generated file. Do not modify!
 */
public class PlaceholderItem_ extends PlaceholderItem implements GeneratedModel<PlaceholderItem.Holder>, PlaceholderItemBuilder {
  public PlaceholderItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model to the controller with the debug validation that the bind checks rely on.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Throws if the model's state differs from the state it had when added, checked both before and
   * after bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PlaceholderItem.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PlaceholderItem.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the write, so text set on a model already added is refused without
   * changing it.
   */
  public PlaceholderItem_ text(String text) {
    onMutation();
    super.setText(text);
    return this;
  }

  /**
   * These overloads only return PlaceholderItem_, so chained calls keep the subtype.
   */
  @Override
  public PlaceholderItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PlaceholderItem_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PlaceholderItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PlaceholderItem_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PlaceholderItem_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PlaceholderItem_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PlaceholderItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  protected PlaceholderItem.Holder createNewHolder(ViewParent parent) {
    return new PlaceholderItem.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PlaceholderItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PlaceholderItem_ that = (PlaceholderItem_) o;
    // The comparison handles null: two null texts are equal, but one null and one set text are
    // not.
    if ((getText() != null ? !getText().equals(that.getText()) : that.getText() != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Adds the text's hash: for text "a" (hash 97) the result is 31·h+97, where h is the base
    // hash.
    _result = 31 * _result + (getText() != null ? getText().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "PlaceholderItem_{" +
        "text=" + getText() +
        "}" + super.toString();
  }
}
