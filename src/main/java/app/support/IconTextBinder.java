package app.support;

import com.sp.shuftipro_sdk.models.IconTextModel;
import com.sp.shuftipro_sdk.utilities.SPUtils;

import java.util.List;

public final class IconTextBinder {

    // Fills the first model with the icon and the looked-up phrase, then adds the second model to the list.
    public static void bindIconText(IconTextModel iconTextModel, int iconId, List phrases, String key, List arrayList, IconTextModel model){
        iconTextModel.setIcon(iconId);
        // The shown value is looked up by key in the phrases passed in, so it follows whichever
        // phrase list the caller supplies.
        iconTextModel.setValue(SPUtils.fetchPhraseAgainstID(phrases, key));
        arrayList.add(model);
    }
}
