/*
 * Runs the reminder settings screen. Two number pickers choose how many days ahead the period and
 * ovulation reminders fire, and two switches plus a checkbox hold three reminder flags in
 * SharedPreferences. While at least one flag is on, one alarm that sends ReminderBroadcast just
 * after midnight is kept scheduled. onViewCreated loads the stored values into the views and hands
 * changes to listener objects that hold this fragment. scheduleAlarm and cancelAlarm build the
 * same Intent with request code 164, so a cancel matches the alarm that scheduleAlarm set. Premium
 * status changes the picker range, the visible rows and the offer text.
 */
package m.tech.period_tracker.framework.presentation.reminder

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import ads.NativeAdHelper
import state.StableIdUtils
import app.picker.PeriodDayPickerListener
import app.reminder.BindingHiltFragment
import app.reminder.IapClickAction
import app.reminder.OvulationReminderSwitchListener
import app.reminder.PeriodReminderSwitchListener
import app.reminder.ReminderDayPickerListener
import app.reminder.ReminderNotWorkingSpan
import app.reminder.ReminderViewCreatedCollector
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.binding.CycleNativeAdBinding
import m.tech.period_tracker.databinding.FragmentReminderBinding
import m.tech.period_tracker.framework.presentation.reminder.alarm.ReminderBroadcast
import m.tech.period_tracker.util.AppPreferences
import m.tech.period_tracker.util.setDebouncedClickListener
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R
import timber.log.Timber

@AndroidEntryPoint
class ReminderFragment : BindingHiltFragment<FragmentReminderBinding>(FragmentReminderBinding::inflate) {

    /**
     * Stored reminder-day value meaning "remind on the exact day". The descriptions below compare
     * reminderPeriodDay and reminderOvulationDay against it.
     */
    companion object {
        const val NONE = 0
    }

    /**
     * Hilt fills this field in during attach, so it can be read in onViewCreated and in every
     * method called later.
     */
    @Inject
    lateinit var prefUtil: AppPreferences

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. The grant result is ignored.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { _ ->
    }

    /**
     * Cancels first, so at most one alarm with request code 164 is pending. If the
     * "ReminderPeriod", "ReminderOvulation" and "ReminderEasyPregnant" flags are all false, it
     * stops after the cancel and leaves no alarm.
     */
    fun scheduleAlarm() {
        // Always cancel any existing alarm
        cancelAlarm()

        if (prefUtil.preferences.getBoolean("ReminderPeriod", false).not() &&
            prefUtil.preferences.getBoolean("ReminderOvulation", false).not() &&
            prefUtil.preferences.getBoolean("ReminderEasyPregnant", false).not()
        ) {

            return
        }

        // Set up the next 12 AM alarm
        val calendar = Calendar.getInstance()
        // Calendar is lenient, so day+1 on the last day of a month rolls over. For example, Jan 31
        // becomes Feb 1. Seconds and milliseconds are not reset, so the alarm fires at 00:01 plus
        // the current seconds and milliseconds.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1) // Move to tomorrow
        calendar.set(Calendar.HOUR_OF_DAY, 0) // 12 AM
        calendar.set(Calendar.MINUTE, 1)

        val intent = Intent(context, ReminderBroadcast::class.java)
        // The request code and target class must stay identical to those in cancelAlarm. Otherwise
        // the cancel lookup cannot find this PendingIntent.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            164,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val alarmManager = requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        
        // One-shot, inexact alarm that may fire during Doze. This call schedules only a single
        // firing, not a repeating one.
        alarmManager.setAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            pendingIntent
        )
    }

    override fun onViewCreated(view: View) {


        // Number of selectable day offsets: 14 for premium, 3 otherwise.
        val pickerValues = if (StableIdUtils.isPremium) {
            14
        } else {
            3
        }

        binding?.npPeriod?.apply {
            // The picker values run from 1 to pickerValues+1. Displayed labels are indexed by
            // value minus minValue, so value 1 shows "-" and value n shows n-1. For a non-premium
            // user, values 1..4 show "-", "1", "2", "3".
            this.maxValue = pickerValues + 1
            this.minValue = 1
            this.setDisplayedValues(List(pickerValues + 1) { if (it == 0) "-" else "$it" }.toTypedArray())

            this.wrapSelectorWheel = true
            this.isFadingEdgeEnabled = true
            // Number of wheel rows visible at once: 7 for premium, 3 otherwise.
            this.wheelItemCount = if (StableIdUtils.isPremium) { 7 } else { 3 }
            this.setSelectedTypeface(ResourcesCompat.getFont(context,
                R.font.baloochettan2_medium))
            this.typeface = ResourcesCompat.getFont(context,
                R.font.baloochettan2_regular)

            // The listener gets both this fragment and the picker, so it can act on the fragment
            // when the value changes.
            setOnValueChangedListener(PeriodDayPickerListener(this@ReminderFragment, this))
        }


        binding?.npOvulation?.apply {
            this.maxValue = pickerValues + 1
            this.minValue = 1
            this.setDisplayedValues(List(pickerValues + 1) { if (it == 0) "-" else "$it" }.toTypedArray())
            this.wrapSelectorWheel = true
            this.isFadingEdgeEnabled = true
            this.wheelItemCount = if (!StableIdUtils.isPremium) { 3 } else { 7 }
            this.setSelectedTypeface(ResourcesCompat.getFont(context,
                R.font.baloochettan2_medium))
            this.typeface = ResourcesCompat.getFont(context,
                R.font.baloochettan2_regular)
            setOnValueChangedListener(ReminderDayPickerListener(this@ReminderFragment, this))
        }

        // Adds 1 to map the stored day onto the picker value. A stored NONE (0) becomes value 1,
        // which shows "-".
        binding?.npPeriod?.value = prefUtil.reminderPeriodDay+ 1
        binding?.npOvulation?.value = prefUtil.reminderOvulationDay + 1

        // These keys and the false default are the same ones scheduleAlarm checks.
        binding?.checkbox?.isChecked = prefUtil.preferences.getBoolean("ReminderEasyPregnant", false)
        binding?.swPeriod?.isChecked = prefUtil.preferences.getBoolean("ReminderPeriod", false)
        binding?.swOvulation?.isChecked = prefUtil.preferences.getBoolean("ReminderOvulation", false)

        // NONE shows the exact-day text. Any other count uses the plural resource with the count
        // as the format argument, so 3 picks the "other" form with "3".
        if (prefUtil.reminderPeriodDay == NONE) {
            binding?.tvPeriodDesc?.text = getString(R.string.remind_me_in_exact_day)
        } else {
            binding?.tvPeriodDesc?.text = resources.getQuantityString(
                R.plurals.plurals_remind_after_day,
                prefUtil.reminderPeriodDay,
                prefUtil.reminderPeriodDay
            )
        }

        if (prefUtil.reminderOvulationDay == NONE) {
            binding?.tvOvulationDesc?.text = getString(R.string.remind_me_in_exact_day)
        } else {
            binding?.tvOvulationDesc?.text = resources.getQuantityString(
                R.plurals.plurals_remind_after_day,
                prefUtil.reminderOvulationDay,
                prefUtil.reminderOvulationDay
            )
        }

        // The checkbox has already toggled when its click listener runs, so isChecked is the new
        // state. commit() writes synchronously, so scheduleAlarm reads the updated flag.
        binding?.checkbox?.setOnClickListener {
            prefUtil.editor.putBoolean("ReminderEasyPregnant", binding?.checkbox?.isChecked == true).commit()
            scheduleAlarm()

        }

        binding?.swPeriod?.setOnCheckedChangeListener(PeriodReminderSwitchListener(this))
        binding?.swOvulation?.setOnCheckedChangeListener(OvulationReminderSwitchListener(this))

        if (StableIdUtils.isPremium) {
            binding?.let {
                it.tvSpecialOffer.text = getString(R.string.iap_premium_version)
                it.tvPremiumDesc.text = getString(R.string.iap_thank_you_for_supporting_us)
                it.tvActionPremium.text = getString(R.string.iap_you_are_using_premium_version)
            }
        } else {
            binding?.let {
                it.tvSpecialOffer.text = getString(R.string.reminder_special_offer)
                it.tvPremiumDesc.text = getString(R.string.reminder_iap_promotion)
                it.tvActionPremium.text = getString(R.string.iap_try_premium_version_for_free)
            }
        }

        binding?.tvActionPremium?.setDebouncedClickListener(IapClickAction(this))

        // Builds "title click-here" and marks only the trailing click-here text. For example, with
        // a 20-char title and a 10-char link, the total length is 31 and both spans cover 21..31.
        val dialogNotWorking = SpannableStringBuilder(getString(R.string.reminder_dialog_not_working_title))
        val clickHereText = getString(R.string.reminder_click_here)

        dialogNotWorking.append(" ")
        dialogNotWorking.append(clickHereText)
        dialogNotWorking.setSpan(
            UnderlineSpan(),
            dialogNotWorking.length - clickHereText.length,
            dialogNotWorking.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        dialogNotWorking.setSpan(
            ReminderNotWorkingSpan(this@ReminderFragment),
            dialogNotWorking.length - clickHereText.length,
            dialogNotWorking.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Spans in the text react to taps only when a link movement method is set.
        binding?.tvReminderNotWorking?.movementMethod = LinkMovementMethod()
        binding?.tvReminderNotWorking?.setText(SpannedString.valueOf(dialogNotWorking), TextView.BufferType.SPANNABLE)

        val nativeAdViewBinding = CycleNativeAdBinding.inflate(layoutInflater)

        // frameAd!! throws if the binding is null here. Passing the view lifecycle ties the ad
        // load to this view's lifetime.
        NativeAdHelper.loadNativeAd(
            context = requireContext(),
            unitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            lifeCycle = viewLifecycleOwner.lifecycle,
            adFrame = binding?.frameAd!!,
            adView = nativeAdViewBinding.rootView,
            headline = nativeAdViewBinding.adHeadline,
            desc = nativeAdViewBinding.adBody,
            cta = nativeAdViewBinding.adCallToAction,
            media = null,
            icon = nativeAdViewBinding.adAppIcon,
            tvAdLoading = binding?.textLoadingAds,
            onPopulated = null
        )


        // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed, not when the view is.
        lifecycleScope.launch {
            ReminderViewCreatedCollector(this@ReminderFragment).invoke()
        }
    }

    /**
     * FLAG_NO_CREATE returns null when no matching PendingIntent exists, so the method does
     * nothing if no alarm was set. Otherwise it gets the PendingIntent with the same code and
     * Intent and cancels it with AlarmManager.
     */
    fun cancelAlarm() {
        val intent = Intent(context, ReminderBroadcast::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            164,
            intent,
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        )

        if (pendingIntent != null) {
            Timber.i("cancelling alarm")

            val intent = Intent(context, ReminderBroadcast::class.java)
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                164,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val alarmManager = requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only on API 33 and later, so below that nothing
     * is requested. If the permission is already granted, the launcher is not started.
     */
    fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }
}
