package unnamed

/** The international pricing page is the currency converter. */
typealias InternationalPricingFragment = CurrencyConverterFragment
