/*
 * Renders a timeline list with three row kinds: section headers, per-day content rows and a
 * trailing view-more row. Each item's layoutId serves as its view type, so onCreateViewHolder
 * inflates the matching layout and wraps its views in a binding and holder. onBindViewHolder then
 * casts the item at that position to the view-data class for that holder kind. Every holder stores
 * the one TimelinesListener given to the adapter, and all row clicks go to it, while submitted
 * lists are diffed with TimelineItemDiffCallback.
 */
package app.report.timelines

import state.StableIdUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PairTextBinding
import app.ui.binding.SettingsPanelBinding
import app.ui.binding.ToggleContainerBinding
import app.ui.timelines.TimelineItem
import app.ui.timelines.TimelinesContentViewData
import app.ui.timelines.TimelinesHeaderViewData
import app.ui.timelines.TimelinesViewMoreViewData
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import m.tech.period_tracker.util.hideView
import m.tech.period_tracker.util.setDebouncedClickListener
import m.tech.period_tracker.util.showView
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R
import androidx.viewbinding.ViewBindings

class TimelinesAdapter(private val listener: TimelinesListener) :
    ListAdapter<TimelineItem, RecyclerView.ViewHolder>(TimelineItem.TimelineItemDiffCallback.instance) {

    init {
        // Stable ids are turned on in init, before any RecyclerView can register as an observer,
        // because RecyclerView.Adapter refuses to change this setting once observers exist.
        setHasStableIds(true)
    }

    /**
     * Each item's itemId is mapped through StableIdUtils.toStableId, so the same item must give
     * the same id on every call for RecyclerView to match rows across updates.
     */
    override fun getItemId(position: Int)
            = StableIdUtils.toStableId(getItem(position).itemId)

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can switch on it
     * directly; any layoutId other than the three handled there ends in IllegalArgumentException.
     */
    override fun getItemViewType(position: Int)
            = getItem(position).layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.item_timelines_header -> {
                // attachToRoot is false because RecyclerView attaches the row itself; parent is
                // still passed so the root's layout params are resolved.
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_timelines_header,
                    parent,
                    false
                ) ?: throw NullPointerException("rootView")
                // The header layout's root is the text view itself, so it is passed as both the
                // root and the text of PairTextBinding; any other root type fails this cast.
                val text = view as AppCompatTextView
                HeaderViewHolder(
                    PairTextBinding(text, text),
                    listener
                )
            }
            R.layout.item_timelines_content -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_timelines_content,
                    parent,
                    false
                )
                // Every child of the layout is required; a missing one fails with its resource name
                fun requireChild(id: Int): View =
                    ViewBindings.findChildViewById<View>(view, id) ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(id)
                    )
                requireChild(R.id.cl_date) as ConstraintLayout
                val ivFlow = requireChild(R.id.iv_flow) as AppCompatImageView
                val ivIntercourse = requireChild(R.id.iv_intercourse) as AppCompatImageView
                val ivMood = requireChild(R.id.iv_mood) as AppCompatImageView
                val ivSymptom = requireChild(R.id.iv_symptom) as AppCompatImageView
                val ivVaginal = requireChild(R.id.iv_vaginal) as AppCompatImageView
                val llFlow = requireChild(R.id.ll_flow) as LinearLayoutCompat
                val llIntercourse = requireChild(R.id.ll_intercourse) as LinearLayoutCompat
                val llMood = requireChild(R.id.ll_mood) as LinearLayoutCompat
                val llNote = requireChild(R.id.ll_note) as LinearLayoutCompat
                val llSymptom = requireChild(R.id.ll_symptom) as LinearLayoutCompat
                val llVaginalDischarge = requireChild(R.id.ll_vaginal_discharge) as LinearLayoutCompat
                val tvAdd = requireChild(R.id.tv_add) as AppCompatTextView
                val tvDate = requireChild(R.id.tv_date) as AppCompatTextView
                val tvNote = requireChild(R.id.tv_note) as AppCompatTextView
                val viewFlow = requireChild(R.id.view_flow)
                val viewIntercourse = requireChild(R.id.view_intercourse)
                val viewMood = requireChild(R.id.view_mood)
                val viewSymptom = requireChild(R.id.view_symptom)
                val viewVaginalDischarge = requireChild(R.id.view_vaginal_discharge)
                val viewVertical = requireChild(R.id.view_vertical)
                // The arguments are positional and many share a type, so their order must follow
                // the binding's constructor; swapping two same-typed views would still compile but
                // bind the wrong view.
                ContentViewHolder(
                    SettingsPanelBinding(
                        view as ConstraintLayout,
                        ivFlow,
                        ivIntercourse,
                        ivMood,
                        ivSymptom,
                        ivVaginal,
                        llFlow,
                        llIntercourse,
                        llMood,
                        llNote,
                        llSymptom,
                        llVaginalDischarge,
                        tvAdd,
                        tvDate,
                        tvNote,
                        viewFlow,
                        viewIntercourse,
                        viewMood,
                        viewSymptom,
                        viewVaginalDischarge,
                        viewVertical
                    ),
                    listener
                )
            }
            R.layout.item_timelines_view_more -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_timelines_view_more,
                    parent,
                    false
                )
                // A missing tv_header fails at creation with the resource name in the message, not
                // later with a null during binding.
                val tvHeader = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_header) as AppCompatTextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.tv_header)
                    )
                ViewMoreViewHolder(
                    ToggleContainerBinding(1, tvHeader, view as FrameLayout),
                    listener
                )
            }
            else -> throw IllegalArgumentException("$viewType is not supported in TimelinesAdapter.")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class decides which view-data cast is made, so an item whose layoutId does
        // not match its data class throws ClassCastException here.
        when (holder) {
            is HeaderViewHolder -> {
                val viewData = getItem(position) as TimelinesHeaderViewData
                with(holder.binding) {
                    // Click handlers are set again on every bind so each lambda captures this
                    // position's viewData and not data from an earlier bind of a recycled holder.
                    holder.itemView.setOnClickListener {
                        holder.listener.onHeaderClick(viewData)
                    }
                    text.setText(viewData.header)
                    // Only the end drawable is set, and the zeros clear the other three sides: the
                    // arrow points up while children are shown and down while collapsed.
                    text.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        if (viewData.isShowChild) R.drawable.ic_arrow_up
                        else R.drawable.ic_arrow_down,
                        0
                    )
                }
            }
            is ContentViewHolder -> {
                val viewData = getItem(position) as TimelinesContentViewData
                with(holder.binding) {
                    // Content rows and their add button use the debounced listener, while the
                    // header above uses a plain setOnClickListener.
                    holder.itemView.setDebouncedClickListener {
                        holder.listener.onItemClick(viewData)
                    }
                    tvAdd.setDebouncedClickListener {
                        holder.listener.onAddClick(viewData)
                    }
                    // The SPANNABLE buffer type keeps the date text as a Spannable so spans can be
                    // changed on it after it is set.
                    tvDate.setText(viewData.date, TextView.BufferType.SPANNABLE)
                    // The five indicators share one helper: an icon of 0 hides that indicator's
                    // row and its companion view, and any other icon shows both.
                    holder.bindIndicator(
                        viewData.flowIcon,
                        ivFlow,
                        llFlow,
                        viewFlow,
                    )
                    holder.bindIndicator(
                        viewData.intercourseIcon,
                        ivIntercourse,
                        llIntercourse,
                        viewIntercourse,
                    )
                    holder.bindIndicator(
                        viewData.moodIcon,
                        ivMood,
                        llMood,
                        viewMood,
                    )
                    holder.bindIndicator(
                        viewData.symptomIcon,
                        ivSymptom,
                        llSymptom,
                        viewSymptom,
                    )
                    holder.bindIndicator(
                        viewData.vaginalIcon,
                        ivVaginal,
                        llVaginalDischarge,
                        viewVaginalDischarge,
                    )
                    // The note row is shown only for a non-empty note, so an empty string hides it
                    // just as it would for no note.
                    if (viewData.note.isNotEmpty()) {
                        tvNote.text = viewData.note
                        showView(llNote)
                    } else hideView(llNote)
                }
            }
            is ViewMoreViewHolder -> {
                val viewData = getItem(position) as TimelinesViewMoreViewData
                // This click carries no data, and the listener is only told that view-more was
                // pressed.
                holder.itemView.setDebouncedClickListener {
                    holder.listener.onViewMoreClick()
                }
            }
        }
    }

    /**
     * Header holder whose binding uses the same text view as both root and label.
     */
    class HeaderViewHolder(
        val binding: PairTextBinding,
        // Read as a field by the Java click actions of the rows.
        @JvmField
        val listener: TimelinesListener,
    ) : RecyclerView.ViewHolder(binding.rootView)
    /**
     * The binding is not kept as a property, because binding this row needs only itemView.
     */
    class ViewMoreViewHolder(
        binding: ToggleContainerBinding,
        // Read as a field by the Java click actions of the rows.
        @JvmField
        val listener: TimelinesListener,
    ) :
        RecyclerView.ViewHolder(binding.rootView as FrameLayout)
    class ContentViewHolder(
        val binding: SettingsPanelBinding,
        // Read as a field by the Java click actions of the rows.
        @JvmField
        val listener: TimelinesListener,
    ) : RecyclerView.ViewHolder(binding.rootView) {
        /**
         * One RequestManager per holder, created from the row's root view through
         * Glide.with(View), so loads follow that view's host lifecycle.
         */
        private val requestManager: RequestManager = Glide.with(binding.rootView)
        /**
         * Shows or hides a single indicator and its companion view, depending on whether an icon
         * resource is present.
         */
        fun bindIndicator(
            @DrawableRes icon: Int,
            ivIcon: AppCompatImageView,
            llSettings: LinearLayoutCompat,
            view: View
        ) {
            // A resource id of 0 means no icon: with icon 0 nothing is loaded and both views are
            // hidden, and with any other id Glide loads it into ivIcon and both views become
            // visible.
            if (icon != 0) {
                requestManager.load(icon).into(ivIcon)
                showView(llSettings)
                showView(view)
            } else {
                hideView(llSettings)
                hideView(view)
            }
        }
    }

    /**
     * Receives every click from bound rows: header toggles, content rows, their add button, and
     * the view-more row.
     */
    interface TimelinesListener {
        fun onHeaderClick(viewData: TimelinesHeaderViewData)
        fun onItemClick(viewData: TimelinesContentViewData)
        fun onAddClick(viewData: TimelinesContentViewData)
        fun onViewMoreClick()
    }
}
