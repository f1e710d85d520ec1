package com.lanlavio.ljshop.activity;

public class ScanningCodeActivity extends BaseActivity {
}
