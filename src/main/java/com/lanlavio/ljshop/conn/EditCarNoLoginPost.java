/*
 * Posts an edited line of a guest cart, keyed by login_cart_id and the stored device
 * identification, and maps the reply onto Info.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * Changes the spec and quantity of a guest cart line.
 */
@HttpInlet(Conn.EDIT_CAR_GOOD_ATTR_NOLIGIN)
public class EditCarNoLoginPost extends BaseAsyPostForm<Info> {
    public String login_cart_id;
    public String goods_id;
    public String goods_name;
    public String file;
    public String price;
    public String number;
    /**
     * inventory is the only int among these inputs; every other value is a string.
     */
    public int inventory;
    public String image;
    public String products_id;
    public String attr;
    public String goods_attr;
    /**
     * Read once at construction from readUUID(), not at send time, so a later change to the stored
     * value does not reach an existing instance.
     */
    public String identification = BaseApplication.basePreferences.readUUID();

    public EditCarNoLoginPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        // Mapping errors are printed and give null, so callers must handle a null Info.
        // super.parser's exceptions are not caught.
        try {
            return JsonUtil.parseJsonToBean(jobj.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
