/*
 * ViewModel that only holds the use case given to its constructor, exposed as the public field
 * settings.
 */
package m.tech.period_tracker.framework.presentation.more;

import androidx.lifecycle.ViewModel;

import app.interactors.RemoveLoggedSymptomsUseCase;

public final class SettingViewModel extends ViewModel {

    public final RemoveLoggedSymptomsUseCase settings;

    public SettingViewModel(RemoveLoggedSymptomsUseCase settings) {
        this.settings = settings;
    }
}
