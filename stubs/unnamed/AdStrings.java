// Stand-in for the ads SDK's string resource ids: the "Test Ad" label (values/ads.xml).
package unnamed;

import se.rensavia.androidapp.R;

public class AdStrings {
    public static final int test_ad_text = R.string.ads_test_ad_text;
}
