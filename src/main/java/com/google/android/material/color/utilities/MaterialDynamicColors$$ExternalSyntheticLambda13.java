package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda13 implements Function {
    public final int $r8$classId;

    public MaterialDynamicColors$$ExternalSyntheticLambda13(int i) {
        this.$r8$classId = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$J47MbiHDSwsTFvixCcZKb1JHUeQ((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$f_c1lHrp3NTwNGsjZMXm792UWgs((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.$r8$lambda$MYbt3kA3EngZW7BbfY0CdiP_rQE((DynamicScheme) obj);
            // Covers id 3 and any other unmatched id, for example 4; each call is one cast and one
            // direct call, with no state changed.
            default:
                return MaterialDynamicColors.$r8$lambda$IX6fqaVWUeXn6F3cMLSB0n8m9dE((DynamicScheme) obj);
        }
    }
}
