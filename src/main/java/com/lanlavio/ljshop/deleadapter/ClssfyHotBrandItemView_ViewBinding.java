/*
 * Binds the adapter's own appAdaptGrid field to the RecyclerView with id classfy_two_grid in the
 * given source view, failing if that view is absent. unbind nulls the field and throws when called
 * a second time.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class ClssfyHotBrandItemView_ViewBinding implements Unbinder {
  private ClssfyHotBrandItemView target;

  public ClssfyHotBrandItemView_ViewBinding(ClssfyHotBrandItemView target, View source) {
    this.target = target;

    target.appAdaptGrid = Utils.findRequiredViewAsType(source, R.id.classfy_two_grid, "field 'appAdaptGrid'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClssfyHotBrandItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appAdaptGrid = null;
  }
}
