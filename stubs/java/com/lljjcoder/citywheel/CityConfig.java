// Stand-in for the city picker library (com.lljjcoder), written for this app.
package com.lljjcoder.citywheel;

import android.graphics.Color;

/**
 * How CityPickerView looks and what it preselects. Built with CityConfig.Builder; colours are
 * "#RRGGBB" strings, text sizes are in sp, the line height is in pixels.
 */
public class CityConfig {

    /** PRO_CITY shows province and city lists; PRO_CITY_DIS adds the district list. */
    public enum WheelType {
        PRO_CITY, PRO_CITY_DIS
    }

    private final Builder b;

    private CityConfig(Builder builder) {
        this.b = builder;
    }

    public String getTitle() {
        return b.title;
    }

    public int getTitleTextSize() {
        return b.titleTextSize;
    }

    public int getTitleTextColor() {
        return Color.parseColor(b.titleTextColor);
    }

    public int getTitleBackgroundColor() {
        return Color.parseColor(b.titleBackgroundColor);
    }

    public int getConfirmTextColor() {
        return Color.parseColor(b.confirmTextColor);
    }

    public int getConfirmTextSize() {
        return b.confirmTextSize;
    }

    public int getCancelTextColor() {
        return Color.parseColor(b.cancelTextColor);
    }

    public int getCancelTextSize() {
        return b.cancelTextSize;
    }

    public WheelType getWheelType() {
        return b.wheelType;
    }

    public boolean isShowBackground() {
        return b.showBackground;
    }

    public int getVisibleItemsCount() {
        return b.visibleItemsCount;
    }

    public String getProvince() {
        return b.province;
    }

    public String getCity() {
        return b.city;
    }

    public String getDistrict() {
        return b.district;
    }

    public int getLineColor() {
        return Color.parseColor(b.lineColor);
    }

    public int getLineHeight() {
        return b.lineHeight;
    }

    public static class Builder {
        private String title = "选择地区";
        private int titleTextSize = 18;
        private String titleTextColor = "#333333";
        private String titleBackgroundColor = "#F5F5F5";
        private String confirmTextColor = "#333333";
        private int confirmTextSize = 16;
        private String cancelTextColor = "#333333";
        private int cancelTextSize = 16;
        private WheelType wheelType = WheelType.PRO_CITY_DIS;
        private boolean showBackground = true;
        private int visibleItemsCount = 5;
        private String province;
        private String city;
        private String district;
        private String lineColor = "#E0E0E0";
        private int lineHeight = 1;

        public Builder() {
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleTextSize(int size) {
            this.titleTextSize = size;
            return this;
        }

        public Builder titleTextColor(String color) {
            this.titleTextColor = color;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            this.titleBackgroundColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            this.confirmTextColor = color;
            return this;
        }

        public Builder confirmTextSize(int size) {
            this.confirmTextSize = size;
            return this;
        }

        public Builder cancelTextColor(String color) {
            this.cancelTextColor = color;
            return this;
        }

        public Builder cancelTextSize(int size) {
            this.cancelTextSize = size;
            return this;
        }

        public Builder setCityWheelType(WheelType type) {
            this.wheelType = type;
            return this;
        }

        /** Whether the screen behind the picker is dimmed. */
        public Builder showBackground(boolean show) {
            this.showBackground = show;
            return this;
        }

        /** How many rows each list shows at once. */
        public Builder visibleItemsCount(int count) {
            this.visibleItemsCount = count;
            return this;
        }

        /** Name of the province to preselect; the first one when not found. */
        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        /** The stand-in uses plain lists, which never wrap around. */
        public Builder provinceCyclic(boolean cyclic) {
            return this;
        }

        /** The stand-in uses plain lists, which never wrap around. */
        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        /** The stand-in uses plain lists, which never wrap around. */
        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        /** The stand-in's plain lists draw no shadows. */
        public Builder drawShadows(boolean draw) {
            return this;
        }

        /** Colour of the lines between rows. */
        public Builder setLineColor(String color) {
            this.lineColor = color;
            return this;
        }

        /** Height in pixels of the lines between rows. */
        public Builder setLineHeigh(int height) {
            this.lineHeight = height;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
