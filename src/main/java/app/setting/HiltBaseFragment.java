package app.setting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.m0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import binding.LayoutBinding;
import component.ComponentHolder;
import app.fragment.context.FragmentContextFix;
import app.functional.TernaryFunction;
import m.tech.period_tracker.framework.presentation.common.BaseFragment;
import m.tech.period_tracker.framework.presentation.more.SettingFragment;
import support.CommonUtils;
import viewmodel.ViewModelFactories;

/**
 * Hilt base fragment cho SettingFragment: context wrapper và injection.
 */
public abstract class HiltBaseFragment<Binding extends LayoutBinding> extends BaseFragment<Binding>
        implements ComponentHolder {
    /**
     * The component manager is created lazily under componentLock with a double check. It is
     * volatile so a thread skipping the lock still sees a fully built instance.
     */
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextReady;

    public HiltBaseFragment(@NonNull TernaryFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object getComponent() {
        // The second null check inside the lock stops two threads that both saw null from building
        // two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.c();
    }

    /**
     * The wrapper is built once. contextReady keeps FragmentContextFix.isGetContextFixEnabled for
     * the base context, and D() reads it later to decide whether to return null.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.D(), this);
            contextReady = FragmentContextFix.isGetContextFixEnabled(super.D());
        }
    }

    @CallSuper
    @Override
    public final void S(@NonNull Activity activity) {
        super.S(activity);
        // A re-attach must come from the same activity the existing wrapper was built on. Any
        // other activity fails this check.
        CommonUtils.checkState(contextWrapper == null ||
                f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // injected is set before inject runs, so of S and T only the first call injects, and only
        // once.
        if (!injected) {
            injected = true;
            ((SettingInjector) getComponent()).inject((SettingFragment) this);
        }
    }

    @Override
    public final void T(@Nullable Context context) {
        super.T(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((SettingInjector) getComponent()).inject((SettingFragment) this);
        }
    }

    @Override
    @NonNull
    public final LayoutInflater a0(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.a0(savedInstanceState);
        // Inflated views get a wrapper around this fragment rather than the plain inflater
        // context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Context D() {
        // null is returned only when there is no base context and the fix flag was false.
        // Otherwise callers always get the wrapper.
        if (super.D() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public final m0_2.b_2 i() {
        // The default factory is passed through ViewModelFactories rather than returned directly.
        return ViewModelFactories.getFragmentFactory(this, super.i());
    }
}
