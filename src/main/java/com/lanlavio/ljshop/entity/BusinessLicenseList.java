/*
 * License response with one business license value and a list of other licences, each a path and a
 * name. The outer data part starts null; the nested list starts empty.
 */
package com.lanlavio.ljshop.entity;

import java.util.ArrayList;
import java.util.List;

public class BusinessLicenseList {

    public int code;
    public String message;
    public DataBean data;

    public class DataBean {

        public String business_license;
        public List<OtherLicenceBean> other_licence = new ArrayList<>();

        public class OtherLicenceBean {

            public String path;
            public String name;
        }
    }
}
