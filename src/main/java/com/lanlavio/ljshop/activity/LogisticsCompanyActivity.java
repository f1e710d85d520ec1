package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.Company;

/**
 * Logistics company picker; a company row (LogisticsCompanyAdapter) hands its pick to the static
 * companyCallBack and closes this screen.
 */
public class LogisticsCompanyActivity extends BaseActivity {

    /**
     * Set by the opener before starting this screen. It is cleared in onDestroy, so a finished
     * opener is not kept or called again.
     */
    public static CompanyCallBack companyCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_company);
        setTitleName("物流公司");
    }

    @Override
    protected void onDestroy() {
        companyCallBack = null;
        super.onDestroy();
    }

    public interface CompanyCallBack {
        void onAddress(Company company);
    }
}
