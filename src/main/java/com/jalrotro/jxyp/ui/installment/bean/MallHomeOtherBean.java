/*
 * One channel block on a home page, as a list of which mallHomeOther and vipHomeOther reply. The
 * block holds a display name, a model code that sets how its skus are laid out, and the skus
 * themselves. Each sku carries ids, an image, prices, a title and a description.
 */
package com.jalrotro.jxyp.ui.installment.bean;

import java.util.List;

/**
 * model: 1 横向商品列表, 2 图片格子
 */
public class MallHomeOtherBean {
    private int model;
    private String channelName;
    private List<SkusBean> skus;

    public int getModel() {
        return model;
    }

    public String getChannelName() {
        return channelName;
    }

    public List<SkusBean> getSkus() {
        return skus;
    }

    public static class SkusBean {
        private long skuId;
        private long itemId;
        private String imageUrl;
        /**
         * Price and original price are strings and are shown as given, since no arithmetic is done
         * on them here.
         */
        private String price;
        private String originPrice;
        private String productTitle;
        private String productDesc;

        public long getSkuId() {
            return skuId;
        }

        public long getItemId() {
            return itemId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginPrice() {
            return originPrice;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public String getProductDesc() {
            return productDesc;
        }
    }
}
