package com.lanlavio.ljshop.activity;

public class AlbumGoodActivity extends BaseActivity {
}
