package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda29 implements Function {
    /**
     * This class holds no state. Every call forwards the scheme to one fixed static method.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return MaterialDynamicColors.$r8$lambda$ipL4Wz_6A6AWJyvIxEvSo6vmMxY((DynamicScheme) obj);
    }
}
