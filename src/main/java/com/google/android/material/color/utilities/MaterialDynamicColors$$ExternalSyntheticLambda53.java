/*
 * Lets three static MaterialDynamicColors helpers share one Function class; the id given at
 * construction selects which helper computes the result for a DynamicScheme.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda53 implements Function {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda53(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Ids 0 and 1 are matched; all other values, 2 included, reach the third helper.
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$j5ZfosW40QMDSfz1xE9R3EvKiAs((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$3TAiwNYljR4RBpLb_h1uEnDO_Ns((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$FV5Hc_5Ccyil2ZWAbrL_ASXSxpc((DynamicScheme) obj);
        }
    }
}
