/*
 * Covers four static MaterialDynamicColors helpers with one Function class; the helper is chosen
 * by the id held in the final field, so it never changes after construction.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda5 implements Function {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda5(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Ids 0 to 2 have cases; 3 and every unmatched id call the fourth helper.
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$YFfYHTRXQurKzsHnSuoEgpHjqgE((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$EGpQQnR_H2qqR0AzfW_2aRjUvHI((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.$r8$lambda$V8MkBUg4T6kvIlYwD_j_J7rmx5M((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$O1Mx862eNXAOm1hAbTuJMyBZxWY((DynamicScheme) obj);
        }
    }
}
