/*
 * Picks the card width in ItemListAdapter: BIG gives 200 dp, SMALL 140 dp.
 */
package com.aldatix.preordercampaigns.adapter

enum class ImageSize { BIG, SMALL }
