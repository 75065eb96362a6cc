/*
 * Summary of one saved address as listed by loadAddresses, with the contact, the region names, the
 * detail, a ready-made full address and a default flag. It implements Serializable, which lets it
 * travel as an Intent extra.
 */
package com.jalrotro.jxyp.ui.installment.bean;

import java.io.Serializable;

public class AddressItemBean implements Serializable {
    private int id;
    private String username;
    private String mobile;
    private String province;
    private String city;
    private String county;
    private String detailAddr;
    /**
     * This is the only field with a setter, so a listed item's default flag can be changed in
     * place while every other field stays as received.
     */
    private boolean isDefault;
    /**
     * Held separately from province, city, county and detailAddr, and nothing here builds it from
     * those parts.
     */
    private String fullAddress;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getDetailAddr() {
        return detailAddr;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getFullAddress() {
        return fullAddress;
    }
}
