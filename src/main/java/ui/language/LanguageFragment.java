/*
 * Hosts the language picker screen. It builds its view binding by hand, restores the selection
 * from the saved locale, fills a LanguageAdapter from AppGlobals.items and applies optional
 * theming from AppGlobals.instance. As the adapter's select listener it makes the tapped language
 * the only selected one, and the next button hands the choice to LanguageConfirmListener through
 * ConfirmLanguageAction. The binding and adapter live in AutoClearedValue holders keyed by
 * PROPERTIES, and reading either before onCreateView stores it throws IllegalStateException.
 */
package ui.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentLanguageBinding;
import app.globals.AppGlobals;
import app.language.Language;
import localization.LocaleHelper;
import androidx.viewbinding.ViewBindings;
import languageconfig.LanguageConfig;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import click.IgnoreAction;
import click.ViewExtensions;

import androidx.core.content.ContextCompat;

import kotlin.reflect.KProperty;

import java.util.ArrayList;

import m.tech.multi_language.utils.AutoClearedValue;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class LanguageFragment  extends Fragment implements LanguageAdapter.LanguageSelectListener {
    /**
     * Holds the FragmentLanguageBinding; read it through getBinding2.
     */
    public final AutoClearedValue binding;
    public final AutoClearedValue languageAdapter;
    /**
     * Set by the host. While it is null, confirming a language does nothing.
     */
    public LanguageFragment.LanguageConfirmListener listener;


    /**
     * Property references passed as the checked property argument of the two holders: index 0 is
     * binding and index 1 is languageAdapter.
     */
    public static final KProperty<Object>[] PROPERTIES;
    public static final LanguageFragment.Companion COMPANION;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       Intrinsics.checkNotNullParameter(inflater, "inflater");
       View view = this.getLayoutInflater().inflate(R.layout.fragment_multi_language, container, false);
       // id follows each lookup, so the exception at the end names the first missing view.
       int id = R.id.button_next;
       AppCompatImageView imageNext = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
       if (imageNext != null) {
          LinearLayoutCompat rootLayout = (LinearLayoutCompat)view;
          id = R.id.list_language;
          RecyclerView listView = (RecyclerView)ViewBindings.findChildViewById(view, id);
          if (listView != null) {
             id = R.id.text_title;
             AppCompatTextView titleView = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
             if (titleView != null) {
                FragmentLanguageBinding binding = new FragmentLanguageBinding(rootLayout, imageNext, rootLayout, listView, titleView);
                AutoClearedValue bindingValue = this.binding;
                KProperty<Object> bindingProperty = PROPERTIES[0];
                bindingValue.getClass();
                Intrinsics.checkNotNullParameter(bindingProperty, "property");
                // Stored straight into the holder. Every getBinding2 call below depends on this
                // step coming first.
                bindingValue.value = binding;
                // Mode 0 is MODE_PRIVATE. A missing or empty key_language means no choice has been
                // saved, so the items keep whatever selected flags they already have.
                SharedPreferences preferences = LocaleHelper.appContext.getSharedPreferences("language_setting", 0);
                String savedLanguage = preferences.getString("key_language", null);
                boolean noSavedLanguage = savedLanguage == null || "".equals(savedLanguage);

                // Once a language was saved, select the one matching the current locale
                if (!noSavedLanguage) {
                   // Rewrites every item's flag, so only the items whose code equals the current
                   // locale's language code stay selected. For example, locale language "en"
                   // selects only items with code "en", and if no item matches, none is selected.
                   for (Language language : (ArrayList<Language>) AppGlobals.items) {
                      language.selected = Intrinsics.areEqual(LocaleHelper.getLocale(LocaleHelper.appContext).getLanguage(), language.code);
                   }
                }

                RecyclerView listLanguage = this.getBinding2().listLanguage;
                Context listContext = listLanguage.getContext();
                listLanguage.setLayoutManager(new LinearLayoutManager(listContext));
               // The fragment itself is passed as the select listener.
               LanguageAdapter adapter = new LanguageAdapter(this);
                AutoClearedValue adapterValue = this.languageAdapter;
                KProperty<Object>[] properties = LanguageFragment.PROPERTIES;
                KProperty<Object> adapterProperty = properties[1];
                adapterValue.getClass();
                Intrinsics.checkNotNullParameter(adapterProperty, "property");
                adapterValue.value = adapter;
                listLanguage.setAdapter(adapter);
                // Read back through the holder, which throws if the adapter was not stored.
                AutoClearedValue currentValue = this.languageAdapter;
                KProperty<Object> currentProperty = properties[1];
                currentValue.getClass();
                Intrinsics.checkNotNullParameter(currentProperty, "property");
                Object storedAdapter = currentValue.value;
                if (storedAdapter == null) {
                   throw new IllegalStateException("should never call auto-cleared-value get when it might not be available");
                }
                LanguageAdapter currentAdapter = (LanguageAdapter) storedAdapter;
               ArrayList data = AppGlobals.items;
                Intrinsics.checkNotNullParameter(data, "data");
                // The adapter gets the same Language objects that AppGlobals.items holds, so flags
                // changed through the adapter are seen by ConfirmLanguageAction, which scans
                // AppGlobals.items.
                currentAdapter.languages.clear();
                currentAdapter.languages.addAll(data);
                currentAdapter.notifyDataSetChanged();
                AppCompatImageView buttonNext = this.getBinding2().buttonNext;
                Intrinsics.checkNotNullExpressionValue(buttonNext, "binding.buttonNext");
                ViewExtensions.setDebouncedClickListener(buttonNext, new ConfirmLanguageAction(this));
               LanguageConfig themeOverride = AppGlobals.instance;
                if (themeOverride != null) {
                   // A null or empty title keeps the title text from the layout.
                   String title = themeOverride.title;
                   if (!(title == null || title.length() == 0)) {
                      this.getBinding2().textTitle.setText(themeOverride.title);
                   }

                   if (themeOverride.titleAppearance != null) {
                        this.getBinding2().textTitle.setTextAppearance(themeOverride.titleAppearance.intValue());
                   }

                   // Only values 1 and 2 change the gravity; any other value keeps the gravity
                   // from the layout.
                   int gravity = themeOverride.gravity;
                   if (gravity == 1) {
                      // start | center_vertical
                      this.getBinding2().textTitle.setGravity(8388627);
                   } else if (gravity == 2) {
                      // center
                      this.getBinding2().textTitle.setGravity(17);
                   }

                   // iconColor and backgroundColor are color resource ids, resolved to color ints
                   // with the fragment's context before use.
                   if (themeOverride.iconColor != null) {
                      Context context = this.requireContext();
                      int colorRes = themeOverride.iconColor;
                      int color = ContextCompat.getColor(context, colorRes);
                        this.getBinding2().buttonNext.setColorFilter(color);
                   }

                   if (themeOverride.backgroundColor != null) {
                      Context context = this.requireContext();
                      int colorRes = themeOverride.backgroundColor;
                       int color = ContextCompat.getColor(context, colorRes);
                       this.getBinding2().background.setBackgroundColor(color);
                   }
                }

                LinearLayoutCompat root = this.getBinding2().root;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
             }
          }
       }

       // Reached when any lookup returns null.
       String resourceName = view.getResources().getResourceName(id);
       throw new NullPointerException(("Missing required view with ID: ".concat(resourceName)));
    }

    /**
     * Throws IllegalStateException when called before onCreateView has stored the binding or after
     * the holder has been cleared.
     */
    public final FragmentLanguageBinding getBinding2() {
       AutoClearedValue bindingValue = this.binding;
      KProperty<Object> property = PROPERTIES[0];
       bindingValue.getClass();
       Intrinsics.checkNotNullParameter(property, "property");
       Object value = bindingValue.value;
       if (value == null) {
          throw new IllegalStateException("should never call auto-cleared-value get when it might not be available");
       } else {
          return (FragmentLanguageBinding)value;
       }
    }

    @Override
    public final void onLanguageSelected(Language language) {
       Intrinsics.checkNotNullParameter(language, "language");
       AutoClearedValue adapterValue = this.languageAdapter;
       KProperty<Object> property = PROPERTIES[1];
       adapterValue.getClass();
       Intrinsics.checkNotNullParameter(property, "property");
      Object value = adapterValue.value;
       if (value == null) {
          throw new IllegalStateException("should never call auto-cleared-value get when it might not be available");
       } else {
          LanguageAdapter adapter = (LanguageAdapter)value;

          for (Language item : (ArrayList<Language>) adapter.languages) {
             item.selected = Intrinsics.areEqual(item.code, language.code);
          }

         adapter.notifyDataSetChanged();
       }
    }



    /**
     * Both holders share the same IgnoreAction instance.
     */
    public LanguageFragment() {
       IgnoreAction action = IgnoreAction.INSTANCE;
       this.binding = new AutoClearedValue<>(this, action);
       this.languageAdapter = new AutoClearedValue<>(this, action);
    }



    public static final class Companion {

    }

   public interface LanguageConfirmListener {
       void onLanguageConfirmed(Language language);
    }



    static {
       // The references are built once for the class; in this code they are only null-checked
       // before each holder access.
       KProperty[] properties = new KProperty[2];
       MutablePropertyReference1Impl bindingProperty = new MutablePropertyReference1Impl(LanguageFragment.class, "binding", "getBinding()Lm/tech/multi_language/databinding/FragmentMultiLanguageBinding;", 0);
       Reflection.mutableProperty1(bindingProperty);
       properties[0] = bindingProperty;
       properties[1] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(LanguageFragment.class, "languageAdapter", "getLanguageAdapter()Lm/tech/multi_language/presentation/MultiLanguageAdapter;", 0));
       PROPERTIES = properties;
       COMPANION = new Companion();
    }


}
