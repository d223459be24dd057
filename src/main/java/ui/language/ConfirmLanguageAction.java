/*
 * Runs when the next button is clicked. It finds the first language in the shared AppGlobals.items
 * list with selected set and passes it to the fragment's confirm listener, throwing if no language
 * is selected.
 */
package ui.language;

import app.globals.AppGlobals;
import app.language.Language;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Unit;

public final class ConfirmLanguageAction extends Lambda implements Function0 {
    public final LanguageFragment fragment;

   @Override
   public final Object invoke() {
      Iterator iterator = AppGlobals.items.iterator();

     Object found;
      while(true) {
         if (iterator.hasNext()) {
            Object element = iterator.next();
            if (!((Language)element).selected){
                continue;
            }

            found = element;
            break;
         }

         // Reached only once the iterator is exhausted, so found is null when no item has selected
         // set.
         found = null;
         break;
      }

      Language language = (Language)found;
      // A null listener is skipped, but having no selected language ends the click with the
      // exception below.
      if (language != null) {
         LanguageFragment.LanguageConfirmListener listener = this.fragment.listener;
         if (listener != null) {
            listener.onLanguageConfirmed(language);
         }

         return Unit.INSTANCE;
      } else {
         throw new NoSuchElementException("Collection contains no element matching the predicate.");
      }
   }

   public ConfirmLanguageAction(LanguageFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
