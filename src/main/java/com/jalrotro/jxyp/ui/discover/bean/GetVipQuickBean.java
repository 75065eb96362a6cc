/*
 * Holder for a list of quick links, each an image URL and a name; it has getters only, and
 * getQuicklink returns the stored list itself.
 */
package com.jalrotro.jxyp.ui.discover.bean;

import java.util.List;

public class GetVipQuickBean {
    private List<QuicklinkBean> quicklink;

    public List<QuicklinkBean> getQuicklink() {
        return quicklink;
    }

    public static class QuicklinkBean {
        private String imgUrl;
        private String name;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }
    }
}
