/*
 * Empty builder interface marked as an Epoxy build scope.
 */
package com.ralnetor.app.components;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ProgressIndicatorItemBuilder {
}
