/*
 * Adapts three MaterialDynamicColors static methods to a Function over DynamicScheme, with one
 * class serving all three; the int given to the constructor picks which method apply calls.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda0 implements Function {
    public final int $r8$classId;

    public MaterialDynamicColors$$ExternalSyntheticLambda0(int i) {
        this.$r8$classId = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$09HT5bkj4MaweJrYiksofpLiDGM((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$ocfE20uX4XUgyV0Pk9a4QFbAQWQ((DynamicScheme) obj);
            // Any id other than 0 or 1, such as 2 or -5, lands here.
            default:
                return MaterialDynamicColors.$r8$lambda$sj9AI5WIqH0PsxH3smmcFkfji0U((DynamicScheme) obj);
        }
    }
}
