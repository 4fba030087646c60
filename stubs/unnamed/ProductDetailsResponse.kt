// Stand-in for the result Play Billing's ProductDetailsResponseListener receives (not served),
// inlined by the app under this name; ResponseHolder completes its deferred with one.
package unnamed

class ProductDetailsResponse(val billingResult: BillingResponse, val productDetailsList: List<ProductInfo>?)
