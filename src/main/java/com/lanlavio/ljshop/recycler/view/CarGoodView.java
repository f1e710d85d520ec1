/*
 * Binds one cart goods line to item_car_good and wires its controls back to CarAdapter, which owns
 * the marked state and the number changes. load reads a CarGoodItem, fills name, spec, price and
 * picture, sets the check from carAdapter.marked(item) and the stepper from number and inventory,
 * then installs listeners: stepper taps call addNumber or reduceNumber, a tap on the check area
 * flips selection through goodSelect, the spec text calls editAttr and the picture opens the goods
 * detail.
 */
package com.lanlavio.ljshop.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlavio.helper.adapter.AppCarAdapter;
import com.lanlavio.helper.adapter.AppRecyclerAdapter;
import com.lanlavio.helper.adapter.CarGoodViewHolder;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.util.UtilFormat;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.GoodDeatilsActivity;
import com.lanlavio.ljshop.adapter.CarAdapter;
import com.lanlavio.ljshop.adapter.CarGoodItem;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.MoneyUtils;
import com.lanlavio.ljshop.view.CalculateView;
import com.lanlavio.ljshop.view.CheckView;

/**
 * 购物车商品行: check, picture, name, spec (a tap opens the spec dialog), price and the number stepper.
 */
public class CarGoodView extends CarGoodViewHolder<CarGoodItem> {

    public CarGoodView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.item_car_good;
    }

    @Override
    public void load(final Context context, AppCarAdapter adapter, final CarGoodItem item, boolean select) {
        // The cast requires this holder to be used under CarAdapter; any other AppCarAdapter
        // throws ClassCastException here.
        final CarAdapter carAdapter = (CarAdapter) adapter;
        CheckView check = itemView.findViewById(R.id.car_good_check);
        ImageView image = itemView.findViewById(R.id.car_good_image);
        TextView price = itemView.findViewById(R.id.car_good_price);
        CalculateView calculate = itemView.findViewById(R.id.car_good_calculate);
        ((TextView) itemView.findViewById(R.id.car_good_name)).setText(item.title);
        ((TextView) itemView.findViewById(R.id.car_good_attr)).setText(item.attr);
        // The price is formatted by UtilFormat, prefixed with ¥, then passed through
        // MoneyUtils.setMoneyAndSymbol.
        price.setText(MoneyUtils.setMoneyAndSymbol("¥" + UtilFormat.getInstance().formatPrice(item.price)));
        ChangeUtils.setTextColor(price);
        GlideLoader.getInstance().get(context, item.thumb_img, image);
        // The check reads the adapter's marked state rather than the select argument, so a
        // recycled holder shows the mark current at bind time.
        check.setCheck(carAdapter.marked(item), false);
        // The int count becomes text through concatenation with an empty string.
        calculate.setNumber(item.number + "");
        calculate.setMaxNumber(item.inventory, 0);
        // A fresh callback is set on every bind, replacing the one a recycled holder had for a
        // previous item.
        calculate.setOnCalculateCallBack(new CalculateView.OnCalculateCallBack() {
            @Override
            public void addNum(int number) {
                // The number argument is ignored; the adapter changes this item's count itself.
                carAdapter.addNumber(item);
            }

            @Override
            public void delNum(int number) {
                carAdapter.reduceNumber(item);
            }
        });
        itemView.findViewById(R.id.car_good_check_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the mark at tap time and passes its opposite, so each tap toggles the
                // line.
                carAdapter.goodSelect(item, !carAdapter.marked(item));
            }
        });
        itemView.findViewById(R.id.car_good_attr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                carAdapter.editAttr(item);
            }
        });
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail page by the line's goods id.
                GoodDeatilsActivity.StartActivity(context, item.goods_id);
            }
        });
    }
}
