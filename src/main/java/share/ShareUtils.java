package share;

import android.content.Context;
import android.content.Intent;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

/**
 * Sharing of this app's store link through the system share sheet.
 */
public final class ShareUtils {
    private ShareUtils() {
    }

    /**
     * Offers the app name and its Play Store link as plain text to any app that can send it.
     */
    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.settings_share)));
    }
}
