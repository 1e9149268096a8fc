/*
 * Pairs an amount's text with a selection flag; the amount is never parsed here, so a number
 * needed for payment must be parsed where it is used.
 */
package com.norvodex.kuppi.models;

/**
 * A preset amount tile. The selected flag is the only state that changes after construction.
 */
public class ChooseAmount {
    private String pay;
    private boolean isSelected;

    public ChooseAmount(String pay, boolean isSelected) {
        this.pay = pay;
        this.isSelected = isSelected;
    }

    public String getPay() {
        return pay;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
