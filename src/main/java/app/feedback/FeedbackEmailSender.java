/*
 * Builds an email intent carrying the user's feedback plus a device report and starts it, or shows
 * a short toast when no app can handle it. A missing subject is built from the app name and the
 * installed version. The body gets manufacturer, model, locale, OS release, screen size and
 * density bucket, free storage and time zone. A SENDTO mailto selector limits the matching apps to
 * email handlers.
 */
package app.feedback;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.widget.Toast;

import java.util.Locale;
import java.util.TimeZone;

public final class FeedbackEmailSender {
    public static void sendFeedback(Context context, String appName, String subject, String content) {
        if (subject == null) {
            String versionName;
            try {
                PackageManager packageManager = context.getPackageManager();
                versionName = null;
                PackageInfo packageInfo;
                if (packageManager != null) {
                    String packageName = context.getPackageName();
                    // API 33 added the PackageInfoFlags overload, and older releases take the
                    // int-flags form.
                    if (Build.VERSION.SDK_INT >= 33) {
                        packageInfo = packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0));
                    } else {
                        packageInfo = packageManager.getPackageInfo(packageName, 0);
                    }
                } else {
                    packageInfo = null;
                }
                if (packageInfo != null) {
                    versionName = packageInfo.versionName;
                }
                // A null package manager, package info or versionName, or a NameNotFoundException,
                // all end as an empty string. In that case the subject becomes, for example,
                // "Feedback to Foo " with a trailing space.
                if (versionName == null) {
                    versionName = "";
                }
            }
            catch (PackageManager.NameNotFoundException nameNotFoundException) {
                versionName = "";
            }
            subject = "Feedback to " + appName + " " + versionName;
        }
        String body = content == null ? "" : content;
        Intent selectorIntent = new Intent("android.intent.action.SENDTO");
        selectorIntent.setData(Uri.parse("mailto:"));
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"contact@mail.example"});
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        StringBuilder builder = new StringBuilder().append(body).append("\n\n\nDEVICE INFORMATION (Device information is useful for application improvement and development)\n\n");
        // Maps the exact system densityDpi to a bucket name: 120 is LDPI, 160 MDPI, 240 HDPI, 320
        // XHDPI, 480 XXHDPI and 640 XXXHDPI. Any other value, such as 420, falls back to HDPI.
        int densityDpi = Resources.getSystem().getDisplayMetrics().densityDpi;
        String density;
        if (densityDpi != 120) {
            if (densityDpi != 160) {
                if (densityDpi != 240) {
                    if (densityDpi != 320) {
                        if (densityDpi != 480) {
                            if (densityDpi != 640) {
                                density = "HDPI";
                            } else {
                                density = "XXXHDPI";
                            }
                        } else {
                            density = "XXHDPI";
                        }
                    } else {
                        density = "XHDPI";
                    }
                } else {
                    density = "HDPI";
                }
            } else {
                density = "MDPI";
            }
        } else {
            density = "LDPI";
        }
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockSize = statFs.getBlockSizeLong();
        // Available bytes divided by 0x100000 (1,048,576) give whole mebibytes, truncated. For
        // example, 2,000,000 blocks of 4096 bytes are 8,192,000,000 bytes, which gives 7812.
        long freeSpaceMb = statFs.getAvailableBlocksLong() * blockSize / (long)0x100000;
        builder.append("Manufacturer ").append(Build.MANUFACTURER).append(", Model ").append(Build.MODEL).append(",Locale ").append(Locale.getDefault()).append(", osVer ").append(Build.VERSION.RELEASE).append(", Screen ").append(Resources.getSystem().getDisplayMetrics().widthPixels).append('x').append(Resources.getSystem().getDisplayMetrics().heightPixels).append(", ").append(density).append(", Free space ").append(freeSpaceMb).append("MB, TimeZone ");
        builder.append(TimeZone.getDefault().getDisplayName(false, 0));
        intent.putExtra("android.intent.extra.TEXT", builder.toString());
        // The selector makes the system resolve against mailto: handlers, while the SEND_MULTIPLE
        // intent still carries the address, subject and text extras.
        intent.setSelector(selectorIntent);
        // Without this check, startActivity would throw ActivityNotFoundException when nothing
        // matches. Toast duration 0 is LENGTH_SHORT.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "You need Gmail to send feedback", 0).show();
        }
    }
}
