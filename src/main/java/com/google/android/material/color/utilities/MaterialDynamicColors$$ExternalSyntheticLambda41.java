/*
 * Routes a DynamicScheme to one of four static MaterialDynamicColors helpers, the choice set once
 * by the constructor's id, so one class can serve four distinct Function values.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda41 implements Function {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda41(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Ids 0, 1 and 2 are listed; all remaining ids, including 3, call the fourth helper.
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$dR3EPBn0EKi5P8DhKVNZj44mT1s((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$uM2PjtpgWrYYhVYRvTpWQxbKzDE((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.$r8$lambda$zUX0MKtqujExVrcSwu_RwmFu7v0((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$Eob2oSChGxv0d8vJhC8x2e7fidc((DynamicScheme) obj);
        }
    }
}
