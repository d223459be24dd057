/*
 * Click action for a row's radio button. It does the same work as LanguageSelectAction, passing
 * the row's language to the holder's listener.
 */
package ui.language;

import app.language.Language;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RadioSelectAction extends Lambda implements Function0 {
    public final LanguageAdapter.LanguageViewHolder holder;
    public final Language language;

    @Override
    public final Object invoke() {
        // No null check is needed here, because LanguageViewHolder rejects a null listener when it
        // is built.
        LanguageAdapter.LanguageSelectListener listener = holder.listener;
        Language language = this.language;
        listener.onLanguageSelected(language);
        return Unit.INSTANCE;
    }

    public RadioSelectAction(LanguageAdapter.LanguageViewHolder holder, Language language) {
        super(0);
        this.holder = holder;
        this.language = language;
    }


}
