/*
 * Bottom-anchored buy dialog for a single product: addData loads the product header and attribute
 * groups, and each selection in the attribute list joins the chosen values and sends
 * GetPriceAndImagePost, whose result replaces the shown price, stock and image and becomes
 * currentInfo. The quantity stepper honours the product's purchase cap through currentNum. Confirm
 * runs getAttr, which validates selection, stock and quantity off the UI thread, then after a
 * login check fills ConfirmOrderSinglePost. Its success builds the order model and opens
 * NewSingleOrderActivity. addData must receive a GoodTitleItem before the stepper or confirm is
 * used, since both read goodTitleItem without a null check.
 */
package com.lanlavio.ljshop.dialog;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.util.UtilAsyHandler;
import com.lanlavio.helper.util.UtilFormat;
import com.lanlavio.helper.util.UtilToast;
import com.lanlavio.helper.view.AppAdaptList;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.LoginActivity;
import com.lanlavio.ljshop.adapter.GoodAttributeAdapter;
import com.lanlavio.ljshop.conn.GetPriceAndImagePost;
import com.lanlavio.ljshop.entity.GoodAttributeEntity;
import com.lanlavio.ljshop.neworder.ConfirmOrderSinglePost;
import com.lanlavio.ljshop.neworder.NewOrderInfo;
import com.lanlavio.ljshop.neworder.NewSingleOrderActivity;
import com.lanlavio.ljshop.recycler.item.GoodTitleItem;
import com.lanlavio.ljshop.recycler.item.OrderGoodItem;
import com.lanlavio.ljshop.recycler.view.GoodAttributeViewHolder;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.MoneyUtils;
import com.lanlavio.ljshop.utils.Utils;
import com.lanlavio.ljshop.view.CalculateView;

import java.util.ArrayList;
import java.util.List;

public class CollageSingleBuyDialog extends BaseDialog implements View.OnClickListener {
	@BindView(R.id.collage_single_close) ImageView mGoodAttributeClose;
	@BindView(R.id.collage_single_image) ImageView mGoodAttributeImage;
	@BindView(R.id.collage_single_price) TextView mGoodAttributePrice;
	@BindView(R.id.collage_single_attribute) TextView mGoodAttributeAttribute;
	@BindView(R.id.collage_single_dmj) TextView dmj;
	@BindView(R.id.collage_single_kucun) TextView mGoodAttributeKucun;
	@BindView(R.id.collage_single_list_view) AppAdaptList mGoodAttributeListView;
	@BindView(R.id.collage_single_calculate) CalculateView mGoodAttributeCalculate;
	@BindView(R.id.collage_single_calculate_layout) LinearLayout mGoodAttributeCalculateLayout;
	@BindView(R.id.collage_single_confirm) TextView mGoodAttributeConfirm;
	/**
	 * Distribution kind sent to the order screen: "2", "1" or "0", derived in addData from the
	 * distributor flags.
	 */
	private String goods_type = "0";
	/**
	 * Running total of purchases already used plus the quantity picked in the stepper; addNum
	 * compares it to limitup_number.
	 */
	public int currentNum = 0;
	public GoodTitleItem goodTitleItem;

	@Override
	public void dismiss () {
		super.dismiss();
	}

	/**
	 * Last successful price lookup; onStart clears it, so getAttr treats a lookup still in flight
	 * the same as no selection.
	 */
	private GetPriceAndImagePost.Info currentInfo;
	public String currentImage;
	/**
	 * Starts from the GoodTitleItem and is replaced by each successful lookup; passed on to the
	 * order screen.
	 */
	private String products_id = "";

	public GetPriceAndImagePost imagePost = new GetPriceAndImagePost(new AsyCallBack<GetPriceAndImagePost.Info>() {
		@Override
		public void onStart (int taskId) throws Exception {
			currentInfo = null;
		}

		@Override
		public void onSuccess (String toast, int taskId, GetPriceAndImagePost.Info info) throws Exception {

			// Only a zero code updates the views; any other result leaves currentInfo null, so
			// confirm asks for a selection again.
			if (info.code == 0) {
				goodTitleItem.products_id = info.products_id;
				currentInfo = info;
				products_id = info.products_id;
				// The image URL is kept in currentImage so tapping the thumbnail opens the full
				// picture of the current variant.
				GlideLoader.getInstance().get(getContext(), currentImage = info.image, mGoodAttributeImage);
				if (goodTitleItem != null) {
					mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(info.shopPrice)), 0.8f));
					mGoodAttributeKucun.setText("(库存" + info.goodsNumber + ")");
				}
			}
		}
	});
	public ConfirmOrderSinglePost confirmOrderBuyNowPost = new ConfirmOrderSinglePost(new AsyCallBack<NewOrderInfo>() {
		@Override
		public void onSuccess (String toast, int taskId, NewOrderInfo newOrderInfo) throws Exception {
			// On a zero code, copies the dialog's product, variant and quantity into a fresh
			// OrderGoodItem and sets totals to quantity times unit price, e.g. 3 × 12.5 = 37.5.
			if (newOrderInfo.code == 0) {
				OrderGoodItem item = new OrderGoodItem(newOrderInfo.orderShopItem);
				newOrderInfo.orderShopItem.products_id = goodTitleItem.products_id;
				newOrderInfo.orderShopItem.order_type = "1";
				newOrderInfo.orderShopItem.cut_activity_id = "";
				newOrderInfo.orderShopItem.group_activity_id = "";
				item.goods_id = goodTitleItem.good_id;
				item.title = goodTitleItem.title;
				item.thumb_img = goodTitleItem.image;
				item.attr = attr1;
				item.goods_attr = imagePost.goods_attr;
				item.isCar = false;
				item.number = Integer.parseInt(mGoodAttributeCalculate.getNubmer());
				// Unit price is the text after the "¥" in the price view, e.g. "¥12.50" gives
				// 12.5, so it reflects the last lookup or the header's normal price.
				item.price = Float.valueOf(mGoodAttributePrice.getText().toString().trim().split("¥")[1]);
				newOrderInfo.orderGoodItem.add(item);
				newOrderInfo.orderBottomItem.total = item.number * item.price;
				newOrderInfo.orderBottomItem.count = item.number;
				newOrderInfo.orderPublicItem.total = item.number * item.price;
				newOrderInfo.orderPublicItem.id_set = item.goods_id;
				newOrderInfo.orderPublicItem.order_type = newOrderInfo.orderShopItem.order_type;
				// Dismissing only after the order screen starts keeps the dialog open when the
				// order request fails.
				NewSingleOrderActivity.startActivity(getContext(), newOrderInfo, confirmOrderBuyNowPost.goods_id, confirmOrderBuyNowPost.price, confirmOrderBuyNowPost.number, confirmOrderBuyNowPost.store_id,
						confirmOrderBuyNowPost.order_type, goods_type,products_id);
				dismiss();
			}
		}

		@Override
		public void onFail (String error, int code) throws Exception {
			UtilToast.show(error);
		}
	});
	/**
	 * Selected attributes as "name:value" pairs joined by commas, e.g. "Color:Red,Size:L"; used as
	 * the order item's attr.
	 */
	public String attr1 = "";

	public GoodAttributeAdapter goodAttributeAdapter;

	public CollageSingleBuyDialog (Context context) {
		super(context);
		setContentView(R.layout.dialog_collage_single_buy);
		setCanceledOnTouchOutside(true);
		getWindow().setGravity(Gravity.BOTTOM);
		// Binding has to follow setContentView so the views exist, and must come before the
		// adapter and stepper setup, which read the bound fields.
		ButterKnife.bind(this);
		mGoodAttributeListView.setAdapter(goodAttributeAdapter = new GoodAttributeAdapter<GoodAttributeEntity, GoodAttributeViewHolder>(getContext()) {
			@Override
			public void onSelected () {
				// Rebuilds the selection summary off the UI thread each time a value is picked,
				// then posts a price lookup in doComplete.
				new UtilAsyHandler<List<String>>() {
					@Override
					protected List<String> doHandler () {
						List<String> list = new ArrayList<>();
						String attribute = "";
						String attribute1 = "";
						String attribute2 = "";
						// Takes at most the first selected value in each group. For Color=Red and
						// Size=L, attribute becomes "“Red”     “L”     ", attribute1 "Red,L" and
						// attribute2 "Color:Red,Size:L".
						for (int i = 0; i < goodAttributeAdapter.getCount(); i++) {
							GoodAttributeEntity entity = (GoodAttributeEntity) goodAttributeAdapter.getItem(i);
							for (int j = 0; j < entity.list.size(); j++) {
								GoodAttributeEntity.Attribute attr = entity.list.get(j);
								if (attr.isSelect) {
									attribute += "“" + attr.attr_value + "”" + "     ";
									attribute1 += attr.attr_value + ",";
									attribute2 += entity.attr_name + ":" + attr.attr_value + ",";
									break;
								}
							}
						}
						// Trims one trailing character from each: the comma of the two lists and
						// only one of the display string's five trailing spaces. When nothing is
						// selected all three stay empty.
						if (attribute.length() > 1) {
							attribute = attribute.substring(0, attribute.length() - 1);
							attribute1 = attribute1.substring(0, attribute1.length() - 1);
							attribute2 = attribute2.substring(0, attribute2.length() - 1);
						}
						list.add(attribute);
						list.add(attribute1);
						list.add(attribute2);
						return list;
					}

					@Override
					protected void doComplete (List<String> data2) {
						mGoodAttributeAttribute.setText("已选:   " + data2.get(0));
						String aa = data2.get(1);
						attr1 = data2.get(2);
						// Error only when the value list has commas but fewer pieces than groups.
						// A single value, or an empty list ("" splits into one piece and has no
						// comma), goes on to the lookup.
						if (!(aa.split(",").length == goodAttributeAdapter.getCount()) && aa.contains(",")) {
							ToastUtils.showShort("商品属性出错");
						} else {
							imagePost.goods_attr = aa;
							if (goodTitleItem != null) {
								// Lookup type by priority: bargain "3", then limited "4", then
								// group "2", otherwise "1".
								if (goodTitleItem.is_bargain) {
									imagePost.type = "3";
								} else if (goodTitleItem.is_limit) {
									imagePost.type = "4";
								} else if (goodTitleItem.is_group) {
									imagePost.type = "2";
								} else {
									imagePost.type = "1";
								}
							} else {
								imagePost.type = "1";
							}
							imagePost.execute(context, true);
						}
					}
				};
			}
		});
		mGoodAttributeCalculate.setOnCalculateCallBack(new CalculateView.OnCalculateCallBack() {
			@Override
			public void addNum (int newNum) {
				// A cap of zero means no limit: the number simply increases.
				if (goodTitleItem.limitup_number == 0) {
					mGoodAttributeCalculate.setNumber(newNum + 1 + "");
				}
				else {
					// With a cap of 5 and 2 already used, currentNum starts at 2: taps raise the
					// number to 2 (currentNum 4), then 3 (currentNum 5), and the next tap shows
					// the limit toast.
					if (currentNum < goodTitleItem.limitup_number) {
						newNum = newNum + 1;
						currentNum = newNum + goodTitleItem.limit_purchase_used;
						mGoodAttributeCalculate.setNumber(newNum + "");
					}
					else {
						ToastUtils.showShort("已达到购买上限");
					}
				}

				// After any increase the minus control is made active again, because delNum turns
				// it off at 1.
				mGoodAttributeCalculate.setOnDelClickListener();
			}

			@Override
			public void delNum (int newNum) {
				// The quantity never drops below 1 from this control; at 1 the minus action is
				// turned off instead of decrementing.
				if (newNum > 1) {
					currentNum--;
					mGoodAttributeCalculate.setNumber(newNum - 1 + "");
				}
				else {
					mGoodAttributeCalculate.setOnDelClickNull();
				}
			}
		});
		ChangeUtils.setTextColor(mGoodAttributePrice);
		ChangeUtils.setTextColor(dmj);
		ChangeUtils.setViewBackground(mGoodAttributeConfirm);
	}


	/**
	 * Accepts values in any order and dispatches by type. A GoodTitleItem resets price, stock,
	 * image, purchase count and lookup type inputs. A List is taken as the attribute groups.
	 * Strings only log.
	 */
	public void addData (Object... objects) {
		for (int i = 0; i < objects.length; i++) {
			Object data = objects[i];
			if (data instanceof GoodTitleItem) {
				goodTitleItem = (GoodTitleItem) data;
				products_id = goodTitleItem.products_id;
				currentNum = goodTitleItem.limit_purchase_used;
				mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodTitleItem.normalPrice, 0.8f));
				mGoodAttributeKucun.setText("(库存" + goodTitleItem.goods_number + ")");
				// Distributor takes precedence: is_distributor "1" gives "2", else is_distribution
				// "1" gives "1", else "0".
				goods_type = goodTitleItem.is_distributor.equals("1") ? "2" : goodTitleItem.is_distribution.equals("1") ? "1" : "0";
				imagePost.goods_id = goodTitleItem.good_id;
				GlideLoader.getInstance().get(getContext(), currentImage = goodTitleItem.image, mGoodAttributeImage);
				// Only group products pass limitup_number to the stepper as its maximum.
				if (goodTitleItem.is_group) {
					mGoodAttributeCalculate.setMaxNumber(goodTitleItem.limitup_number, 2);
				}
			} else if (data instanceof String) {
				try {
					Log.e("addData: ", "String");
				}
				catch (Exception e) {

				}

			} else if (data instanceof List) {
				List<String> list = new ArrayList<>();
				// The list is assumed to hold GoodAttributeEntity; the cast is unchecked, so other
				// element types fail only when read.
				List<GoodAttributeEntity> list_attribute = (List<GoodAttributeEntity>) data;
				goodAttributeAdapter.setList(list_attribute);
				// With no groups the "selected" line is hidden, and getAttr later skips all
				// attribute checks.
				if (list_attribute.size()==0){
					mGoodAttributeAttribute.setVisibility(View.GONE);
				}
				String attribute = "";
				String attribute1 = "";
				String attribute2 = "";
				for (int j = 0; j < list_attribute.size(); j++) {
					GoodAttributeEntity entity = list_attribute.get(j);
					for (int k = 0; k < entity.list.size(); k++) {
						GoodAttributeEntity.Attribute attr = entity.list.get(k);
						if (attr.isSelect) {
							attribute += "“" + attr.attr_value + "”" + "     ";
							attribute1 += attr.attr_value + ",";
							attribute2 += entity.attr_name + ":" + attr.attr_value + ",";
							break;
						}
					}
				}
				// Unlike onSelected, a lookup is sent here only when some value is preselected;
				// with none, the header's price and stock stay shown.
				if (attribute.length() > 1) {
					attribute = attribute.substring(0, attribute.length() - 1);
					attribute1 = attribute1.substring(0, attribute1.length() - 1);
					attribute2 = attribute2.substring(0, attribute2.length() - 1);
					list.add(attribute);
					list.add(attribute1);
					list.add(attribute2);
					mGoodAttributeAttribute.setText("已选:   " + list.get(0));
					String aa = list.get(1);
					Log.e("doComplete: ", list.get(2));
					// Same acceptance rule as onSelected, written positively: full coverage of the
					// groups, or a single value without a comma.
					if (aa.split(",").length == goodAttributeAdapter.getCount() || !aa.contains(",")) {
						imagePost.goods_attr = aa;
						if (goodTitleItem != null) {
							if (goodTitleItem.is_bargain) {
								imagePost.type = "3";
							} else if (goodTitleItem.is_limit) {
								imagePost.type = "4";
							} else if (goodTitleItem.is_group) {
								imagePost.type = "2";
							} else {
								imagePost.type = "1";
							}
						} else {
							imagePost.type = "1";
						}
						imagePost.execute(getContext(), false);
					}
				}
			}
		}
	}

	public OnEditCallBack onEditCallBack;

	/**
	 * Stores the edit callback before showing; the plain show() leaves any earlier callback in
	 * place.
	 */
	public void show (OnEditCallBack onEditCallBack) {
		this.onEditCallBack = onEditCallBack;
		super.show();
	}

	/**
	 * Only the close button falls through to dismiss(). Taps on the image, the quantity view and
	 * confirm leave the dialog open.
	 */
	@Override
	@OnClick({R.id.collage_single_close, R.id.collage_single_image, R.id.collage_single_calculate, R.id.collage_single_confirm})
	public void onClick (View v) {
		switch (v.getId()) {
			case R.id.collage_single_close:
				dismiss();
				break;
			case R.id.collage_single_image:
				GoodPictureDialog dialog = new GoodPictureDialog(getContext(), currentImage);
				dialog.show();
				return;
			case R.id.collage_single_calculate:
				return;
			case R.id.collage_single_confirm:
				// Repeated taps that Utils.notFastClick rejects are ignored.
				if (!Utils.notFastClick()) {
					return;
				}
				getAttr(0);
				return;
		}
		dismiss();
	}

	/**
	 * code selects the action after validation; only 0, start an order, is handled, and other
	 * values do nothing once checks pass.
	 */
	private void getAttr (int code) {
		new UtilAsyHandler<String>() {

			@Override
			protected String doHandler () {
				String toast = null;
				if (goodAttributeAdapter.getCount() > 0) {
					if (currentInfo == null) {
						toast = "请选择属性";
						return toast;
					}

					if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) > currentInfo.goodsNumber) {
						toast = "该商品数量不足";
						return toast;
					}

					if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
						toast = "请选择商品数量";
						return toast;
					}

					for (int i = 0; i < goodAttributeAdapter.getCount(); i++) {
						GoodAttributeEntity entity = (GoodAttributeEntity) goodAttributeAdapter.getItem(i);
						boolean contain = false;
						for (int j = 0; j < entity.list.size(); j++) {
							GoodAttributeEntity.Attribute attr = entity.list.get(j);
							if (attr.isSelect) {
								contain = attr.isSelect;
							}
						}
						if (!contain) {
							toast = "请选择" + entity.attr_name;
							return toast;
						}
					}
				}

				return toast;
			}

			@Override
			protected void doComplete (String data) {
				// Quantity zero is checked again here because the checks in doHandler are skipped
				// for products without attribute groups.
				if (data == null) {
					if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
						ToastUtils.showShort("请选择商品数量");
						return;
					}
					switch (code) {
						case 0:
							// The order request is filled and sent from the login callback, so it
							// carries the token returned by the login check.
							LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
								@Override
								public void login (String newToken) {
									confirmOrderBuyNowPost.refreshToken(newToken);
                                    confirmOrderBuyNowPost.store_id = goodTitleItem.store_id;
                                    confirmOrderBuyNowPost.goods_id = goodTitleItem.good_id;
                                    confirmOrderBuyNowPost.products_id = goodTitleItem.products_id;
                                    confirmOrderBuyNowPost.number = mGoodAttributeCalculate.getNubmer();
                                    confirmOrderBuyNowPost.price = mGoodAttributePrice.getText().toString().trim().split("¥")[1];
                                    confirmOrderBuyNowPost.order_type = "1";
                                    confirmOrderBuyNowPost.execute();
								}
							}, 200);

							break;
					}

				}

				else if (data.equals("该商品数量不足")) {
					mGoodAttributeCalculate.setNumber(currentInfo.goodsNumber + "");
					ToastUtils.showShort(data);
				} else {
					ToastUtils.showShort(data);
				}

			}
		};
	}

	public interface OnEditCallBack {
		void onEdit ();
	}

}
