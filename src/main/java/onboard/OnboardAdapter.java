/*
 * RecyclerView list adapter for the onboarding pages. Each row is inflated from item_on_board and
 * wrapped in an OnboardViewHolder. On bind, the row's title and content text are filled from its
 * OnboardItem, and its image resource is loaded through a Glide RequestManager that the holder
 * creates lazily.
 */
package onboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.RequestManager;

import app.ui.binding.ImageTwoTextBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class OnboardAdapter extends ListAdapter<OnboardItem, RecyclerView.ViewHolder> {

    /**
     * Both checks return false, so DiffUtil treats every old and new item as different. Each
     * submitted list therefore replaces and rebinds every row.
     */
    public static final class OnboardDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            return false;
        }

        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            return false;
        }
    }

    /**
     * Looks up the three child views the row needs and throws if any one is absent.
     */
    public final class OnboardViewHolder extends RecyclerView.ViewHolder {
        public final ImageTwoTextBinding binding;
        public final Lazy lazyRequest;

        public OnboardViewHolder(View view) {
            super(view);
            // id always holds the lookup that is about to run, so the exception below names the
            // first child that was not found.
            int id = R.id.ivIcon;
            AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivIcon);
            if (ivIcon != null) {
                id = R.id.tvContent;
                TextView tvContent = (TextView) ViewBindings.findChildViewById(view, R.id.tvContent);
                if (tvContent != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                    if (tvTitle != null) {
                        this.binding = new ImageTwoTextBinding((LinearLayoutCompat) view, ivIcon, tvContent, tvTitle);
                        ViewGlideProvider viewGlideProvider = new ViewGlideProvider(view);
                        // ViewGlideProvider runs only on the first getValue call, so the
                        // RequestManager is built on the first bind rather than at inflation.
                        this.lazyRequest = LazyKt.lazy(viewGlideProvider);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public OnboardAdapter() {
        super(new OnboardDiffCallback());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OnboardViewHolder) {
            OnboardViewHolder onboardViewHolder = (OnboardViewHolder) holder;
            // getItem reads from the list most recently submitted to the ListAdapter, at this
            // adapter position.
            Object obj = getItem(position);
            OnboardItem onboardItem = (OnboardItem) obj;
            ImageTwoTextBinding itemBinding = onboardViewHolder.binding;
            itemBinding.tvContent.setText(onboardItem.content);
            itemBinding.tvTitle.setText(onboardItem.title);
            ((RequestManager) onboardViewHolder.lazyRequest.getValue()).load(Integer.valueOf(onboardItem.imageResId)).into(itemBinding.imageView11);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // With no payloads the row gets a full bind. A non-empty payload list leaves the row's
        // views as they are.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else if (!payloads.isEmpty()) {
            // Payload updates are ignored.
            for (Object payload : payloads) {
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        // attachToRoot is false because RecyclerView attaches the returned view itself. The parent
        // is still passed so the row's layout params are resolved against it.
        View inflate = from.inflate(R.layout.item_on_board, recyclerView, false);
        return new OnboardViewHolder(inflate);
    }
}
