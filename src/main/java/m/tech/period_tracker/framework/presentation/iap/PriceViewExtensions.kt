package m.tech.period_tracker.framework.presentation.iap

/**
 * PriceView.bindPrice under the parameter names IapFragment passes by name (a Java method takes no
 * named arguments).
 */
fun PriceView.bindPrice(discount: Int, duration: String?, oldPrice: String?, salePrice: String, discountPrice: String?) =
    bindPrice(discount, duration, oldPrice, salePrice, discountPrice)
