/*
 * Binds a MaterialDynamicColors instance into a Function on DynamicScheme that passes both the
 * instance and the scheme to one of two static helpers.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda65 implements Function {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ MaterialDynamicColors f$0;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda65(MaterialDynamicColors materialDynamicColors, int i) {
        this.$r8$classId = i;
        this.f$0 = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The id is final, so each object always takes the same branch: 0 goes to the first helper
        // and anything else to the second.
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$HSVzPIuNhmmicpDbGq9lsbHF2O0(this.f$0, (DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$PloxI_fjvy3eRFKla_ClXE633Zg(this.f$0, (DynamicScheme) obj);
        }
    }
}
