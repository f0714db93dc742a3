/*
 * Stateless two-way Function on DynamicScheme, where the constructor's int decides which static
 * MaterialDynamicColors helper apply forwards to.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda61 implements Function {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda61(int i) {
        this.$r8$classId = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Id 0 picks the first helper and every other id picks the second, and the helper's result
        // is returned unchanged.
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$TRLltPONBz2vtO9PprPgFurx7jU((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$i8EdW8Y5A3hYmPMpN5P0nOXKwy8((DynamicScheme) obj);
        }
    }
}
