package m.tech.period_tracker.framework.presentation.splash;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.functional.q_2;

import cc.j_2;
import cc.k_2;

import databinding.FragmentSplashBinding;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class SplashFragmentInflater extends j_2 implements q_2 {
    public static final SplashFragmentInflater INSTANCE = new SplashFragmentInflater();

    public SplashFragmentInflater() {
        super(3, FragmentSplashBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lm/tech/period_tracker/databinding/FragmentSplashBinding;",
                0);
    }

    @Override
    public final Object f(Object inflaterArg, Object rootArg, Object attachArg) {
        LayoutInflater p0 = (LayoutInflater) inflaterArg;
        ViewGroup root = (ViewGroup) rootArg;
        boolean attachToRoot = (Boolean) attachArg;
        k_2.f(p0, "p0");
        int i = R.layout.fragment_splash;
        // Inflated without attaching so the parent's layout params apply. When attachToRoot is
        // true, root must be non-null for the explicit add.
        View inflate = p0.inflate(i, root, false);
        if (attachToRoot) {
            root.addView(inflate);
        }
        int id;
        AppCompatImageView viewById;
        // id is assigned inside each check, so the error names the first missing view in the order
        // ivSplash, tvLoading, tvName.
        if ((viewById = a.a_2.q(inflate, id = R.id.ivSplash)) != null) {
            TextView viewById2;
            if ((viewById2 = a.a_2.q(inflate, id = R.id.tvLoading)) != null) {
                TextView viewById3;
                if ((viewById3 = a.a_2.q(inflate, id = R.id.tvName)) != null) {
                    return new FragmentSplashBinding((ConstraintLayout) inflate, viewById, viewById2, viewById3);
                }
            }
        }
            String resourceName = inflate.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
