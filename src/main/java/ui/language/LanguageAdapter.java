/*
 * Shows the language list in a RecyclerView, binding each row's name, icon and checked state, plus
 * optional styling from the global LanguageConfig. Rows are inflated by hand, with ViewBindings
 * lookups wrapped in a NativeAdBinding. Taps on the row and on its radio button both go through
 * debounced actions to the LanguageSelectListener, which owns the selection change; the adapter
 * never sets selected itself. The languages list starts empty, and the caller fills it and then
 * calls a notify method.
 */
package ui.language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NativeAdBinding;
import app.globals.AppGlobals;
import app.language.Language;
import androidx.viewbinding.ViewBindings;
import languageconfig.LanguageConfig;

import kotlin.jvm.internal.Intrinsics;

import click.ViewExtensions;

import java.util.ArrayList;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class LanguageAdapter  extends RecyclerView.Adapter {

    /**
     * Read by position. The list is created here, but the fragment fills it by clearing it, adding
     * items and notifying.
     */
    public final ArrayList languages;
    public final LanguageSelectListener listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       // The cast holds because onCreateViewHolder only creates LanguageViewHolder instances.
       LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
       Language language = (Language) this.languages.get(position);
       Intrinsics.checkNotNullParameter(language, "language");
       NativeAdBinding binding = viewHolder.binding;
       AppCompatTextView title = (AppCompatTextView) binding.headlineView;
       title.setText(language.name);
       binding.iconView.setImageResource(language.drawableRes);
       AppCompatRadioButton button = (AppCompatRadioButton) binding.actionButton;
       // The checked state is set from the model on every bind, so a recycled row never keeps
       // another language's check.
       button.setChecked(language.selected);
       // Each override is applied only when it is non-null; an unset value leaves the style from
       // the layout.
       LanguageConfig themeOverride = AppGlobals.instance;
      Integer value;
       if (themeOverride != null) {
          value = themeOverride.itemBackgroundRes;
          if (value != null) {
             LinearLayoutCompat background = (LinearLayoutCompat) (viewHolder.binding.contentView);
             background.setBackgroundResource(value);
          }

          value = themeOverride.itemTitleAppearance;
          if (value != null) {
             AppCompatTextView titleView = (AppCompatTextView) viewHolder.binding.headlineView;
             titleView.setTextAppearance(value.intValue());
          }

          value = themeOverride.itemButtonDrawable;
          if (value != null) {
             AppCompatRadioButton radioButton = (AppCompatRadioButton) viewHolder.binding.actionButton;
             radioButton.setButtonDrawable(value.intValue());
          }
       }

       LinearLayoutCompat container = (LinearLayoutCompat) (binding.contentView);
       Intrinsics.checkNotNullExpressionValue(container, "container");
       // The row and its radio button report the same language, so the selection rule lives only
       // in the listener.
       ViewExtensions.setDebouncedClickListener(container, new LanguageSelectAction(viewHolder, language));
      AppCompatRadioButton buttonSelect = (AppCompatRadioButton) binding.actionButton;
      Intrinsics.checkNotNullExpressionValue(buttonSelect, "buttonSelect");
      ViewExtensions.setDebouncedClickListener(buttonSelect, new RadioSelectAction(viewHolder, language));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       Intrinsics.checkNotNullParameter(parent, "parent");
       LayoutInflater inflater = LayoutInflater.from(parent.getContext());
       // attachToRoot is false because the RecyclerView adds the row view itself.
       View view = inflater.inflate(R.layout.item_language, parent, false);
       // id is reassigned before each lookup, so the exception at the end names the first view
       // that was not found.
       int id = R.id.button_select;
       AppCompatRadioButton buttonSelect = (AppCompatRadioButton)ViewBindings.findChildViewById(view, id);
       if (buttonSelect != null) {
          LinearLayoutCompat container = (LinearLayoutCompat)view;
          id = R.id.image_icon;
          AppCompatImageView imageIcon = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
          if (imageIcon != null) {
             id = R.id.text_title;
             AppCompatTextView textTitle = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
             if (textTitle != null) {
                // The root container is passed twice, as root view and as content view;
                // onBindViewHolder uses the content view for the background and for clicks.
                NativeAdBinding binding = new NativeAdBinding(container, buttonSelect, container, imageIcon, textTitle);
                LanguageSelectListener listener = this.listener;
                return new LanguageViewHolder(binding, listener);
             }
          }
       }

       // Reached when any lookup returns null.
       String resourceName = view.getResources().getResourceName(id);
       throw new NullPointerException(("Missing required view with ID: ".concat(resourceName)));
    }

    @Override
    public final int getItemCount() {
       return this.languages.size();
    }

    public LanguageAdapter(LanguageSelectListener listener) {
       super();
       Intrinsics.checkNotNullParameter(listener, "listener");
       this.listener = listener;
       this.languages = new ArrayList<>();
    }

   /**
    * Keeps the row binding and the listener so the click actions can reach them.
    */
   public static final class LanguageViewHolder extends RecyclerView.ViewHolder {

      public final NativeAdBinding binding;
      public final LanguageAdapter.LanguageSelectListener listener;

      /**
       * The listener is null-checked here, which lets the click actions call it without checking
       * again.
       */
      public LanguageViewHolder(NativeAdBinding binding, LanguageAdapter.LanguageSelectListener listener) {
          super((LinearLayoutCompat) binding.rootView);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding = binding;

        this.listener = listener;
      }
    }

      public interface LanguageSelectListener {
        void onLanguageSelected(Language language);
    }

    }
