package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda25 implements Function {
    public final int $r8$classId;
    /**
     * Instance handed as the first argument to each method; it is set once and never reassigned.
     */
    public final MaterialDynamicColors f$0;

    public MaterialDynamicColors$$ExternalSyntheticLambda25(MaterialDynamicColors materialDynamicColors, int i) {
        this.$r8$classId = i;
        this.f$0 = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$xQ4REEeX1auCjCkgBGREuInZBiI(this.f$0, (DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$MYL6JET78Ejhe3ovyGoNRJgfQPE(this.f$0, (DynamicScheme) obj);
            // Any id other than 0 and 1 ends here.
            default:
                return MaterialDynamicColors.$r8$lambda$y8ZOLT_OOpiHWChLKkwCxH3lBl0(this.f$0, (DynamicScheme) obj);
        }
    }
}
