/*
 * Exposes a string label, an i_2 of that label, and refresh.
 */
package app.source;

import s7.i_2;

public interface DataSource {
  String getLabel();

  i_2<String> observeLabel();

  void refresh();
}
