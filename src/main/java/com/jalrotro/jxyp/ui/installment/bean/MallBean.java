/*
 * One row of the mall or VIP home list. It implements the adapter library's MultiItemEntity, so
 * getItemType chooses the row's layout. A row fills only the fields that match its type: seckill,
 * specAds or quicklink taken from a MallTopBean, or a MallHomeOtherBean for a channel row.
 */
package com.jalrotro.jxyp.ui.installment.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 商城/VIP首页列表项: 7 快捷入口, 3 专区广告, 4 秒杀, 5/6 分会场
 */
public class MallBean implements MultiItemEntity {
    private int itemType;
    private MallTopBean.SeckillBean seckill;
    private List<MallTopBean.SpecAdsBean> specAds;
    private List<MallTopBean.QuicklinkBean> quicklink;
    private MallHomeOtherBean mallHomeOtherBean;
    /**
     * A plain string marking which home page the row belongs to; nothing here checks its value.
     */
    private String vipOrMall;

    public MallBean() {
    }

    /**
     * Channel rows are built in one step, because mallHomeOtherBean has no setter. Other rows use
     * the empty constructor plus setters.
     */
    public MallBean(int itemType, MallHomeOtherBean mallHomeOtherBean) {
        this.itemType = itemType;
        this.mallHomeOtherBean = mallHomeOtherBean;
    }

    /**
     * The multi-type adapter reads this value to pick the row layout, for example 4 for the
     * seckill row according to the class note.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public MallTopBean.SeckillBean getSeckill() {
        return seckill;
    }

    public void setSeckill(MallTopBean.SeckillBean seckill) {
        this.seckill = seckill;
    }

    public List<MallTopBean.SpecAdsBean> getSpecAds() {
        return specAds;
    }

    public void setSpecAds(List<MallTopBean.SpecAdsBean> specAds) {
        this.specAds = specAds;
    }

    public List<MallTopBean.QuicklinkBean> getQuicklink() {
        return quicklink;
    }

    public void setQuicklink(List<MallTopBean.QuicklinkBean> quicklink) {
        this.quicklink = quicklink;
    }

    public MallHomeOtherBean getMallHomeOtherBean() {
        return mallHomeOtherBean;
    }

    public String getVipOrMall() {
        return vipOrMall;
    }

    public void setVipOrMall(String vipOrMall) {
        this.vipOrMall = vipOrMall;
    }
}
