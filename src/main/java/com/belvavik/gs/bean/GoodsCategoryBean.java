package com.belvavik.gs.bean;

/**
 * Goods category; only the child entries are read.
 */
public class GoodsCategoryBean {

    public static class ChildrenBean {

        private String name;
        private String logo;

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }
    }
}
