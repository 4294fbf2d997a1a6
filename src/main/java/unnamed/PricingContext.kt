/*
 * Because an entry travels by its name, renaming an entry changes the value carried in the extra.
 */
package unnamed

/**
 * Where pricing was opened from, passed to PricingActivity by name in the "pricing_config" extra:
 * the login screen (public, with the converter's "Get started" button) or settings (logged in).
 */
enum class PricingContext {
    PUBLIC_PRICING,
    SETTINGS_PRICING
}
