/*
 * A base fragment that inflates its view binding through a supplied function, exposes a
 * CommonViewModel shared through the host activity, and offers analytics logging and navigation
 * that waits for the resumed state. Lifecycle order matters: onAttach picks up the activity as a
 * DataStateChangeListener, onCreate gets the NavController, onCreateView fills binding, and
 * onDestroyView clears it. Both navigation methods add a one-shot observer that navigates on
 * ON_RESUME and logs an IllegalArgumentException instead of crashing.
 */
package m.tech.period_tracker.framework.presentation.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function3;

import timber.log.Timber;

import m.tech.period_tracker.framework.presentation.more.SettingFragment;

import androidx.navigation.fragment.NavHostFragment;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

import kotlin.jvm.internal.Reflection;

import state.DataStateChangeListener;

import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment<Binding extends ViewBinding> extends Fragment {
    /**
     * Called in onCreateView with attachToParent false, because the fragment manager attaches the
     * returned root itself.
     */
    public final Function3<LayoutInflater, ViewGroup, Boolean, Binding> inflateBinding;
    /**
     * The store, extras and factory all come from the activity, so every fragment of one activity
     * gets the same CommonViewModel. It is created on the first getValue.
     */
    public final kotlin.Lazy viewModel;
    /**
     * Non-null only between onCreateView and onDestroyView; outside that window it is null.
     */
    public Binding binding;
    public final FirebaseAnalytics analytics;
    public NavController navController;
    public DataStateChangeListener dataChangeListener;

    public BaseFragment(
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> inflate) {
        super();
        // The unchecked cast narrows the wildcard types so invoke returns Binding directly.
        inflateBinding = (Function3<LayoutInflater, ViewGroup, Boolean, Binding>) (Function3) inflate;
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(CommonViewModel.class), new ViewModelStoreProducer(this),
                new CreationExtrasProducer(this), new ViewModelFactoryProducer(this));
        analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Stays null when the activity does not implement the interface; the failure is only
            // logged.
            dataChangeListener = (DataStateChangeListener) context;
        } catch (ClassCastException e) {
            Timber.d(context + " must implement DataStateChangeListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned here, so the navigation helpers must not run before onCreate.
        navController = NavHostFragment.findNavController(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Binding created = inflateBinding.invoke(inflater, container, Boolean.FALSE);
        binding = created;
        return created.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    /**
     * The screens set up their views here, once the binding exists.
     */
    public void onViewCreated(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment keeps no views after they are destroyed, since the fragment can
        // outlive its view.
        binding = null;
    }

    public final void logEvent(String eventName) {
        // Bundle.EMPTY sends the event with no parameters.
        analytics.logEvent(eventName, Bundle.EMPTY);
    }

    public final CommonViewModel getCommonViewModel() {
        return (CommonViewModel) viewModel.getValue();
    }

    // Navigates once the fragment is resumed, only while the settings screen is the current destination
    public final void navigateSafely(int destinationId) {
        NavDestination currentDestination = navController.getCurrentDestination();
        if (currentDestination != null && currentDestination.getId() == R.id.settingFragment) {
            // The cast requires this fragment to be a SettingFragment whenever that destination is
            // current.
            getLifecycle().addObserver(new SafeNavObserver((SettingFragment) this, destinationId));
        }
    }

    // Follows the directions once the fragment is resumed, only while fromDestination is current
    public final void navigateWhenResumed(int fromDestination, NavDirections directions) {
        NavDestination currentDestination = navController.getCurrentDestination();
        if (currentDestination != null && currentDestination.getId() == fromDestination) {
            getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        // The observer removes itself before navigating, so navigation happens at
                        // most once even though ON_RESUME recurs. If the fragment is already
                        // resumed when the observer is added, the lifecycle replays ON_RESUME at
                        // once.
                        BaseFragment.this.getLifecycle().removeObserver(this);
                        try {
                            NavController controller = BaseFragment.this.navController;
                            controller.navigate(directions.getActionId(), directions.getArguments());
                        } catch (IllegalArgumentException e) {
                            Timber.d("safeNav: " + e.getMessage());
                        }
                    }
                }
            });
        }
    }
}
