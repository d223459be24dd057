/*
 * Click action for a language row. It reports the row's language to the listener stored in the
 * view holder and returns Unit.
 */
package ui.language;

import app.language.Language;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LanguageSelectAction extends Lambda implements Function0 {
    public final LanguageAdapter.LanguageViewHolder holder;
    public final Language language;

    @Override
    public final Object invoke() {
        // The listener is not checked for null here, because the LanguageViewHolder constructor
        // rejects a null listener.
        LanguageAdapter.LanguageSelectListener listener = holder.listener;
        Language language = this.language;
        listener.onLanguageSelected(language);
        return Unit.INSTANCE;
    }

    public LanguageSelectAction(LanguageAdapter.LanguageViewHolder holder, Language language) {
        super(0);
        this.holder = holder;
        this.language = language;
    }


}
