/*
 * One Function class covering four static MaterialDynamicColors helpers, each taking a
 * DynamicScheme; the id stored at construction picks the helper.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda35 implements Function {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda35(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Cases 0, 1 and 2 are explicit; any other id reaches the fourth helper, so no id value is
        // rejected.
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$WMDjUbJ0b_cJd6w_GzlaHUTJWdg((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$cJ931sZ8PLY_0HMz6S7Ot8kwd1k((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.$r8$lambda$H7Yxee0z6yPhhxj6B_QYzb_3kks((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$iLw_QMtMlkKp7cu_pllGCD1Son0((DynamicScheme) obj);
        }
    }
}
