/*
 * Groups a warehouse's lots under its name; both may be null.
 */
package com.aldatix.models

class Warehouse(var name: String? = null, var lots: List<WarehouseLot>? = null)
