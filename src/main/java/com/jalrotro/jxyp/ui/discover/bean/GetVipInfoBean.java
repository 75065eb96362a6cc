/*
 * Plain data holder for the VIP info response that VipInfoPresenter casts and hands to the view,
 * grouped into three static nested sections for card, VIP and auth data. Every field has a plain
 * getter and setter with no checks, so a section left unset stays null and an int left unset stays
 * 0. The nested classes are static, so each can be created on its own without an enclosing
 * GetVipInfoBean instance.
 */
package com.jalrotro.jxyp.ui.discover.bean;

public class GetVipInfoBean {

    private CardInfoBean cardInfo;
    private VipInfoBean vipInfo;
    private AuthInfoBean authInfo;

    public VipInfoBean getVipInfo() {
        return vipInfo;
    }

    public void setVipInfo(VipInfoBean vipInfo) {
        this.vipInfo = vipInfo;
    }

    public CardInfoBean getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(CardInfoBean cardInfo) {
        this.cardInfo = cardInfo;
    }

    public AuthInfoBean getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(AuthInfoBean authInfo) {
        this.authInfo = authInfo;
    }

    public static class VipInfoBean {

        /**
         * validEndTime is kept as a String; nothing here parses or checks it as a date.
         */
        private String validEndTime;
        private String vipUrl;
        /**
         * amount is an int while oldAmount is a String, so comparing them or showing a difference
         * needs parsing first.
         */
        private int amount;
        private String vipTitle;
        /**
         * vipStatus is a raw int; no status values are defined in this class.
         */
        private int vipStatus;
        private String vipSubtitle;
        private String oldAmount;

        public String getOldAmount() {
            return oldAmount;
        }

        public void setOldAmount(String oldAmount) {
            this.oldAmount = oldAmount;
        }

        public int getVipStatus() {
            return vipStatus;
        }

        public void setVipStatus(int vipStatus) {
            this.vipStatus = vipStatus;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getValidEndTime() {
            return validEndTime;
        }

        public void setValidEndTime(String validEndTime) {
            this.validEndTime = validEndTime;
        }

        public String getVipUrl() {
            return vipUrl;
        }

        public void setVipUrl(String vipUrl) {
            this.vipUrl = vipUrl;
        }

        public String getVipTitle() {
            return vipTitle;
        }

        public void setVipTitle(String vipTitle) {
            this.vipTitle = vipTitle;
        }

        public String getVipSubtitle() {
            return vipSubtitle;
        }

        public void setVipSubtitle(String vipSubtitle) {
            this.vipSubtitle = vipSubtitle;
        }
    }

    public static class CardInfoBean {
        private String cardUrl;
        /**
         * cardStatus, like the other status fields, is a raw int with no values defined here.
         */
        private int cardStatus;

        public String getCardUrl() {
            return cardUrl;
        }

        public void setCardUrl(String cardUrl) {
            this.cardUrl = cardUrl;
        }

        public int getCardStatus() {
            return cardStatus;
        }

        public void setCardStatus(int cardStatus) {
            this.cardStatus = cardStatus;
        }
    }

    public static class AuthInfoBean {
        /**
         * Nothing ties amountAvailable to amountMax; a value larger than the maximum is stored as
         * given.
         */
        private int amountMax;
        private int amountAvailable;
        private int authStatus;

        public int getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        public int getAmountMax() {
            return amountMax;
        }

        public void setAmountMax(int amountMax) {
            this.amountMax = amountMax;
        }

        public int getAmountAvailable() {
            return amountAvailable;
        }

        public void setAmountAvailable(int amountAvailable) {
            this.amountAvailable = amountAvailable;
        }
    }

}
