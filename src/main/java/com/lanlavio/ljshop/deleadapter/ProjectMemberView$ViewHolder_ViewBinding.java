/*
 * Connects a ProjectMemberView.ViewHolder to its inflated row: the constructor fills the holder's
 * pro field from the row, and unbind clears that field along with the stored target, so a second
 * unbind throws.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;

public class ProjectMemberView$ViewHolder_ViewBinding implements Unbinder {
  private ProjectMemberView.ViewHolder target;

  public ProjectMemberView$ViewHolder_ViewBinding(ProjectMemberView.ViewHolder target, View source) {
    this.target = target;

    // A missing or non-LinearLayout view here fails at bind time rather than on first use.
    target.pro = Utils.findRequiredViewAsType(source, R.id.main_project_item, "field 'pro'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProjectMemberView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pro = null;
  }
}
