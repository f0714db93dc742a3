/*
 * Turns either of two static MaterialDynamicColors helpers into a Function over DynamicScheme,
 * with the constructor's id deciding which one an instance calls.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda33 implements Function {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda33(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Only id 0 selects the first helper; 1 and every other value select the second.
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$Vi4Y0L55ex_0w93KTCvKIWUMEM8((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$SqMM5dF_sCN1V82rKYja0_OW4lQ((DynamicScheme) obj);
        }
    }
}
