/*
 * Cast target of generatedComponent(), used to inject a LanguageChooserFragment's members.
 */
package app.language2;

import m.tech.period_tracker.framework.presentation.language.LanguageChooserFragment;

public interface LanguageFragmentInjector {
    void injectFragment(LanguageChooserFragment languageFragment);
}
