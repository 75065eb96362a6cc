/*
 * Binds a list of MallBean rows where each row of type 6 shows a channel title above a nested
 * vertical list of that channel's SKUs. convert hands every row to convertMall, which reads the
 * row's MallHomeOtherBean and, for type 6, builds a fresh inner BaseQuickAdapter over its SKU
 * list. Each SKU card shows image, title, price, struck-through original price and description,
 * and a tap on it opens ProductDetailsActivity with the SKU's ids and image URL. The Context
 * passed to the constructor is used for the layout manager, image loading and navigation.
 */
package com.jalrotro.jxyp.ui.discover;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.ui.installment.activity.ProductDetailsActivity;
import com.jalrotro.jxyp.ui.installment.bean.MallBean;
import com.jalrotro.jxyp.ui.installment.bean.MallHomeOtherBean;
import com.jalrotro.jxyp.util.Tool;

import java.util.ArrayList;

public class VipItemAdapter extends BaseMultiItemQuickAdapter<MallBean, BaseViewHolder> {
    final Context context;

    /**
     * Type 6 is the only item type registered here and the only one convertMall handles.
     */
    public VipItemAdapter(Context context, ArrayList<MallBean> data) {
        super(data);
        this.context = context;
        // item type 6: a channel with its nested product list
        addItemType(6, R.layout.item_subtopic_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallBean item) {
        convertMall(helper, item);
    }

    /**
     * otherBean is read before the switch; rows of any type other than 6 get no binding at all.
     */
    protected void convertMall(BaseViewHolder helper, MallBean item) {
        MallHomeOtherBean otherBean = item.getMallHomeOtherBean();
        switch (helper.getItemViewType()) {
            case 6:
                RecyclerView recyclerView = helper.getView(R.id.subtopic_recycler);
                helper.setText(R.id.tv_title, otherBean.getChannelName());
                // A new layout manager and a new inner adapter are created on every bind, so a
                // recycled row never keeps the SKUs of the channel it showed before.
                recyclerView.setLayoutManager(new LinearLayoutManager(context));

                recyclerView.setAdapter(new BaseQuickAdapter<MallHomeOtherBean.SkusBean, BaseViewHolder>(R.layout.item_vip_product, otherBean.getSkus()) {
                    @Override
                    protected void convert(BaseViewHolder helper, MallHomeOtherBean.SkusBean item) {
                        convertSku(helper, item);
                    }

                    // The helper parameter here belongs to the inner adapter and shadows the outer
                    // row's helper.
                    protected void convertSku(BaseViewHolder helper, final MallHomeOtherBean.SkusBean bean) {
                        ImageView iv = helper.getView(R.id.iv_vip_product);
                        Tool.loadImage(context, bean.getImageUrl(), iv);
                        helper.setText(R.id.tv_product_title, bean.getProductTitle());
                        // Prices are concatenated as they come, e.g. price 99 shows as ¥99 and
                        // originPrice 129 as 原价129.
                        helper.setText(R.id.tv_price, "¥" + bean.getPrice());
                        helper.setText(R.id.tv_old_price, "原价" + bean.getOriginPrice());
                        helper.setText(R.id.tv_vip_describe, bean.getProductDesc());
                        TextView oldTv = helper.getView(R.id.tv_old_price);
                        // setFlags replaces every paint flag, so only strike-through and
                        // anti-aliasing remain on the old-price text.
                        oldTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        // The click target is ll_vip_channel inside the SKU card; bean is final so
                        // the anonymous listener can capture it.
                        helper.getView(R.id.ll_vip_channel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                openProductDetails(bean, v);
                            }
                        });
                    }

                    private void openProductDetails(MallHomeOtherBean.SkusBean bean, View v) {
                        ProductDetailsActivity.start(context, bean.getSkuId(), bean.getItemId(), bean.getImageUrl());
                    }
                });
                break;
        }
    }
}
