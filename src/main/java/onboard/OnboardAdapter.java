package onboard;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q_2;
import androidx.recyclerview.widget.u_2;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.m_2;

import app.ui.binding.ImageTwoTextBinding;

import java.util.List;

import lazy.LazyValue;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

/**
 * Adapter for the onboarding pager: each item shows a title, a content text and an image resource.
 */
public final class OnboardAdapter extends u_2<OnboardItem, RecyclerView.c0> {

    /**
     * Both comparisons answer false for every pair of items, whatever their content.
     */
    public static final class OnboardDiffCallback extends q_2.e_2 {
        @Override
        public final boolean a(Object obj, Object obj2) {
            return false;
        }

        @Override
        public final boolean b(Object obj, Object obj2) {
            return false;
        }
    }

    public final class OnboardViewHolder extends RecyclerView.c0 {
        public final ImageTwoTextBinding binding;
        public final LazyValue lazyRequest;

        /**
         * Looks up the three children in order. id always names the lookup in progress, so the
         * exception reports the first child that is missing.
         */
        public OnboardViewHolder(View view) {
            super(view);
            int id = R.id.ivIcon;
            AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivIcon);
            if (ivIcon != null) {
                id = R.id.tvContent;
                TextView tvContent = (TextView) ViewBindings.findChildViewById(view, R.id.tvContent);
                if (tvContent != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                    if (tvTitle != null) {
                        // The root must be a LinearLayoutCompat, or this cast throws
                        // ClassCastException.
                        this.binding = new ImageTwoTextBinding((LinearLayoutCompat) view, ivIcon, tvContent, tvTitle);
                        ViewGlideProvider viewGlideProvider = new ViewGlideProvider(view);
                        // bind obtains the request object through getValue on this holder.
                        this.lazyRequest = new LazyValue<>(viewGlideProvider);
                        return;
                    }
                }
            }
            // Reached only when a lookup returned null; id is that child's id.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public OnboardAdapter() {
        super(new OnboardDiffCallback());
    }

    @Override
    public final void h(RecyclerView.c0 holder, int position) {
        // Holders of any other type are left unchanged.
        if (holder instanceof OnboardViewHolder) {
            OnboardViewHolder onboardViewHolder = (OnboardViewHolder) holder;
            Object obj = this.d.f.get(position);
            // Items must be OnboardItem, or this cast throws ClassCastException.
            OnboardItem onboardItem = (OnboardItem) obj;
            ImageTwoTextBinding itemBinding = onboardViewHolder.binding;
            itemBinding.tvContent.setText(onboardItem.content);
            itemBinding.tvTitle.setText(onboardItem.title);
            ((m_2) onboardViewHolder.lazyRequest.getValue()).l(Integer.valueOf(onboardItem.imageResId)).w(itemBinding.ivIcon);
        }
    }

    @Override
    public final void i(RecyclerView.c0 holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind through h.
        if (payloads.isEmpty()) {
            h(holder, position);
        } else if (!payloads.isEmpty()) {
            // Payload updates are ignored.
            for (Object payload : payloads) {
            }
        }
    }

    @Override
    public final RecyclerView.c0 j(RecyclerView recyclerView, int i) {
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        // attachToRoot is false because RecyclerView attaches item views itself; the parent only
        // supplies layout params.
        View inflate = from.inflate(R.layout.item_on_board, recyclerView, false);
        return new OnboardViewHolder(inflate);
    }
}
