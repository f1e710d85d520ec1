/*
 * Renders the custom MyMessage chat message as a product card in the IM kit's message list. The
 * ProviderTag binds this provider to MyMessage, so the kit calls newView to build a row and
 * bindView to fill it for each message shown. The ViewHolder stored as the view's tag carries the
 * found child views from newView to bindView. getContentSummary supplies the text for conversation
 * previews, and tapping the card opens the goods detail screen for the message's house_id.
 */
package com.lanlavio.ljshop.rongyun;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.GoodDeatilsActivity;
import com.lanlavio.ljshop.utils.MoneyUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = MyMessage.class)
public class MyMessageItemProvider extends IContainerItemProvider.MessageProvider<MyMessage> {




    /**
     * Holds the child views found once in newView, so bindView can reach them through getTag
     * without looking them up again.
     */
    class ViewHolder {
        public  ImageView pic;
        public  TextView tvTitle;
        public  TextView money;
        public LinearLayout sendL;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.item_custom_message, null);
        ViewHolder holder = new ViewHolder();
        // Scales the whole inflated tree before the children are cached, so every cached view
        // already has its scaled size.
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        holder.sendL = view.findViewById(R.id.my_good_send);
        holder.pic = view.findViewById(R.id.my_good_image);
        holder.tvTitle = view.findViewById(R.id.my_good_title);
        holder.money = view.findViewById(R.id.my_good_money);
        // bindView casts getTag back to ViewHolder, so the tag must be set before the view is
        // returned.
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int i, MyMessage myMessage, UIMessage uiMessage) {


        ViewHolder viewHolder = (ViewHolder) view.getTag();
        viewHolder.tvTitle.setText(myMessage.title);
        try {
            GlideLoader.getInstance().get(view.getContext(), myMessage.pic, viewHolder.pic);
        }catch (Exception e){

        }
        // The yuan sign is prefixed before MoneyUtils formats the amount; for example a price of
        // 99 is passed as "¥99".
        viewHolder.money.setText(MoneyUtils.setMoneyAndSymbol("¥" + myMessage.price, 0.8f));
    }

    @Override
    public Spannable getContentSummary(MyMessage myMessage) {//消息框中显示的内容
        // The summary is only the title, so previews show the product name without price or image.
        return new SpannableString(myMessage.title);
    }

    @Override
    public void onItemClick(View view, int i, MyMessage myMessage, UIMessage uiMessage) {
        try {
            GoodDeatilsActivity.StartActivity(view.getContext(), myMessage.house_id);

        }catch (Exception e){

        }
    }
}
