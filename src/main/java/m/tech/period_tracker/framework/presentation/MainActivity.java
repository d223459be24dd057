/*
 * Main activity that wraps its base context through LocaleHelper.attach and inflates
 * activity_main, which must contain the fragment container. It logs an optional analytics event
 * whose name arrives in the launch intent. It then asks Firebase Messaging for the device token
 * and logs the outcome.
 */
package m.tech.period_tracker.framework.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;

import localization.LocaleHelper;
import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;
import com.google.firebase.messaging.FirebaseMessaging;

import androidx.viewbinding.ViewBindings;

import timber.log.Timber;

import main.injection.MainActivityBase;
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;
import symptoms.SymptomsHost;

public final class MainActivity extends MainActivityBase implements SymptomsHost {
   public static final int NO_FLAGS = 0;

   @Override
   public final void attachBaseContext(Context context) {
      super.attachBaseContext(LocaleHelper.attach(context));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View view = this.getLayoutInflater().inflate(R.layout.activity_main, null, false);
      // ViewBindings looks only among the inflated view's children. If the container is missing,
      // the activity fails at once with the resource name rather than later on.
      FragmentContainerView fragmentContainer = (FragmentContainerView)ViewBindings.findChildViewById(view, R.id.fragmentContainerMain);
      if (fragmentContainer == null) {
         String resourceName = view.getResources().getResourceName(R.id.fragmentContainerMain);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         // The cast requires the root of activity_main to be a LinearLayoutCompat.
         this.setContentView((LinearLayoutCompat)view);
         Intent intent = this.getIntent();
         String trackEvent;
         // An activity normally has an intent, but a null one is treated the same as a missing
         // extra.
         if (intent != null) {
            trackEvent = intent.getStringExtra("TRACK_EVENT_ARG");
         } else {
            trackEvent = null;
         }

         boolean isEmpty;
         // Both a null and an empty event name skip logging. For example, TRACK_EVENT_ARG set to
         // "" sends nothing, while a non-empty name is logged with no parameters.
         if (trackEvent != null && trackEvent.length() != 0) {
            isEmpty = false;
         } else {
            isEmpty = true;
         }

         if (!isEmpty) {
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent(trackEvent, null);
         }

         FirebaseMessaging messaging;
         synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance();
         }
         // Request the messaging token, through the token source when one is set
         // (FirebaseMessaging.getToken does that); the result is only logged.
         messaging.getToken().addOnCompleteListener(task ->
               Timber.d("FCM token: %s", task.isSuccessful() ? task.getResult() : task.getException()));
      }
   }
}
