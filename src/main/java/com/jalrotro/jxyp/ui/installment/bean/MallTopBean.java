/*
 * Top section of the mall and VIP home pages as passed to showTopData and showTopBanner: a banner
 * list, one seckill block, a list of special ads and a list of quick links. Every type here
 * exposes getters only. MallBean reuses SeckillBean, SpecAdsBean and QuicklinkBean to split this
 * section into separate list rows.
 */
package com.jalrotro.jxyp.ui.installment.bean;

import java.util.List;

public class MallTopBean {
    private List<BannerBean> banner;
    private SeckillBean seckill;
    private List<SpecAdsBean> specAds;
    private List<QuicklinkBean> quicklink;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public SeckillBean getSeckill() {
        return seckill;
    }

    public List<SpecAdsBean> getSpecAds() {
        return specAds;
    }

    public List<QuicklinkBean> getQuicklink() {
        return quicklink;
    }

    /**
     * A banner is an image and a link with no type code, unlike SpecAdsBean and QuicklinkBean, so
     * its url is used as given.
     */
    public static class BannerBean {
        private String imgUrl;
        private String url;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class SeckillBean {
        private String activityName;
        /**
         * The end time is a raw string, so any countdown built from it must parse it in whatever
         * format the reply uses.
         */
        private String endTime;
        private List<SkusBean> skus;

        public String getActivityName() {
            return activityName;
        }

        public String getEndTime() {
            return endTime;
        }

        public List<SkusBean> getSkus() {
            return skus;
        }

        /**
         * A different type from MallHomeOtherBean.SkusBean. This one has a single desc instead of
         * a title and a description, and no original price.
         */
        public static class SkusBean {
            private long skuId;
            private long itemId;
            private String imageUrl;
            private String desc;
            private String price;

            public long getSkuId() {
                return skuId;
            }

            public long getItemId() {
                return itemId;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getDesc() {
                return desc;
            }

            public String getPrice() {
                return price;
            }
        }
    }

    public static class SpecAdsBean {
        private String imageUrl;
        private int redirectType; // 1 网页, 2 商品详情
        /**
         * According to the type comment, redirectUrl is the target for type 1, while skuId and
         * itemId name the product for type 2, so only one group matters for any ad.
         */
        private String redirectUrl;
        private long skuId;
        private long itemId;

        public String getImageUrl() {
            return imageUrl;
        }

        public int getRedirectType() {
            return redirectType;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public long getSkuId() {
            return skuId;
        }

        public long getItemId() {
            return itemId;
        }
    }

    public static class QuicklinkBean {
        private String imgUrl;
        private String name;
        private int urlType; // 1 网页, 2 商品分类
        /**
         * One string field holds both kinds of target: a web address when urlType is 1, and a
         * category reference when it is 2.
         */
        private String url;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public int getUrlType() {
            return urlType;
        }

        public String getUrl() {
            return url;
        }
    }
}
