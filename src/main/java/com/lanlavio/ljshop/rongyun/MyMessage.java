/*
 * Carries a goods message with title, picture, id and price strings through the chat library,
 * which finds it by the "app:GoodMsg" tag. It travels as UTF-8 JSON, built by encode and read back
 * by the byte-array constructor. Inside Android it travels as a Parcel, written by writeToParcel
 * and read by the Parcel constructor in the same field order.
 */
package com.lanlavio.ljshop.rongyun;

import android.os.Parcel;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:GoodMsg", flag = 3)
public class MyMessage extends MessageContent {
    public String title;
    public String pic;
    public String house_id;
    public String price;

    /**
     * Lets Android rebuild instances from a Parcel by delegating to the Parcel constructor.
     */
    public static final Creator<MyMessage> CREATOR = new Creator<MyMessage>() {
        public MyMessage createFromParcel(Parcel source) {
            return new MyMessage(source);
        }

        public MyMessage[] newArray(int size) {
            return new MyMessage[size];
        }
    };

    public MyMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // A key missing from the JSON leaves its field null, so a message encoded with null
            // fields decodes back to nulls.
            if (jsonObj.has("title"))
                title = jsonObj.optString("title");
            if (jsonObj.has("pic"))
                pic = jsonObj.optString("pic");
            if (jsonObj.has("house_id"))
                house_id = jsonObj.optString("house_id");
            if (jsonObj.has("price"))
                price = jsonObj.optString("price");
        } catch (JSONException e) {
            Log.d("JSONException", e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();


        try {

            // org.json drops a key whose value is null, so with pic null the output holds only
            // title, house_id and price.
            json.put("title", title);
            json.put("pic", pic);
            json.put("house_id", house_id);
            json.put("price", price);

        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }

        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    public MyMessage(Parcel in) {

        // Reads must follow the write order in writeToParcel exactly; swapping two lines would
        // shift every later value into the wrong field.
        title = ParcelUtils.readFromParcel(in);
        pic = ParcelUtils.readFromParcel(in);
        house_id = ParcelUtils.readFromParcel(in);
        price = ParcelUtils.readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        ParcelUtils.writeToParcel(dest, this.title);
        ParcelUtils.writeToParcel(dest, this.pic);
        ParcelUtils.writeToParcel(dest, this.house_id);
        ParcelUtils.writeToParcel(dest, this.price);
    }

}
