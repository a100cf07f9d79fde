/*
 * Moves locale lists between platform Configuration objects and the LocaleSet type by converting
 * both ways through language-tag strings. It also copies locales from one configuration into a
 * third only when the old and new lists differ.
 */
package app.compat;

import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Objects;

import locales.LocaleSet;

public abstract class LocaleHelper {

    public static void copyLocalesIfChanged(
            Configuration oldConfig, Configuration newConfig, Configuration outConfig) {
        final LocaleList newLocales = newConfig.getLocales();
        final LocaleList oldLocales = oldConfig.getLocales();

        // Objects.equals counts two null lists as equal, and in that case outConfig is left
        // untouched; when the lists differ, both the list and the single locale field are set so
        // that readers of either field see the new value.
        if (!Objects.equals(newLocales, oldLocales)) {
            outConfig.setLocales(newLocales);
            outConfig.locale = newConfig.locale;
        }
    }

    public static LocaleSet getLocales(Configuration configuration) {
        return LocaleSet.forLanguageTags(configuration.getLocales().toLanguageTags());
    }

    public static void setDefaultLocales(LocaleSet locales) {
        // Both setters build a fresh LocaleList from the language tags of locales.impl.
        LocaleList.setDefault(LocaleList.forLanguageTags(locales.impl.toLanguageTags()));
    }

    public static void setConfigLocales(Configuration configuration, LocaleSet locales) {
        configuration.setLocales(LocaleList.forLanguageTags(locales.impl.toLanguageTags()));
    }

}
