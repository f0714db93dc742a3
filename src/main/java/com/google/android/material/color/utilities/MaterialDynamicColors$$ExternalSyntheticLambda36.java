/*
 * Stateless Function that passes its DynamicScheme argument to a single static
 * MaterialDynamicColors helper and returns that helper's result.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda36 implements Function {
    @Override
    public final Object apply(Object obj) {
        return MaterialDynamicColors.$r8$lambda$zXh1085pDbFZ10fo75OW9avy6Xc((DynamicScheme) obj);
    }
}
