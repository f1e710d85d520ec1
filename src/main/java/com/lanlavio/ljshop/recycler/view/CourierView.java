/*
 * Holder that shows a CourierItem in the logistics_courier layout. load writes the company and the
 * number joined into one text and sets the star view's selection to 0. The picture and courier
 * name views are bound, but this code does not fill them.
 */
package com.lanlavio.ljshop.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lanlavio.helper.adapter.AppRecyclerAdapter;
import com.lanlavio.helper.adapter.ViewHolder;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.CourierItem;
import com.lanlavio.ljshop.view.EvaluateStartSetView;

public class CourierView extends ViewHolder<CourierItem> {


  @BindView(R.id.logistics_courier_pic)
  ImageView pic;
  @BindView(R.id.logistics_courier_name)
  TextView courierName;
  @BindView(R.id.logistics_courier_company)
  TextView company;
  @BindView(R.id.logistics_courier_star)
  EvaluateStartSetView evaluateStartSetView;

  public CourierView(AppRecyclerAdapter appRecyclerAdapter, Context context, View view) {
    super(appRecyclerAdapter, context, view);
  }

  @Override
  public void load(int i, CourierItem courierItem) {
    // This is plain string joining with no separator, so company "A" and number "12" show as
    // "A12". A null part shows as "null".
    company.setText(courierItem.company + courierItem.number);
    // The star selection is reset to 0 on every load, whatever the item holds.
    evaluateStartSetView.setSelect(0);
  }

  @Override
  public int resourceId() {
    return R.layout.logistics_courier;
  }
}
