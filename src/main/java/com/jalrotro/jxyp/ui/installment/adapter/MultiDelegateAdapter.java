/*
 * Adapter for the mall home list, which shows five kinds of rows: quick-link icons, a special ad
 * banner, a flash-sale strip and two sub-topic layouts. The constructor maps each numeric item
 * type to a layout, and convert() sends each row to the binder for its view type. Each binder
 * reads its part of the MallBean and either fills views directly or builds a nested RecyclerView
 * with an anonymous BaseQuickAdapter. Click listeners set during binding open
 * ProductDetailsActivity, ProductListActivity or WebViewActivity. Because holders are recycled,
 * the binders reset visibility and adapters on every bind rather than only once.
 */
package com.jalrotro.jxyp.ui.installment.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.ui.installment.activity.ProductDetailsActivity;
import com.jalrotro.jxyp.ui.installment.activity.ProductListActivity;
import com.jalrotro.jxyp.ui.installment.bean.MallBean;
import com.jalrotro.jxyp.ui.installment.bean.MallHomeOtherBean;
import com.jalrotro.jxyp.ui.installment.bean.MallTopBean;
import com.jalrotro.jxyp.ui.main.WebViewActivity;
import com.jalrotro.jxyp.util.CollectionUtils;
import com.jalrotro.jxyp.util.DateUtils;
import com.jalrotro.jxyp.util.LoggerUtil;
import com.jalrotro.jxyp.util.StringUtil;
import com.jalrotro.jxyp.util.Tool;

import java.util.List;

public class MultiDelegateAdapter extends BaseMultiItemQuickAdapter<MallBean, BaseViewHolder> {

    /**
     * Context passed in by the caller, used for some detail-page launches and layout managers;
     * other places use the base adapter's mContext instead.
     */
    private final Context context;

    public MultiDelegateAdapter(Context context, List<MallBean> data) {
        super(data);
        this.context = context;
        // Each MallBean's item type must be one of these five numbers for the base adapter to pick
        // its layout: 7 quick links, 3 special ad, 4 flash sale, 5 sub-topic grid, 6 sub-topic
        // list.
        addItemType(7, R.layout.item_quick_enter);
        addItemType(3, R.layout.item_special);
        addItemType(4, R.layout.item_second_kill);
        addItemType(5, R.layout.item_subtopic_one);
        addItemType(6, R.layout.item_subtopic_two);

    }

    @Override
    protected void convert(BaseViewHolder helper, MallBean item) {
        bindByType(helper, item);
    }

    protected void bindByType(BaseViewHolder holder, final MallBean item) {
        // All seven image views are looked up on every bind whatever the type, but the array is
        // passed only to the type 5 grid binder.
        final ImageView subtopicLeftOne = holder.getView(R.id.image_subtopic_1);
        final ImageView subtopicLeftTwo = holder.getView(R.id.image_subtopic_2);
        final ImageView subtopicLeftThree = holder.getView(R.id.image_subtopic_3);
        final ImageView subtopicRightOne = holder.getView(R.id.image_subtopic_4);
        final ImageView subtopicRightTwo = holder.getView(R.id.image_subtopic_5);
        final ImageView subtopicRightThree = holder.getView(R.id.image_subtopic_6);
        final ImageView subtopicRightFour = holder.getView(R.id.image_subtopic_7);
        final ImageView[] imageViews = new ImageView[]{subtopicLeftOne, subtopicLeftTwo, subtopicLeftThree, subtopicRightOne
                , subtopicRightTwo, subtopicRightThree, subtopicRightFour};

        MallHomeOtherBean mallHomeOtherBean = item.getMallHomeOtherBean();
        // Dispatch is on the holder's view type, not on the item. A type with no case below leaves
        // the row unbound.
        switch (holder.getItemViewType()) {
            case 7:
                bindQuickLinks(holder, item);
                break;
            case 3:
                bindSpecialAd(holder, item);
                break;
            case 4:
                bindSecondKill(holder, item);
                break;
            case 5:
                bindSubtopicGrid(holder, imageViews, mallHomeOtherBean);
                break;
            case 6:
                bindSubtopicList(holder, mallHomeOtherBean);
                break;
        }
    }


    /**
     * Fills the fixed image grid only when the model is 2. The nested loop pairs sku i with
     * imageViews[i], so at most seven skus are shown: with three skus, views 0 to 2 get images and
     * click handlers, and an eighth sku would match no view.
     */
    private void bindSubtopicGrid(BaseViewHolder holder, final ImageView[] imageViews, final MallHomeOtherBean item) {

        if (item.getModel() == 2) {
            holder.setText(R.id.tv_title, item.getChannelName());
            if (!CollectionUtils.isEmpty(item.getSkus())) {
                for (int i = 0; i < item.getSkus().size(); i++) {
                    for (int j = 0; j < imageViews.length; j++) {
                        if (i == j) {
                            final String imageUrl = item.getSkus().get(i).getImageUrl();
                            Glide.with(mContext)
                                    .load(imageUrl)
                                    .placeholder(R.drawable.image_default)
                                    .error(R.drawable.image_default)
                                    .into(imageViews[j]);
                            // The anonymous listener cannot capture the changing loop variable i,
                            // so each click handler keeps its own copy of the index.
                            final int finalI = i;
                            imageViews[j].setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openSkuDetails(item, finalI, imageUrl, v);
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    /**
     * 分会场内容
     */
    final void openSkuDetails(MallHomeOtherBean item, int i, String imageUrl, View v) {
        // The sku is fetched from item's list by index when the click happens, so it uses whatever
        // that list holds at that moment.
        ProductDetailsActivity.start(context, item.getSkus().get(i).getSkuId(), item.getSkus().get(i).getItemId(), imageUrl);
    }

    /**
     * Builds a horizontal scrolling list of skus only when the model is 1. A new layout manager is
     * set on every bind, and the nested adapter is created only when there are skus.
     */
    private void bindSubtopicList(BaseViewHolder holder, MallHomeOtherBean item) {

        if (item.getModel() == 1) {
            RecyclerView recyclerView = holder.getView(R.id.subtopic_recycler);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(manager);
            holder.setText(R.id.tv_title, item.getChannelName());
            if (!CollectionUtils.isEmpty(item.getSkus())) {
                recyclerView.setAdapter(new BaseQuickAdapter<MallHomeOtherBean.SkusBean, BaseViewHolder>(R.layout.item_subtopicone, item.getSkus()) {
                    @Override
                    protected void convert(BaseViewHolder helper, MallHomeOtherBean.SkusBean item) {
                        bindSkuItem(helper, item);
                    }

                    protected void bindSkuItem(BaseViewHolder holder, final MallHomeOtherBean.SkusBean sku) {
                        ImageView imgSubtopic = holder.getView(R.id.iv_subtopic);
                        Tool.loadImage(mContext, sku.getImageUrl(), imgSubtopic);
                        holder.setText(R.id.tv_price, "¥" + sku.getPrice());
                        holder.setText(R.id.tv_original, "原价" + sku.getOriginPrice());
                        TextView tvOriginal = holder.getView(R.id.tv_original);
                        // setFlags replaces the paint's existing flags. Anti-aliasing is therefore
                        // passed again together with strike-through, so the original price is
                        // drawn crossed out and smooth.
                        tvOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        holder.getView(R.id.ll_subtopictwo).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ProductDetailsActivity.start(context, sku.getSkuId(), sku.getItemId(), sku.getImageUrl());

                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * For "vip" the grid has 4 columns, otherwise 5, and the list is cut to the column count so
     * the links fill exactly one row. For example, seven links in vip mode become subList(0, 4),
     * and only the first four are shown.
     */
    private void bindQuickLinks(BaseViewHolder holder, MallBean item) {
        List<MallTopBean.QuicklinkBean> quicklink = item.getQuicklink();
        RecyclerView quickRecycler = holder.getView(R.id.quick_recycler);
        if (!StringUtil.isEmpty(item.getVipOrMall()) && item.getVipOrMall().equals("vip")) {
            quickRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
            if (quicklink != null && quicklink.size() > 4) {
                quicklink = quicklink.subList(0, 4);
            }
        } else {
            quickRecycler.setLayoutManager(new GridLayoutManager(mContext, 5));
            if (quicklink != null && quicklink.size() > 5) {
                quicklink = quicklink.subList(0, 5);
            }
        }

        quickRecycler.setAdapter(new BaseQuickAdapter<MallTopBean.QuicklinkBean, BaseViewHolder>(R.layout.item_quick_child_item, quicklink) {
            @Override
            protected void convert(BaseViewHolder helper, MallTopBean.QuicklinkBean item) {
                bindQuicklink(helper, item);
            }

            protected void bindQuicklink(BaseViewHolder holder, final MallTopBean.QuicklinkBean quicklink) {
                ImageView icon = holder.getView(R.id.icon);
                TextView text = holder.getView(R.id.text);
                Tool.loadImage(mContext, quicklink.getImgUrl(), icon);
                text.setText(quicklink.getName());
                holder.getView(R.id.item_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For type 2 the url holds a numeric tab id. If it fails to parse, the
                        // exception is logged and tabId stays 0, so ProductListActivity still
                        // opens with tab 0. Any type other than 1 or 2 does nothing on click.
                        if (quicklink.getUrlType() == 2) {     //商品分类
                            int tabId = 0;
                            try {
                                tabId = Integer.parseInt(quicklink.getUrl());
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            Intent intent = new Intent(mContext, ProductListActivity.class);
                            intent.putExtra("ARG_TAB_ID", tabId);
                            mContext.startActivity(intent);
                        } else if (quicklink.getUrlType() == 1) {   //活动专题（网页）
                            WebViewActivity.start(mContext, quicklink.getUrl());
                        }
                    }
                });
            }
        });
    }

    /**
     * Only the first special ad is shown. An empty list or a null first entry hides the whole row.
     * The explicit VISIBLE is needed because a recycled holder may have been hidden by an earlier
     * bind.
     */
    private void bindSpecialAd(BaseViewHolder holder, MallBean item) {
        final List<MallTopBean.SpecAdsBean> specAdsBeanList = item.getSpecAds();
        View view = holder.getView(R.id.item_view);
        if (CollectionUtils.isEmpty(specAdsBeanList)) {
            view.setVisibility(View.GONE);
            return;
        }
        final MallTopBean.SpecAdsBean specAd = specAdsBeanList.get(0);
        if (specAd == null) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        ImageView specialImg = holder.getView(R.id.special_img);
        Tool.loadImage(mContext, specAd.getImageUrl(), specialImg);
        specialImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Redirect type 2 opens the product details page, type 1 opens the web page at
                // redirectUrl, and any other type ignores the click.
                if (specAd.getRedirectType() == 2) {     //商品详情
                    ProductDetailsActivity.start(mContext, specAd.getSkuId(), specAd.getItemId(), specAd.getImageUrl());
                } else if (specAd.getRedirectType() == 1) {   //活动专题（网页）
                    WebViewActivity.start(mContext, specAd.getRedirectUrl());
                }
            }
        });
    }

    /**
     * Shows the flash-sale title, its skus in a 4-column grid and a countdown to the sale's end
     * time.
     */
    private void bindSecondKill(BaseViewHolder holder, MallBean item) {
        MallTopBean.SeckillBean seckill = item.getSeckill();
        TextView titleText = holder.getView(R.id.title_text);
        titleText.setText(seckill.getActivityName());
        RecyclerView secondKillRecycler = holder.getView(R.id.second_kill_recycler);

        secondKillRecycler.setLayoutManager(new GridLayoutManager(context, 4));
        secondKillRecycler.setAdapter(new BaseQuickAdapter<MallTopBean.SeckillBean.SkusBean, BaseViewHolder>(R.layout.item_kill_img, seckill.getSkus()) {
            @Override
            protected void convert(BaseViewHolder helper, MallTopBean.SeckillBean.SkusBean item) {
                bindSeckillSku(helper, item);
            }

            protected void bindSeckillSku(BaseViewHolder holder, final MallTopBean.SeckillBean.SkusBean sku) {
                ImageView img = holder.getView(R.id.image);
                Tool.loadImage(mContext, sku.getImageUrl(), img);
                holder.getView(R.id.item_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProductDetailsActivity.start(mContext, sku.getSkuId(), sku.getItemId(), sku.getImageUrl());
                    }
                });
                holder.setText(R.id.name, sku.getDesc());
                holder.setText(R.id.price_text, "¥" + sku.getPrice());
            }
        });

        // Visibility is set first because a recycled holder may still be hidden from a previous
        // bind. The countdown runs only when the parsed end time is positive and still ahead: an
        // end 120000 ms after now starts a two-minute countdown. A past or non-positive time hides
        // the view.
        CountdownView cv_countdownView = holder.getView(R.id.cv_countdownView);
        cv_countdownView.setVisibility(View.VISIBLE);
        String endTime = seckill.getEndTime();
        long endTimeLong = DateUtils.toTimeMillis(endTime);
        LoggerUtil.log("endTime:" + endTime);
        long currentTime = System.currentTimeMillis();
        if (endTimeLong > 0 && endTimeLong - currentTime > 0) {
            cv_countdownView.start(endTimeLong - currentTime);
        } else {
            cv_countdownView.setVisibility(View.GONE);
        }

    }


}
