/*
 * Holds the fields of a mediation ad request: the date, keywords, family and content-rating
 * settings, the request parcel and a list of extra entries. The constructor sorts the raw entries
 * into two groups. Strings of the form custom:name:true or custom:name:false become Boolean values
 * in customFlags. Every other string is kept in entries.
 */
package ads.client;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AdRequestConfig implements h4.MediationAdRequest {

  public final Date date;

  public final int deprecatedCode;

  public final Set keywords;

  public final boolean designedForFamilies;

  public final int maxAdContentRating;

  public final boolean legacyFlag;

  public final AdRequestParcel adRequestParcel;

  public final ArrayList entries;

  /**
   * Maps custom flag names to Boolean values; if a name repeats, the last entry's value wins.
   */
  public final HashMap customFlags = new HashMap();

  public AdRequestConfig(Date date, int deprecatedCode, HashSet keywords, boolean designedForFamilies, int maxAdContentRating,
    AdRequestParcel adRequestParcel, ArrayList rawEntries, boolean legacyFlag) {
    this.date = date;
    this.deprecatedCode = deprecatedCode;
    // The keyword set is stored as passed, not copied, and getKeywords returns that same set.
    this.keywords = keywords;
    this.designedForFamilies = designedForFamilies;
    this.maxAdContentRating = maxAdContentRating;
    this.legacyFlag = legacyFlag;
    this.adRequestParcel = adRequestParcel;
    ArrayList entryList = new ArrayList();
    this.entries = entryList;
    // A null raw list leaves both entries and customFlags empty.
    if (rawEntries != null) {
      int size = rawEntries.size();
      for (int index = 0; index < size; index++) {
        Object obj = rawEntries.get(index);
        // Each element is cast to String, so a non-string element throws ClassCastException.
        String entry = (String) obj;
        // "custom:<name>:<true|false>" entries become boolean flags, others are kept as is
        if (entry.startsWith("custom:")) {
          // A limit of 3 keeps any further colons in the value, so custom:a:b:c gives name a and
          // value b:c, which is neither true nor false and is dropped.
          String[] split = entry.split(":", 3);
          // custom:flag splits into only two parts and is dropped; custom:flag:TRUE is also
          // dropped because the comparison is case-sensitive.
          if (split.length == 3) {
            if ("true".equals(split[2])) {
              this.customFlags.put(split[1], Boolean.TRUE);
            } else if ("false".equals(split[2])) {
              this.customFlags.put(split[1], Boolean.FALSE);
            }
          }
        } else {
          this.entries.add(entry);
        }
      }
    }
  }

  @Override
  @Deprecated
  public final Date getDate() {
    return this.date;
  }

  @Override
  @Deprecated
  public final int getDeprecatedCode() {
    return this.deprecatedCode;
  }

  @Override
  public final Set<String> getKeywords() {
    return this.keywords;
  }

  @Override
  public final boolean isDesignedForFamilies() {
    return this.designedForFamilies;
  }

  @Override
  public final int getMaxAdContentRating() {
    return this.maxAdContentRating;
  }

  @Override
  @Deprecated
  public final boolean getLegacyFlag() {
    return this.legacyFlag;
  }
}
