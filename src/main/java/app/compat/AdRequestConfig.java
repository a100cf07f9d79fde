package app.compat;

/**
 * Settings of an ad request; kind names the request's flavour.
 */
final public class AdRequestConfig {

    public final int kind;

    public AdRequestConfig(final int KIND) {
        kind = KIND;
    }
}
