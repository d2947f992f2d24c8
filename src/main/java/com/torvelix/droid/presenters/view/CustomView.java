/*
 * Callbacks handing one CustomEntity to a view for deletion or editing.
 */
package com.torvelix.droid.presenters.view;

import com.torvelix.droid.model.entity.CustomEntity;

public interface CustomView {
    void customDelete(CustomEntity customEntity);
    void customEdit(CustomEntity customEntity);
}
