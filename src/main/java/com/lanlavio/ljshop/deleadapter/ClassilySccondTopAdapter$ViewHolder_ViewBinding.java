/*
 * Binds a ClassilySccondTopAdapter.ViewHolder's name field to the TextView with id
 * newclass_item_secname in the given row view, failing when the row lacks it. unbind clears the
 * field, and a second unbind throws.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class ClassilySccondTopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassilySccondTopAdapter.ViewHolder target;

  public ClassilySccondTopAdapter$ViewHolder_ViewBinding(ClassilySccondTopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.newclass_item_secname, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassilySccondTopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
