/*
 * Turns an adapter click on a fixed item into a function.
 */
package com.rendaro.app.share

class ItemClickHandler(
    private val adapter: ShareAdapter,
    private val item: ShareItem
) : Function1<ShareItem, Unit> {
    /**
     * Passes the stored item; shareItem is not used.
     */
    override fun invoke(shareItem: ShareItem) {
         adapter.onItemClick(item)
    }
}
