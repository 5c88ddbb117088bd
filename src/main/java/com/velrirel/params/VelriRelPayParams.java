/*
 * Holds one shared set of payment-order fields. Game code fills them through setters, and the
 * server API reads them back through getters when it builds and signs an order request.
 * getInstance hands back the same object every time, so values carry over from one order to the
 * next until a setter overwrites them. The order ID written back after a successful order request
 * also stays until the next one replaces it. Most String getters turn null or empty into "", and
 * the int fields read 0 until set.
 */
package com.velrirel.params;

import android.text.TextUtils;

public class VelriRelPayParams {
	/**
	 * Created lazily by getInstance and never cleared, so every caller shares these fields for the
	 * life of the process.
	 */
	private static VelriRelPayParams instance;
    private int buyNum;
    private String coinName;
    private int coinNum;
    private String extension;
    private String gameNotifyUrl;
    private String orderID;
    private String orderName;
    private String orderSign;
    private String payNotifyUrl;
    private int price;
    private String productDesc;
    private String productId;
    private String productName;
    private int ratio;
    private String roleId;
    private String roleLevel;
    private String roleName;
    private String roleParty;
    private String sdkUserId;
    private String serverId;
    private String serverName;
    private int userId;
    private String vip;
    
    /**
     * Private so that getInstance is the only way to obtain an object.
     */
    private VelriRelPayParams() {
        
    }
    
    public static VelriRelPayParams getInstance() {
        if (instance == null) {
            instance = new VelriRelPayParams();
        }
        return instance;
    }
    
    public int getBuyNum() {
        return this.buyNum;
    }
    
    public String getCoinName() {
        // Returns "" for both null and empty, so a value appended into a string adds nothing
        // rather than the text null; every getter that wraps TextUtils.isEmpty follows the same
        // rule.
        return TextUtils.isEmpty(this.coinName) ? "" : this.coinName;
    }
    
    public int getCoinNum() {
        return this.coinNum;
    }
    
    public String getExtension() {
        return TextUtils.isEmpty(this.extension) ? "" : this.extension;
    }
    
    public String getGameNotifyUrl() {
        return TextUtils.isEmpty(this.gameNotifyUrl) ? "" : this.gameNotifyUrl;
    }
    
    /**
     * Reads the ID that the order request stores through setOrderID once the server answers with
     * state 1; before that it is "" unless a caller set it.
     */
    public String getOrderID() {
        return TextUtils.isEmpty(this.orderID) ? "" : this.orderID;
    }
    
    /**
     * Unlike most String getters, this one returns the raw field, so it can be null.
     */
    public String getOrderName() {
        return this.orderName;
    }
    
    public String getOrderSign() {
        return this.orderSign;
    }
    
    public String getPayNotifyUrl() {
        return TextUtils.isEmpty(this.payNotifyUrl) ? "" : this.payNotifyUrl;
    }
    
    /**
     * Sent to the server both as the money request field and as the money= part of the order
     * signature, so the two carry the same number.
     */
    public int getPrice() {
        return this.price;
    }
    
    public String getProductDesc() {
        return TextUtils.isEmpty(this.productDesc) ? "" : this.productDesc;
    }
    
    public String getProductId() {
        return TextUtils.isEmpty(this.productId) ? "" : this.productId;
    }
    
    public String getProductName() {
        return TextUtils.isEmpty(this.productName) ? "" : this.productName;
    }
    
    public int getRatio() {
        return this.ratio;
    }
    
    public String getRoleId() {
        return TextUtils.isEmpty(this.roleId) ? "" : this.roleId;
    }
    
    /**
     * Returns the raw field, so a null level ends up as the text null both in the signature string
     * and in the request map, which appends it with + "".
     */
    public String getRoleLevel() {
        return this.roleLevel;
    }
    
    public String getRoleName() {
        return TextUtils.isEmpty(this.roleName) ? "" : this.roleName;
    }
    
    public String getRoleParty() {
        return TextUtils.isEmpty(this.roleParty) ? "" : this.roleParty;
    }
    
    /**
     * Returns the raw field, so it can be null.
     */
    public String getSdkUserId() {
        return this.sdkUserId;
    }
    
    public String getServerId() {
        return TextUtils.isEmpty(this.serverId) ? "" : this.serverId;
    }
    
    public String getServerName() {
        return TextUtils.isEmpty(this.serverName) ? "" : this.serverName;
    }
    
    public int getUserId() {
        return this.userId;
    }
    
    public String getVip() {
        return TextUtils.isEmpty(this.vip) ? "" : this.vip;
    }
    
    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }
    
    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }
    
    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }
    
    public void setExtension(String extension) {
        this.extension = extension;
    }
    
    public void setGameNotifyUrl(String gameNotifyUrl) {
        this.gameNotifyUrl = gameNotifyUrl;
    }
    
    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }
    
    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }
    
    /**
     * Stored as given; the order request computes its own sign and does not read this field.
     */
    public void setOrderSign(String orderSign) {
        this.orderSign = orderSign;
    }
    
    public void setPayNotifyUrl(String payNotifyUrl) {
        this.payNotifyUrl = payNotifyUrl;
    }
    
    public void setPrice(int price) {
        this.price = price;
    }
    
    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }
    
    public void setProductId(String productId) {
        this.productId = productId;
    }
    
    public void setProductName(String productName) {
        this.productName = productName;
    }
    
    public void setRatio(int ratio) {
        this.ratio = ratio;
    }
    
    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }
    
    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }
    
    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
    
    public void setRoleParty(String roleParty) {
        this.roleParty = roleParty;
    }
    
    public void setSdkUserId(String sdkUserId) {
        this.sdkUserId = sdkUserId;
    }
    
    public void setServerId(String serverId) {
        this.serverId = serverId;
    }
    
    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
    
    public void setUserId(int userId) {
        this.userId = userId;
    }
    
    public void setVip(String vip) {
        this.vip = vip;
    }
    
    /**
     * Joins fields as name=value pairs separated by semicolons, with no separator after the last
     * one. It reads the raw fields rather than the getters, so unset Strings print as null and
     * ints as 0, and orderName is not included. For example, userId 7 and price 100 give
     * userId=7;...price=100;...
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("userId=").append(this.userId).append(";");
        builder.append("sdkUserId=").append(this.sdkUserId).append(";");
        builder.append("productId=").append(this.productId).append(";");
        builder.append("productName=").append(this.productName).append(";");
        builder.append("productDesc=").append(this.productDesc).append(";");
        builder.append("price=").append(this.price).append(";");
        builder.append("ratio=").append(this.ratio).append(";");
        builder.append("buyNum=").append(this.buyNum).append(";");
        builder.append("coinNum=").append(this.coinNum).append(";");
        builder.append("coinName=").append(this.coinName).append(";");
        builder.append("serverId=").append(this.serverId).append(";");
        builder.append("serverName=").append(this.serverName).append(";");
        builder.append("roleId=").append(this.roleId).append(";");
        builder.append("roleName=").append(this.roleName).append(";");
        builder.append("roleLevel=").append(this.roleLevel).append(";");
        builder.append("payNotifyUrl=").append(this.payNotifyUrl).append(";");
        builder.append("gameNotifyUrl=").append(this.gameNotifyUrl).append(";");
        builder.append("vip=").append(this.vip).append(";");
        builder.append("orderID=").append(this.orderID).append(";");
        builder.append("extension=").append(this.extension).append(";");
        builder.append("roleParty=").append(this.roleParty).append(";");
        builder.append("orderSign=").append(this.orderSign);
        return builder.toString();
    }
}
