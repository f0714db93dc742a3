package com.sp.shuftipro_sdk.models;

/**
 * One supported document type as shown in a list: its request value, the shown label, an icon
 * and the front/back side hints. A bean, so Kotlin reads it through both property and getter
 * syntax.
 */
public class IconTextModel {
    private String orignalValue;
    private String value;
    private int icon;
    private String backSideText;
    private String frontSideText;

    public String getOrignalValue() {
        return orignalValue;
    }

    public void setOrignalValue(String orignalValue) {
        this.orignalValue = orignalValue;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getBackSideText() {
        return backSideText;
    }

    public void setBackSideText(String backSideText) {
        this.backSideText = backSideText;
    }

    public String getFrontSideText() {
        return frontSideText;
    }

    public void setFrontSideText(String frontSideText) {
        this.frontSideText = frontSideText;
    }
}
