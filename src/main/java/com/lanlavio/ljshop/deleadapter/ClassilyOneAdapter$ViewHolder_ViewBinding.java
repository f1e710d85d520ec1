/*
 * Binds a ClassilyOneAdapter.ViewHolder's title field to the LinearLayout with id
 * classily_one_title in the given row view, and fails when the row has no such view.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class ClassilyOneAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassilyOneAdapter.ViewHolder target;

  public ClassilyOneAdapter$ViewHolder_ViewBinding(ClassilyOneAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.classily_one_title, "field 'title'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassilyOneAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
