/*
 * Shows in a text view the phrase that SPUtils finds for an ID among the model's translations.
 */
package com.sp.shuftipro_sdk.views.fragment;

import android.widget.TextView;

import com.sp.shuftipro_sdk.utilities.SPUtils;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

public final class TranslatedTextBinder {

    public static void setTranslatedText(MainViewModel model, String phraseId, TextView textView) {

        textView.setText(SPUtils.fetchPhraseAgainstID(model.getTranslations(), phraseId));
    }

}
