package app.report.timelines

import app.ui.binding.PairTextBinding
import app.ui.binding.SettingsPanelBinding

// TimelinesAdapter reads the row bindings by the names of their views' ids in
// item_timelines_header and item_timelines_content; these name the fields that hold those views
// (the order in which onCreateViewHolder passes them to the binding constructors).

internal val PairTextBinding.text get() = itemText

internal val SettingsPanelBinding.ivFlow get() = imgSettingsLayoutHome
internal val SettingsPanelBinding.ivIntercourse get() = imgSettingsLayoutHome2
internal val SettingsPanelBinding.ivMood get() = imgSettingsLayoutHome3
internal val SettingsPanelBinding.ivSymptom get() = imgSettingsLayoutHome4
internal val SettingsPanelBinding.ivVaginal get() = imgSettingsLayoutHome5
internal val SettingsPanelBinding.llFlow get() = rowSettingAdvancePinLayoutHome
internal val SettingsPanelBinding.llIntercourse get() = rowSettingDarkScreenLayoutHome
internal val SettingsPanelBinding.llMood get() = rowSettingDeviceBiometricLayoutHome
internal val SettingsPanelBinding.llNote get() = rowSettingDeviceLockLayoutHome
internal val SettingsPanelBinding.llSymptom get() = rowSettingDeviceLockLayoutHome2
internal val SettingsPanelBinding.llVaginalDischarge get() = rowSettingDeviceLockLayoutHome3
internal val SettingsPanelBinding.tvAdd get() = txtSettingLayoutUnderPinLayout
internal val SettingsPanelBinding.tvDate get() = txtSettingsLayoutAppSetting2
internal val SettingsPanelBinding.tvNote get() = txtSettingsLayoutAppSetting3
internal val SettingsPanelBinding.viewFlow get() = dividerTop
internal val SettingsPanelBinding.viewIntercourse get() = dividerSecond
internal val SettingsPanelBinding.viewMood get() = dividerThird
internal val SettingsPanelBinding.viewSymptom get() = dividerFourth
internal val SettingsPanelBinding.viewVaginalDischarge get() = dividerFifth
