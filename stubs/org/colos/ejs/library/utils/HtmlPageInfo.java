// Stand-in for org.colos.ejs.library.utils.HtmlPageInfo: a model's HTML page, its locale, title and link.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String title, link;

  public HtmlPageInfo(LocaleItem localeItem, String title, String link) {
    this.localeItem = localeItem;
    this.title = title;
    this.link = link;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
  public String getLink() { return link; }
}
