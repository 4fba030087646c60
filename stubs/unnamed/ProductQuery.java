// Stand-in for Play Billing's com.android.billingclient.api.QueryProductDetailsParams (not served),
// with its Product (Item) and their builders, inlined by the app under these names.
package unnamed;

import java.util.List;

public class ProductQuery {

    public final List<Item> productList;

    public ProductQuery(Builder builder) {
        productList = builder.productList;
    }

    public static class Builder {

        public List<Item> productList;
    }

    public static class Item {

        public final String productId;

        public final String productType;

        public Item(Builder builder) {
            productId = builder.productId;
            productType = builder.productType;
        }

        public static class Builder {

            public String productId;

            public String productType;
        }
    }
}
