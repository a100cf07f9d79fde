// Small replacement for the support library's list of locales, held in a platform LocaleList.
package locales;

import android.os.LocaleList;

public final class LocaleSet {

    public final LocaleList impl;

    private LocaleSet(LocaleList impl) {
        this.impl = impl;
    }

    public static LocaleSet forLanguageTags(String tags) {
        return new LocaleSet(LocaleList.forLanguageTags(tags));
    }
}
