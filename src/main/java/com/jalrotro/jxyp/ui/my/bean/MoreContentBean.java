/*
 * Bundles three sections of a page response into one object that can be passed between Android
 * components as a Parcelable: a user item and two credit-amount blocks. Each section is a plain
 * Serializable bean. writeToParcel writes the three objects with writeSerializable, and the
 * protected constructor, called through CREATOR, reads them back in the same order. ItemBean holds
 * further Serializable beans for card, service, credit-link and verification data, and these
 * travel inside the item's serialized form. SmallItemBean and BigItemBean share one field layout
 * but are distinct types, so each is cast to its own class on read.
 */
package com.jalrotro.jxyp.ui.my.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class MoreContentBean implements Parcelable {
    private ItemBean item;
    private SmallItemBean smallItem;
    private BigItemBean bigItem;

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public SmallItemBean getSmallItem() {
        return smallItem;
    }

    public void setSmallItem(SmallItemBean smallItem) {
        this.smallItem = smallItem;
    }

    public BigItemBean getBigItem() {
        return bigItem;
    }

    public void setBigItem(BigItemBean bigItem) {
        this.bigItem = bigItem;
    }

    /**
     * The public no-argument constructor leaves all three sections null until the setters fill
     * them. It has to be declared here because declaring the Parcel constructor removes the
     * implicit default one.
     */
    public MoreContentBean() {

    }

    /**
     * Returns 0 because the parcel carries only serialized objects and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the sections in the fixed order item, smallItem, bigItem. The Parcel constructor
     * reads them in that same order, so adding, removing or reordering a write needs the same
     * change there. Otherwise a slot is read as the wrong type; for example, swapping item and
     * smallItem makes the ItemBean cast throw ClassCastException. A null section is written as
     * null and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.item);
        dest.writeSerializable(this.smallItem);
        dest.writeSerializable(this.bigItem);
    }

    /**
     * Each cast assumes its slot holds the matching bean type or null, which holds as long as the
     * parcel was produced by writeToParcel above.
     */
    protected MoreContentBean(Parcel in) {
        this.item = (ItemBean) in.readSerializable();
        this.smallItem = (SmallItemBean) in.readSerializable();
        this.bigItem = (BigItemBean) in.readSerializable();
    }

    /**
     * Parcelable requires this public static field named CREATOR, because the framework looks it
     * up by name to rebuild instances. Renaming it or making it non-static breaks unparceling.
     */
    public static final Parcelable.Creator<MoreContentBean> CREATOR = new Parcelable.Creator<
            MoreContentBean>() {
        @Override
        public MoreContentBean createFromParcel(Parcel source) {
            return new MoreContentBean(source);
        }

        @Override
        public MoreContentBean[] newArray(int size) {
            // Returns an array of the requested length with every element null.
            return new MoreContentBean[size];
        }
    };

    /**
     * Holds account, card, sharing and service data and is serialized whole by writeSerializable.
     * For that reason each nested type here (CardInfoBean, ServiceBean, IncreaseCreditUrlBean,
     * VerifyInfoBean) also implements Serializable. A new field of a non-serializable type would
     * make writing the parcel fail.
     */
    public static class ItemBean implements Serializable {

        private String userId;
        private String invite_code;
        private String borrow_not_pay_status;
        private String borrow_not_pay_num;
        private String availableCouponTotal;
        private String phone;
        private String is_show_bigamount; //是否显示大额
        private String share_url; //分享地址
        /**
         * bindCustodyCardStatus and orderType are primitive ints, so they read 0 when never set,
         * while the String fields stay null.
         */
        private int bindCustodyCardStatus;
        /**
         * Backs two accessor pairs, getCard_stauts/setCard_stauts and
         * getCard_status/setCard_status. Both pairs read and write this one field, so a value set
         * through either spelling is seen through the other.
         */
        private String card_stauts; //绑卡状态
        private String card_size; //绑定卡数量
        private String bindCardUrl;  //绑卡URL

        private CardInfoBean card_info;//绑定卡信息
        private ServiceBean service;
        private IncreaseCreditUrlBean increase_credit_url;
        private String share_title;
        private String share_logo;
        private String share_body;
        //加速卡信息
        private String speedOpen;
        private String speedCardUpUrl;
        //加速卡认证状态
        private String speedCardUpStatus;
        private int orderType;

        public String getSpeedOpen() {
            return speedOpen;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setSpeedOpen(String speedOpen) {
            this.speedOpen = speedOpen;
        }

        public String getSpeedCardUpUrl() {
            return speedCardUpUrl;
        }

        public void setSpeedCardUpUrl(String speedCardUpUrl) {
            this.speedCardUpUrl = speedCardUpUrl;
        }

        public String getSpeedCardUpStatus() {
            return speedCardUpStatus;
        }

        public void setSpeedCardUpStatus(String speedCardUpStatus) {
            this.speedCardUpStatus = speedCardUpStatus;
        }

        public String getCard_stauts() {
            return card_stauts;
        }

        public void setCard_stauts(String card_stauts) {
            this.card_stauts = card_stauts;
        }

        public int getBindCustodyCardStatus() {
            return bindCustodyCardStatus;
        }

        public void setBindCustodyCardStatus(int bindCustodyCardStatus) {
            this.bindCustodyCardStatus = bindCustodyCardStatus;
        }

        public String getCard_size() {
            return card_size;
        }

        public void setCard_size(String card_size) {
            this.card_size = card_size;
        }

        public String getBindCardUrl() {
            return bindCardUrl;
        }

        public void setBindCardUrl(String bindCardUrl) {
            this.bindCardUrl = bindCardUrl;
        }

        /**
         * Reads card_stauts, the same field as getCard_stauts above, so both getters always return
         * the same value.
         */
        public String getCard_status() {
            return card_stauts;
        }

        public void setCard_status(String card_status) {
            this.card_stauts = card_status;
        }

        public String getBorrow_not_pay_status() {
            return borrow_not_pay_status;
        }

        public void setBorrow_not_pay_status(String borrow_not_pay_status) {
            this.borrow_not_pay_status = borrow_not_pay_status;
        }

        public String getBorrow_not_pay_num() {
            return borrow_not_pay_num;
        }

        public void setBorrow_not_pay_num(String borrow_not_pay_num) {
            this.borrow_not_pay_num = borrow_not_pay_num;
        }

        public String getAvailableCouponTotal() {
            return availableCouponTotal;
        }

        public void setAvailableCouponTotal(String availableCouponTotal) {
            this.availableCouponTotal = availableCouponTotal;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getIs_show_bigamount() {
            return is_show_bigamount;
        }

        public void setIs_show_bigamount(String is_show_bigamount) {
            this.is_show_bigamount = is_show_bigamount;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        /**
         * These are the accessors for verify_info, whose field is declared just below them rather
         * than with the other fields.
         */
        public VerifyInfoBean getVerify_info() {
            return verify_info;
        }

        public void setVerify_info(VerifyInfoBean verify_info) {
            this.verify_info = verify_info;
        }

        private VerifyInfoBean verify_info; //实名信息查询

        public CardInfoBean getCard_info() {
            return card_info;
        }

        public void setCard_info(CardInfoBean card_info) {
            this.card_info = card_info;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * The parameter is named use_id, but it is stored in userId and returned by getUserId.
         */
        public void setUserId(String use_id) {
            this.userId = use_id;
        }

        public ServiceBean getService() {
            return service;
        }

        public void setService(ServiceBean service) {
            this.service = service;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public IncreaseCreditUrlBean getIncrease_credit_url() {
            return increase_credit_url;
        }

        public void setIncrease_credit_url(IncreaseCreditUrlBean increase_credit_url) {
            this.increase_credit_url = increase_credit_url;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_logo() {
            return share_logo;
        }

        public void setShare_logo(String share_logo) {
            this.share_logo = share_logo;
        }

        public String getShare_body() {
            return share_body;
        }

        public void setShare_body(String share_body) {
            this.share_body = share_body;
        }

        /**
         * Both fields are strings, so a card tail number keeps any leading zeros exactly as set.
         */
        public static class CardInfoBean implements Serializable {

            private String bank_name;    //银行名称
            private String card_no_end;  //银行卡尾号

            public String getBank_name() {
                return bank_name;
            }

            public void setBank_name(String bank_name) {
                this.bank_name = bank_name;
            }

            public String getCard_no_end() {
                return card_no_end;
            }

            public void setCard_no_end(String card_no_end) {
                this.card_no_end = card_no_end;
            }
        }

        /**
         * services_qq is serialized along with this bean inside ItemBean. The list object passed
         * to setServices_qq therefore has to be serializable itself for the parcel write to
         * succeed.
         */
        public static class ServiceBean implements Serializable {

            private String service_phone;
            private String peacetime;
            private String holiday;
            private String qq_group;
            private List<String> services_qq;

            public String getHoliday() {
                return holiday;
            }

            public void setHoliday(String holiday) {
                this.holiday = holiday;
            }

            public String getPeacetime() {
                return peacetime;
            }

            public void setPeacetime(String peacetime) {
                this.peacetime = peacetime;
            }

            public String getQq_group() {
                return qq_group;
            }

            public void setQq_group(String qq_group) {
                this.qq_group = qq_group;
            }

            public String getService_phone() {
                return service_phone;
            }

            public void setService_phone(String service_phone) {
                this.service_phone = service_phone;
            }

            public List<String> getServices_qq() {
                return services_qq;
            }

            public void setServices_qq(List<String> services_qq) {
                this.services_qq = services_qq;
            }
        }

        /**
         * Groups two link strings under ItemBean.increase_credit_url; each stays null until its
         * setter is called.
         */
        public static class IncreaseCreditUrlBean implements Serializable {
            private String xinyongbaitiao_url;
            private String shouyijie_url;

            public String getXinyongbaitiao_url() {
                return xinyongbaitiao_url;
            }

            public void setXinyongbaitiao_url(String xinyongbaitiao_url) {
                this.xinyongbaitiao_url = xinyongbaitiao_url;
            }

            public String getShouyijie_url() {
                return shouyijie_url;
            }

            public void setShouyijie_url(String shouyijie_url) {
                this.shouyijie_url = shouyijie_url;
            }
        }

        /**
         * The three statuses are kept as strings rather than numbers, so callers compare them as
         * text.
         */
        public static class VerifyInfoBean implements Serializable {
            private String real_bind_bank_card_status;//  绑定银行卡状态
            private String real_pay_pwd_status;//  交易密码状态
            private String real_verify_status;//  实名认证状态

            public String getReal_bind_bank_card_status() {
                return real_bind_bank_card_status;
            }

            public void setReal_bind_bank_card_status(String real_bind_bank_card_status) {
                this.real_bind_bank_card_status = real_bind_bank_card_status;
            }

            public String getReal_pay_pwd_status() {
                return real_pay_pwd_status;
            }

            public void setReal_pay_pwd_status(String real_pay_pwd_status) {
                this.real_pay_pwd_status = real_pay_pwd_status;
            }

            public String getReal_verify_status() {
                return real_verify_status;
            }

            public void setReal_verify_status(String real_verify_status) {
                this.real_verify_status = real_verify_status;
            }
        }
    }

    /**
     * Has the same four fields as BigItemBean but is kept as a separate class. The Parcel
     * constructor casts the second slot to SmallItemBean and the third to BigItemBean. The amount
     * is a String, so any arithmetic on it needs parsing by the caller.
     */
    public static class SmallItemBean implements Serializable {
        private String evaluation_flag_status;  //授信激活状态
        private String show_status;      //是否显示授信按钮
        private String card_unused_amount;  //授信总额
        private String must_verify_status;  //是否需要认证

        public String getCard_unused_amount() {
            return card_unused_amount;
        }

        public void setCard_unused_amount(String card_unused_amount) {
            this.card_unused_amount = card_unused_amount;
        }

        public String getEvaluation_flag_status() {
            return evaluation_flag_status;
        }

        public void setEvaluation_flag_status(String evaluation_flag_status) {
            this.evaluation_flag_status = evaluation_flag_status;
        }

        public String getShow_status() {
            return show_status;
        }

        public void setShow_status(String show_status) {
            this.show_status = show_status;
        }

        public String getMust_verify_status() {
            return must_verify_status;
        }

        public void setMust_verify_status(String must_verify_status) {
            this.must_verify_status = must_verify_status;
        }
    }

    /**
     * Copies SmallItemBean's layout field for field, but the two classes are independent, so a
     * field added to one does not appear in the other.
     */
    public static class BigItemBean implements Serializable {
        private String evaluation_flag_status;  //授信激活状态
        private String show_status;      //是否显示授信按钮
        private String card_unused_amount;  //授信总额
        private String must_verify_status;  //是否需要认证


        public String getCard_unused_amount() {
            return card_unused_amount;
        }

        public void setCard_unused_amount(String card_unused_amount) {
            this.card_unused_amount = card_unused_amount;
        }

        public String getEvaluation_flag_status() {
            return evaluation_flag_status;
        }

        public void setEvaluation_flag_status(String evaluation_flag_status) {
            this.evaluation_flag_status = evaluation_flag_status;
        }

        public String getShow_status() {
            return show_status;
        }

        public void setShow_status(String show_status) {
            this.show_status = show_status;
        }

        public String getMust_verify_status() {
            return must_verify_status;
        }

        public void setMust_verify_status(String must_verify_status) {
            this.must_verify_status = must_verify_status;
        }
    }

}
