/*
 * Extends NotoColorItem with fluent setters and the checks an Epoxy controller relies on. Every
 * setter calls onMutation first, so a change made after the model has been added to a controller
 * is caught. addTo records the model's state, and the pre- and post-bind hooks compare it through
 * hashCode to report a change made between adding and binding or during bind. equals and hashCode
 * therefore cover exactly the colour, the checked flag and whether a click listener is set.
 */
package com.ralnetor.app.folder;

import android.view.View;
import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ralnetor.app.domain.model.NotoColor;

/**
 * Generated file. Do not modify!
 */
public class NotoColorItem_ extends NotoColorItem implements GeneratedModel<NotoColorItem.Holder> {
  public NotoColorItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NotoColorItem.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NotoColorItem.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public NotoColorItem_ notoColor(NotoColor notoColor) {
    onMutation();
    super.setNotoColor(notoColor);
    return this;
  }

  public NotoColorItem_ isChecked(boolean isChecked) {
    onMutation();
    super.setChecked(isChecked);
    return this;
  }

  public NotoColorItem_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    super.setOnClickListener(onClickListener);
    return this;
  }

  /**
   * The id overloads only narrow the return type, so calls can keep chaining on NotoColorItem_.
   */
  @Override
  public NotoColorItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NotoColorItem_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NotoColorItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NotoColorItem_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NotoColorItem_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NotoColorItem_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NotoColorItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  protected NotoColorItem.Holder createNewHolder(ViewParent parent) {
    return new NotoColorItem.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NotoColorItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NotoColorItem_ that = (NotoColorItem_) o;
    // This comparison is null-safe: two null colours count as equal, and a null colour against a
    // non-null one does not.
    if ((getNotoColor() != null ? !getNotoColor().equals(that.getNotoColor()) : that.getNotoColor() != null)) {
      return false;
    }
    if ((isChecked() != that.isChecked())) {
      return false;
    }
    // Listeners are compared by presence only, matching DoNotHash on the attribute.
    if (((getOnClickListener() == null) != (that.getOnClickListener() == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Worked example: with a super hash of 0, a colour hash c, checked true and no listener, the
    // steps give c, then 31c + 1231 (the Boolean hash of true), then 961c + 38161.
    int _result = super.hashCode();
    _result = 31 * _result + (getNotoColor() != null ? getNotoColor().hashCode() : 0);
    _result = 31 * _result + java.util.Objects.hashCode(isChecked());
    _result = 31 * _result + (getOnClickListener() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // It ends with the superclass's description, so the base model's own fields are listed too.
    return "NotoColorItem_{" +
        "notoColor=" + getNotoColor() + ", " +
        "isChecked=" + isChecked() + ", " +
        "onClickListener=" + getOnClickListener() +
        "}" + super.toString();
  }
}
