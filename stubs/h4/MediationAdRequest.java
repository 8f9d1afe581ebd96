package h4;

import java.util.Date;
import java.util.Set;

/**
 * Stand-in for the Google Mobile Ads SDK's mediation ad request interface (not served).
 */
public interface MediationAdRequest {
    Date getDate();

    int getDeprecatedCode();

    Set<String> getKeywords();

    boolean isDesignedForFamilies();

    int getMaxAdContentRating();

    boolean getLegacyFlag();
}
