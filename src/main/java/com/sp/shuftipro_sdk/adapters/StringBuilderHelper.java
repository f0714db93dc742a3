package com.sp.shuftipro_sdk.adapters;

import androidx.room.AmbiguousColumnResolver$$ExternalSyntheticOutline0;

public final class StringBuilderHelper {

    public static StringBuilder newStringBuilder(String text) {

        // The result comes wholly from the delegate, and nothing here checks text for null first.
        return AmbiguousColumnResolver$$ExternalSyntheticOutline0.m(text);
    }

}
