/*
 * Shows the symptom screen as one list of three row kinds (section header, checkable symptom,
 * free-text note), each chosen by the layout id that the item itself reports. getItemViewType
 * passes that layout id to onCreateViewHolder, which inflates the matching layout and binds its
 * views, and onBindViewHolder then fills those views from the item at the position. Symptom taps
 * go to a SymptomClickListener set on every bind. Note edits go through a TextWatcher that is
 * registered only while the note row is attached to the window. With a null listener, note rows
 * still show but report nothing.
 */
package app.ui.symptoms

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.EditTextRowBinding
import app.ui.binding.TwoImageTextBinding
import app.ui.binding.TwoTextBinding
import com.bumptech.glide.Glide
import adapter.ItemIdentifiable
import m.tech.period_tracker.framework.presentation.select_symptoms.viewdata.SymptomsContentViewData
import m.tech.period_tracker.framework.presentation.select_symptoms.viewdata.SymptomsHeaderViewData
import m.tech.period_tracker.framework.presentation.select_symptoms.viewdata.SymptomsNoteViewData
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R
import state.StableIdUtils
import androidx.viewbinding.ViewBindings as ViewLookup

/**
 * Items are compared through ItemIdentifiable.Diff, so submitting a new list updates only the rows
 * that the diff finds changed.
 */
public class SymptomsAdapter(public val listener: SymptomsActionListener?) : ListAdapter<ItemIdentifiable, RecyclerView.ViewHolder>(ItemIdentifiable.Diff) {
        init {
            // Stable ids must be switched on before any item is shown; getItemId below supplies
            // them, so each item's id has to stay unique and fixed across lists.
            setHasStableIds(true);
        };

        /**
         * The viewType here is a layout resource id, because getItemViewType returns the item's
         * layout id; any other value ends in the IllegalArgumentException at the bottom.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layout = LayoutInflater.from(parent.context);
            // Each row binds its views by id and fails on the first one that is missing.
            when (viewType) {
                // missingId is moved forward before each lookup, so the exception names the first
                // absent view: if iv_check is found but iv_symptom is not, the message names
                // iv_symptom.
                R.layout.item_symptoms -> {
                    val view: View = layout.inflate(R.layout.item_symptoms, parent, false);
                    var missingId: Int = R.id.iv_check;
                    val checkIcon = ViewLookup.findChildViewById(view, R.id.iv_check) as AppCompatImageView?;
                    if (checkIcon != null) {
                        missingId = R.id.iv_symptom;
                        val symptomIcon = ViewLookup.findChildViewById(view, R.id.iv_symptom) as AppCompatImageView?;
                        if (symptomIcon != null) {
                            missingId = R.id.tv_symptom;
                            val symptomText = ViewLookup.findChildViewById(view, R.id.tv_symptom) as AppCompatTextView?;
                            if (symptomText != null) {
                                val binding: TwoImageTextBinding = TwoImageTextBinding(view as ConstraintLayout, checkIcon, symptomIcon, symptomText);

                                return ContentViewHolder(binding, listener);
                            };
                        };
                    };
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId));
                };
                R.layout.item_symptoms_note -> {
                    val view: View = layout.inflate(R.layout.item_symptoms_note, parent, false);
                    var missingId: Int = R.id.edt_content;
                    val inputField = ViewLookup.findChildViewById(view, R.id.edt_content) as AppCompatEditText?;
                    if (inputField != null) {
                        missingId = R.id.tv_header;
                        // tv_header must be present for the row to build, but only the input field
                        // is kept in the binding.
                        if ((ViewLookup.findChildViewById(view, R.id.tv_header) as AppCompatTextView?) != null) {
                            val binding: EditTextRowBinding = EditTextRowBinding(view as LinearLayoutCompat, inputField);

                            return NoteViewHolder(binding, listener);
                        };
                    };
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId));
                };
                // The header layout's root is itself the text view, so the same view fills both
                // binding slots.
                R.layout.item_symptoms_header -> {
                    val view: View? = layout.inflate(R.layout.item_symptoms_header, parent, false);
                    if (view == null) {
                        throw NullPointerException("rootView");
                    };
                    val headerText = view as AppCompatTextView;
                    val binding: TwoTextBinding = TwoTextBinding(headerText, headerText);

                    return HeaderViewHolder(binding);
                };
                else -> {
                    throw IllegalArgumentException((viewType.toString() + " not supported."));
                };
            };
        };

        /**
         * Adding the watcher only on attach means that a holder bound while not yet attached does
         * not report its own setText to the listener as a user edit.
         */
        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            if (holder is NoteViewHolder) {
                holder.binding.inputField.addTextChangedListener(holder.textWatcher);
            };
        };

        /**
         * Removing the watcher on detach keeps a recycled note holder from reporting text that
         * belongs to another item. The listener is then told that the editor has gone off screen.
         */
        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            if (holder is NoteViewHolder) {
                holder.binding.inputField.removeTextChangedListener(holder.textWatcher);
                if (listener != null) {
                    // This tells that the note editor is detached.
                    listener.onEditorDetached();
                };
            };
        };

        /**
         * Each branch casts getItem to the view data type that matches its holder. This relies on
         * getItemViewType giving each holder kind only items of that type.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is HeaderViewHolder) {
                val header2: SymptomsHeaderViewData = this.getItem(position) as SymptomsHeaderViewData;

                holder.binding.itemText.setText(header2.title);
            } else {
                if (holder is ContentViewHolder) {
                    val item: SymptomsContentViewData = this.getItem(position) as SymptomsContentViewData;
                    val row: TwoImageTextBinding = holder.binding;

                    // A new listener is created on every bind, capturing the holder and the item
                    // as they are now, so a tap reports the item that is currently shown.
                    holder.itemView.setOnClickListener(SymptomClickListener(holder, item));
                    row.txtTwoImageTextLayoutAppSetting.setText(item.name);

                    val bindableContext: Context = holder.binding.rootView.context;
                    Glide.with(bindableContext).load(item.icon).into(row.imageView2);
                    // GONE rather than INVISIBLE, so an unchecked row gives no room to the check
                    // icon; for example, checked = false hides iv_check and frees its space.
                    val activeIconVisibility: Int = if (item.checked) View.VISIBLE else View.GONE;

                    row.imageView.setVisibility(activeIconVisibility);
                } else {
                    if (holder is NoteViewHolder) {
                        val note2: SymptomsNoteViewData = this.getItem(position) as SymptomsNoteViewData;

                        holder.binding.inputField.setText(note2.text);
                        // The watcher reads this field, so until the first bind it passes a null
                        // note to onNoteTextChanged.
                        holder.item = note2;
                    };
                };
            };
        };

        /**
         * An empty payload list means a full rebind. A change that carries payloads leaves the
         * row's views as they are.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
            if (payloads.isEmpty()) {
                this.onBindViewHolder(holder, position);
            } else {
                if (!payloads.isEmpty()) {
                    for (payload in payloads) {
                    };
                };
            };
        };

        /**
         * The returned layout id doubles as the view type that onCreateViewHolder switches on.
         */
        override fun getItemViewType(position: Int): Int {
            return this.getItem(position).getLayoutId();
        };

        /**
         * StableIdUtils turns the item's own id into the Long that RecyclerView keys its stable
         * ids on.
         */
        override fun getItemId(position: Int): Long {
            return StableIdUtils.toStableId(this.getItem(position).getItemId());
        };

        /**
         * Receives row events from the adapter. onEditorDetached is called for each note row that
         * leaves the window.
         */
        public interface SymptomsActionListener {
            public fun onSymptomClicked(position: Int, symptom: SymptomsContentViewData);

            // Note
            public fun onNoteTextChanged(note: SymptomsNoteViewData?, text: String);

            public fun onEditorDetached();
        };

        public class ContentViewHolder(
            binding: TwoImageTextBinding,
            listener: SymptomsActionListener?
        ) : RecyclerView.ViewHolder(binding.rootView) {
            public val binding: TwoImageTextBinding;

            public val listener: SymptomsActionListener?;

            init {
                this.binding = binding;
                this.listener = listener;
            }
        }

        public class HeaderViewHolder(binding: TwoTextBinding) : RecyclerView.ViewHolder(binding.rootView) {
            public val binding: TwoTextBinding;

            init {
                this.binding = binding;
            }
        }

        public class NoteViewHolder(
            binding: EditTextRowBinding,
            listener: SymptomsActionListener?
        ) : RecyclerView.ViewHolder(binding.rootView) {
            public val binding: EditTextRowBinding;

            public var item: SymptomsNoteViewData? = null;

            public val listener: SymptomsActionListener?;

            /** Reports every edit of the note to the listener, an absent text as an empty one. */
            public val textWatcher: TextWatcher;

            init {
                this.binding = binding;
                this.listener = listener;
                this.textWatcher = object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {
                        val listener = this@NoteViewHolder.listener;
                        if (listener != null) {
                            this@NoteViewHolder.bindingAdapterPosition;
                            val item = this@NoteViewHolder.item;
                            // A null Editable is reported as an empty string, so the listener
                            // always receives a non-null text.
                            val text: String? = editable?.toString();
                            listener.onNoteTextChanged(item, text ?: "");
                        };
                    };

                    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {};

                    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {};
                };
            }
        }
}
