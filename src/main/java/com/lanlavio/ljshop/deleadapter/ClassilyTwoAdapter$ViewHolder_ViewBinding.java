/*
 * Binds a ClassilyTwoAdapter.ViewHolder's title field to the TextView with id classily_two_title
 * inside the given row, failing when that view is missing. unbind nulls the field and refuses a
 * second call by throwing.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class ClassilyTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassilyTwoAdapter.ViewHolder target;

  public ClassilyTwoAdapter$ViewHolder_ViewBinding(ClassilyTwoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.classily_two_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassilyTwoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
