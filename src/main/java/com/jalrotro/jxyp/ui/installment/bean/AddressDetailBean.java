/*
 * Mutable form of one delivery address, filled from loadAddressDetail and sent whole by addAddress
 * or editAddress. The region is kept in four levels, province, city, county and town, each as a
 * display name plus an int id. After the region come the post number, the street detail, the
 * contact name and the mobile. Every field is set separately through its own setter.
 */
package com.jalrotro.jxyp.ui.installment.bean;

public class AddressDetailBean {
    private int id;
    private String userId;
    /**
     * Each level's name and id are separate fields with separate setters, and setting one never
     * updates the other, so a caller changing a region must set both to keep them in step.
     */
    private String province;
    private int provinceId;
    private String city;
    private int cityId;
    private String county;
    private int countyId;
    private String town;
    private int townId;
    /**
     * postNo can be written through this class but has no getter here.
     */
    private String postNo;
    private String detailAddr;
    private String username;
    private String mobile;

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public int getCountyId() {
        return countyId;
    }

    public void setCountyId(int countyId) {
        this.countyId = countyId;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public int getTownId() {
        return townId;
    }

    public void setTownId(int townId) {
        this.townId = townId;
    }

    public void setPostNo(String postNo) {
        this.postNo = postNo;
    }

    public String getDetailAddr() {
        return detailAddr;
    }

    public void setDetailAddr(String detailAddr) {
        this.detailAddr = detailAddr;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
