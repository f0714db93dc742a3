/*
 * Maps a DynamicScheme through one of three static MaterialDynamicColors helpers, the choice fixed
 * by the id the instance was constructed with.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda55 implements Function {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda55(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Ids 0 and 1 have their own case; any other id calls the third helper.
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$95O1dhuB5mGr8tK4JizsiMWd5io((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$gWyvYut0aQI1gMzMrohykT_bM3E((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$D2pBfELjdevi3FdvsHsyq8fVlSM((DynamicScheme) obj);
        }
    }
}
