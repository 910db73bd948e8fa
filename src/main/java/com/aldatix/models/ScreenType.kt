/*
 * Lists the product-list screens, each carrying a fixed text string given through the constructor.
 */
package com.aldatix.models

enum class ScreenType(
	val text: String
) {
	/**
	 * Category and Favorite are the only texts without the "for" prefix.
	 */
	Category("Categories"),
	Favorite("favorite"),
	BestSellers("forBestSellers"),
	BrandItems("forBrandItems"),
	SimilarProducts("forSimilarProducts"),
	DiscountedItems("forDiscountedItems"),
	NewItems("forNewItems"),
	PopularItems("forPopularItems"),
	RecommendedItems("forRecommendedItems"),
	HaveYouSeenThese("forHaveYouSeenThese"),
	MissedItems("forMissedItems"),
	PreviouslyPurchasedItems("forPreviouslyPurchasedItems")
}
