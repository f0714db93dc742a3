package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda24 implements Function {
    public final int $r8$classId;

    public MaterialDynamicColors$$ExternalSyntheticLambda24(int i) {
        this.$r8$classId = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Cases 0 and 1 are exact matches; all remaining ids, negative ones included, use the
        // default.
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$Q9ZnXG5PFMdhzc4qPjuNgZeEmyM((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$iCKlq0lyYPW6ylLPkWtqjMoj7us((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$3JPZ2SS5HMqUCNuNA5JGfNjZsas((DynamicScheme) obj);
        }
    }
}
