/*
 * Shows the two ids and the image URL it is started with, one per line, in the plain layout.
 */
package com.jalrotro.jxyp.ui.installment.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.base.BaseActivity;
import com.jalrotro.jxyp.base.BasePresenter;

/**
 * 商品详情: opens with the sku id, item id and image URL it was given.
 */
public class ProductDetailsActivity extends BaseActivity<BasePresenter> {

    public static void start(Context context, long skuId, long itemId, String imageUrl) {
        // The ids go in as longs and the URL as a string. A launch without start reads 0 for both
        // ids and shows "null" for the URL.
        context.startActivity(new Intent(context, ProductDetailsActivity.class)
                .putExtra("skuId", skuId).putExtra("itemId", itemId).putExtra("imageUrl", imageUrl));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void init() {
        mToolbar.setTitle("商品详情");
        Intent i = getIntent();
        ((TextView) findViewById(R.id.plain_text)).setText("skuId：" + i.getLongExtra("skuId", 0)
                + "\nitemId：" + i.getLongExtra("itemId", 0) + "\n" + i.getStringExtra("imageUrl"));
    }
}
