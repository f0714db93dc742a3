/*
 * Dispatches a DynamicScheme to one of four static MaterialDynamicColors helpers through a single
 * Function type; which helper is fixed for the life of an instance, because the id is final.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda38 implements Function {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda38(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Ids 0, 1 and 2 are matched; 3 or any other value falls through to the last helper.
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$43wm0ortNHAcOHdmMNMtsR3Cs6Q((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$_acz36EiQgur58zYOBapgAmXRtA((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.$r8$lambda$byF3ec4cdJ1ulQY2G_71Tr4N1xo((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$7adyRPC1JjWTtcems7A00BUMog4((DynamicScheme) obj);
        }
    }
}
