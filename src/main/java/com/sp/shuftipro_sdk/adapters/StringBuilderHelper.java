package com.sp.shuftipro_sdk.adapters;

public final class StringBuilderHelper {

    public static StringBuilder newStringBuilder(String text) {

        // A null text is appended as "null".
        return new StringBuilder().append(text);
    }

}
