/*
 * Read-only holder for one level of the area picker, a list of items that each carry an int id and
 * a display name, passed to showAreaList.
 */
package com.jalrotro.jxyp.ui.installment.bean;

import java.util.List;

/**
 * 省/市/区县/乡镇列表
 */
public class AddressBean {
    private List<ItemBean> list;

    public List<ItemBean> getList() {
        return list;
    }

    public static class ItemBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
