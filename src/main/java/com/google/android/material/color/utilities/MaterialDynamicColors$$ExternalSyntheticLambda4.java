/*
 * Applies one of three static MaterialDynamicColors helpers to a DynamicScheme, chosen by the
 * integer id the instance was built with, and returns that helper's result as an Object.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda4 implements Function {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda4(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Any id other than 0 or 1 reaches the third helper.
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$zlcIYrH7SsnLPzXkjUTHFgEiEhU((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$QC_nq2fB6T686rbPT1OE3xJ4pco((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$Q22bBuipxHoY1xzsUnksMHFzYzs((DynamicScheme) obj);
        }
    }
}
