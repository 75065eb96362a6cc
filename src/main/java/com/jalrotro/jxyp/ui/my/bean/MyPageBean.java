/*
 * Holds the personal-center page data as one Serializable object, with the nested VipMessage also
 * Serializable because every object reached from the bean is serialized with it. Status values
 * come in mixed types. vipOpenStatus, cardStatus and newFlag are ints that default to 0, while
 * realNameStatus and payPwdStatus are strings that stay null when unset. Each field has a plain
 * getter and setter with no checks or conversion.
 */
package com.jalrotro.jxyp.ui.my.bean;

import java.io.Serializable;
import java.util.List;

public class MyPageBean implements Serializable {

    /**
     * vipOpenUrl : 开通vip跳转URL
     * vipOpenStatus : VIP开通状态
     * newFlag : 个人中心是否显示new
     * amountAvailable : 可用额度
     * realNameStatus : 实名状态
     * payPwdStatus : 交易密码状态
     * YhkUrl : 银行卡帮助中心URL
     * YhqUrl : 优惠券帮助中心URL
     * hbUrl : 红包帮助中心URL
     * kfzxUrl : 客服中心URL
     */

    private String vipOpenUrl;
    private String otherUrl;
    private int vipOpenStatus;
    private int cardStatus;
    private int newFlag;
    /**
     * This is Integer rather than int, so it stays null when no amount was set. Unboxing it into
     * an int without a null check throws NullPointerException.
     */
    private Integer amountAvailable;
    private String realNameStatus;
    private String payPwdStatus;
    /**
     * YhkUrl and YhqUrl start with a capital letter, while their setter parameters start
     * lower-case. The setters assign through this, so the two names never clash.
     */
    private String YhkUrl;
    private String YhqUrl;
    private String hbUrl;
    private String kfzxUrl;
    private VipMessage vipMessageRemind;
    /**
     * A list of strings, unlike the other reminders, which are single ints. It is null until set
     * and is serialized with the bean, so the list given to the setter has to be serializable too.
     */
    private List<String> couponMsgRemind;
    /**
     * inviteMsgRemind and redPacketMsgRemind are ints, so an unset reminder reads as 0.
     */
    private int inviteMsgRemind;
    private int redPacketMsgRemind;
    private String dataDesc;
    private String realName;
    /**
     * openVipUrl is a separate field from vipOpenUrl, each with its own accessors, so setting one
     * leaves the other unchanged.
     */
    private String openVipUrl;
    private String yqfyUrl;

    public String getRealNameStatus() {
        return realNameStatus;
    }

    public void setRealNameStatus(String realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public String getPayPwdStatus() {
        return payPwdStatus;
    }

    public void setPayPwdStatus(String payPwdStatus) {
        this.payPwdStatus = payPwdStatus;
    }

    public String getVipOpenUrl() {
        return vipOpenUrl;
    }

    public void setVipOpenUrl(String vipOpenUrl) {
        this.vipOpenUrl = vipOpenUrl;
    }

    public int getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(int cardStatus) {
        this.cardStatus = cardStatus;
    }

    public String getOpenVipUrl() {
        return openVipUrl;
    }

    public void setOpenVipUrl(String openVipUrl) {
        this.openVipUrl = openVipUrl;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getVipOpenStatus() {
        return vipOpenStatus;
    }

    public void setVipOpenStatus(int vipOpenStatus) {
        this.vipOpenStatus = vipOpenStatus;
    }

    public Integer getAmountAvailable() {
        return amountAvailable;
    }

    public void setAmountAvailable(Integer amountAvailable) {
        this.amountAvailable = amountAvailable;
    }

    public int getNewFlag() {
        return newFlag;
    }

    public void setNewFlag(int newFlag) {
        this.newFlag = newFlag;
    }

    public String getYqfyUrl() {
        return yqfyUrl;
    }

    public void setYqfyUrl(String yqfyUrl) {
        this.yqfyUrl = yqfyUrl;
    }

    public String getYhkUrl() {
        return YhkUrl;
    }

    public void setYhkUrl(String yhkUrl) {
        this.YhkUrl = yhkUrl;
    }

    public String getYhqUrl() {
        return YhqUrl;
    }

    public void setYhqUrl(String yhqUrl) {
        this.YhqUrl = yhqUrl;
    }

    public String getHbUrl() {
        return hbUrl;
    }

    public void setHbUrl(String hbUrl) {
        this.hbUrl = hbUrl;
    }

    public String getKfzxUrl() {
        return kfzxUrl;
    }

    public void setKfzxUrl(String kfzxUrl) {
        this.kfzxUrl = kfzxUrl;
    }

    public VipMessage getVipMessageRemind() {
        return vipMessageRemind;
    }

    public void setVipMessageRemind(VipMessage vipMessageRemind) {
        this.vipMessageRemind = vipMessageRemind;
    }

    public List<String> getCouponMsgRemind() {
        return couponMsgRemind;
    }

    public void setCouponMsgRemind(List<String> couponMsgRemind) {
        this.couponMsgRemind = couponMsgRemind;
    }

    public int getInviteMsgRemind() {
        return inviteMsgRemind;
    }

    public void setInviteMsgRemind(int inviteMsgRemind) {
        this.inviteMsgRemind = inviteMsgRemind;
    }

    public int getRedPacketMsgRemind() {
        return redPacketMsgRemind;
    }

    public void setRedPacketMsgRemind(int redPacketMsgRemind) {
        this.redPacketMsgRemind = redPacketMsgRemind;
    }

    public String getDataDesc() {
        return dataDesc;
    }

    public void setDataDesc(String dataDesc) {
        this.dataDesc = dataDesc;
    }



    /**
     * Pairs a message with a code, both strings. It implements Serializable because MyPageBean
     * holds it in vipMessageRemind, and serializing the outer bean serializes this one too.
     */
    public static class VipMessage implements Serializable {
        private String msg;
        private String code;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
