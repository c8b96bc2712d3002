// Stand-in for org.colos.ejs.library.utils.LocaleItem: a locale a page or text is written for.
package org.colos.ejs.library.utils;

import java.util.Locale;

public class LocaleItem {
  private static final String DEFAULT = "_default_";
  private final String keyword;

  private LocaleItem(String keyword) { this.keyword = keyword; }

  /** "_default_" gives the default item, a language tag its locale's item, anything else null. */
  static public LocaleItem getLocaleItem(String keyword) {
    if (DEFAULT.equals(keyword)) return new LocaleItem(DEFAULT);
    if (keyword == null || Locale.forLanguageTag(keyword).getLanguage().isEmpty()) return null;
    return new LocaleItem(keyword);
  }

  public boolean isDefaultItem() { return DEFAULT.equals(keyword); }
  @Override public boolean equals(Object other) { return other instanceof LocaleItem && keyword.equals(((LocaleItem) other).keyword); }
  @Override public int hashCode() { return keyword.hashCode(); }
}
