/*
 * Describes one payment gateway option as a mutable bean. The constructor sets the name, icon,
 * payment type, success rate, id and enable flag. upi_package_name is filled only through its
 * setter and reads null until then.
 */
package com.norvodex.kuppi.models;

public class Gateway {

    private String gateway_name;
    private String icon;
    private String payment_type;
    /**
     * Kept as text, so a caller comparing or sorting gateways by it must parse it first and handle
     * non-numeric values.
     */
    private String success_rate;
    private String gateway_id;
    /**
     * A primitive boolean, so it is never null; its accessor uses the is-prefix form, isEnable.
     */
    private boolean enable;
    private String upi_package_name;

    public String getUpi_package_name() {
        return upi_package_name;
    }

    public void setUpi_package_name(String upi_package_name) {
        this.upi_package_name = upi_package_name;
    }

    /**
     * The five Strings are positional and share a type, so swapping two of them, such as
     * gateway_id and gateway_name, still compiles.
     */
    public Gateway(String gateway_name, String icon, String payment_type, String success_rate, String gateway_id, boolean enable) {
        this.gateway_name = gateway_name;
        this.icon = icon;
        this.payment_type = payment_type;
        this.success_rate = success_rate;
        this.gateway_id = gateway_id;
        this.enable = enable;
    }

    public String getGateway_name() {
        return gateway_name;
    }

    public void setGateway_name(String gateway_name) {
        this.gateway_name = gateway_name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public String getSuccess_rate() {
        return success_rate;
    }

    public void setSuccess_rate(String success_rate) {
        this.success_rate = success_rate;
    }

    public String getGateway_id() {
        return gateway_id;
    }

    public void setGateway_id(String gateway_id) {
        this.gateway_id = gateway_id;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
