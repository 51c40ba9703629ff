/*
 * Describes one goods entry with its ids, name, images, prices and several int counters, exposed
 * through plain getters and setters. Price data comes in mixed types: the goods price and the
 * current price are strings, while the market price is a double. Code that compares prices must
 * therefore parse the strings first.
 */
package com.belvavik.gs.bean;

public class GoodsListBean {
    /**
     * id, gpId and goodsId are separate int keys, and cateId adds the category; none is derived
     * from another.
     */
    private int id;
    private int gpId;
    private int cateId;     // 分类id
    private int goodsId;
    private String goodsName;   // 商品名称
    private String goodsThumb;  // 商品水印图片
    private String goodsImg;
    /**
     * Int flag whose values the class does not define; when unset it reads 0.
     */
    private int goodsIntegral;  // 积分商品标记
    /**
     * fenHong, integral, qiquan and goldCoins are plain ints, so a total summed from them in int
     * arithmetic wraps around past 2147483647.
     */
    private int fenHong;
    private int integral;   // 积分
    private int qiquan;
    private int goldCoins;
    private String goodsLogo;   // 商品图片
    private String propertyName;    // 商品属性
    /**
     * Text price: a malformed value is stored untouched and only fails when a caller parses it.
     * For example, Double.parseDouble("12.50") gives 12.5, while "¥12.50" throws
     * NumberFormatException.
     */
    private String goodsPrice;  // 商品价格
    private int goodsNumber;    // 商品数量
    private String goodsSn;     //商品编号
    private String shopPrice;    //现价
    /**
     * Unlike shopPrice this is a double, so it defaults to 0.0 and cannot be absent; an explicit
     * 0.0 and an unset value look the same.
     */
    private double marketPrice;  //原价
    private int stockPoints;    //加库存积分


    /**
     * Getters are in alphabetical order, followed by setters in the same order.
     */
    public int getCateId() {
        return cateId;
    }

    public int getFenHong() {
        return fenHong;
    }

    public int getGoldCoins() {
        return goldCoins;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public int getGoodsIntegral() {
        return goodsIntegral;
    }

    public String getGoodsLogo() {
        return goodsLogo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsNumber() {
        return goodsNumber;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsSn() {
        return goodsSn;
    }

    public String getGoodsThumb() {
        return goodsThumb;
    }

    public int getGpId() {
        return gpId;
    }

    public int getId() {
        return id;
    }

    public int getIntegral() {
        return integral;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public int getQiquan() {
        return qiquan;
    }

    public String getShopPrice() {
        return shopPrice;
    }

    public int getStockPoints() {
        return stockPoints;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public void setFenHong(int fenHong) {
        this.fenHong = fenHong;
    }

    public void setGoldCoins(int goldCoins) {
        this.goldCoins = goldCoins;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsIntegral(int goodsIntegral) {
        this.goodsIntegral = goodsIntegral;
    }

    public void setGoodsLogo(String goodsLogo) {
        this.goodsLogo = goodsLogo;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNumber(int goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsSn(String goodsSn) {
        this.goodsSn = goodsSn;
    }

    public void setGoodsThumb(String goodsThumb) {
        this.goodsThumb = goodsThumb;
    }

    public void setGpId(int gpId) {
        this.gpId = gpId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    /**
     * Stored as a double, so decimals such as 0.1 are held as binary approximations; round or
     * format before display.
     */
    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setQiquan(int qiquan) {
        this.qiquan = qiquan;
    }

    /**
     * Stored as text exactly as passed, with no parsing.
     */
    public void setShopPrice(String shopPrice) {
        this.shopPrice = shopPrice;
    }

    public void setStockPoints(int stockPoints) {
        this.stockPoints = stockPoints;
    }
}
