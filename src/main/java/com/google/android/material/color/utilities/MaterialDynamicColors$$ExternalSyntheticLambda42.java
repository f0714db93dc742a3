/*
 * Function over DynamicScheme that also holds a MaterialDynamicColors instance; each of its three
 * branches calls a static helper with the held instance and the scheme, so the helpers can read
 * instance state while callers supply only the scheme.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda42 implements Function {
    public final /* synthetic */ int $r8$classId;
    /**
     * Instance fixed at construction and handed to whichever helper the id selects.
     */
    public final /* synthetic */ MaterialDynamicColors f$0;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda42(MaterialDynamicColors materialDynamicColors, int i) {
        this.$r8$classId = i;
        this.f$0 = materialDynamicColors;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.$r8$classId;
        MaterialDynamicColors materialDynamicColors = this.f$0;
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // Ids 0 and 1 are matched; any other id uses the third helper.
        switch (i) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$ChqTPa4HcSaLZLli8aBis9o_Sg8(materialDynamicColors, dynamicScheme);
            case 1:
                return MaterialDynamicColors.$r8$lambda$sfAhEQ5wsUr7vTX8p1APr7Cvil4(materialDynamicColors, dynamicScheme);
            default:
                return MaterialDynamicColors.$r8$lambda$ghHACLfvzNo1_gDfodxgH8KIBWQ(materialDynamicColors, dynamicScheme);
        }
    }
}
