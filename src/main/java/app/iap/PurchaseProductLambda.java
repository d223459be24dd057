/*
 * Starts a billing flow for the plan chosen on the purchase screen. The fragment's requestCode,
 * set by the Select lambdas, picks the product id and its matching result callback. The shared
 * IapManagerImpl in IapManagerProvider is created from the stored application context on first use
 * and reused afterward. Codes other than 0, 1, 6 and 12 launch nothing.
 */
package app.iap;

import android.content.Context;

import app.billing.IapManagerProvider;
import m.tech.iap.IapManagerImpl;
import m.tech.period_tracker.framework.presentation.iap.IapFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PurchaseProductLambda extends Lambda implements Function0 {
    public final IapFragment fragment;

    public PurchaseProductLambda(IapFragment iapFragment) {
        super(0);
        fragment = iapFragment;
    }

    @Override
    public final Object invoke() {
        // Mapping: 0 to product_forever, 1 to product_1_month, 6 to product_6_month, 12 to
        // product_12_month. For example, after SelectSixMonthLambda sets 6, the matching branch
        // launches product_6_month with a Product6MonthCallback.
        int i = fragment.requestCode;
        if (i != 0) {
            if (i != 1) {
                if (i != 6) {
                    if (i == 12) {
                        // Each branch repeats the same lazy setup, building the manager only while
                        // the static field is null.
                        if (IapManagerProvider.iapManager == null) {
                            Context appContext = IapManagerProvider.appContext;
                            if (appContext == null) {
                                // Fails with IllegalArgumentException, before any flow launches,
                                // when no application context was stored.
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            IapManagerProvider.iapManager = new IapManagerImpl(appContext);
                        }
                        IapManagerImpl iapManager = IapManagerProvider.iapManager;
                        // Checks the static field again after setup and throws the same exception
                        // if it is null.
                        if (iapManager == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        // requireActivity throws IllegalStateException if the fragment is not
                        // attached, so a flow launches only from an attached fragment.
                        iapManager.launchBillingFlow(fragment.requireActivity(), "product_12_month", new Product12MonthCallback(fragment));
                    }
                } else {
                    if (IapManagerProvider.iapManager == null) {
                        Context appContext = IapManagerProvider.appContext;
                        if (appContext == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        IapManagerProvider.iapManager = new IapManagerImpl(appContext);
                    }
                    IapManagerImpl iapManager2 = IapManagerProvider.iapManager;
                    if (iapManager2 == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    iapManager2.launchBillingFlow(fragment.requireActivity(), "product_6_month", new Product6MonthCallback(fragment));
                }
            } else {
                if (IapManagerProvider.iapManager == null) {
                    Context appContext = IapManagerProvider.appContext;
                    if (appContext == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    IapManagerProvider.iapManager = new IapManagerImpl(appContext);
                }
                IapManagerImpl iapManager3 = IapManagerProvider.iapManager;
                if (iapManager3 == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                iapManager3.launchBillingFlow(fragment.requireActivity(), "product_1_month", new Product1MonthCallback(fragment));
            }
        } else {
            if (IapManagerProvider.iapManager == null) {
                Context appContext = IapManagerProvider.appContext;
                if (appContext == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                IapManagerProvider.iapManager = new IapManagerImpl(appContext);
            }
            IapManagerImpl iapManager4 = IapManagerProvider.iapManager;
            if (iapManager4 == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // The callback receives the flow's Boolean outcome and reacts only to false.
            iapManager4.launchBillingFlow(fragment.requireActivity(), "product_forever", new ForeverProductCallback(fragment));
        }
        // Returned for every code, including unmatched ones where nothing was launched.
        return Unit.INSTANCE;
    }
}
